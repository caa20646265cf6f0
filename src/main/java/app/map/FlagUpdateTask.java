package app.map;

public final class FlagUpdateTask implements Runnable {
    public final com.amap.api.col._3sl.s owner;
    public final boolean enabled;
    public final boolean disabled;

    @Override
    public final void run() {
        try {
            app.state.MapFlags mapFlags = this.owner.n;
            // Work happens only when the stored flag differs from enabled. The flag is then set
            // to enabled, the second constructor argument.
            if (mapFlags.enabled != this.enabled) {
                mapFlags.enabled = this.enabled;
                this.owner.O.i = this.enabled;
                this.owner.N.S(this.owner.k, this.enabled);
                this.owner.W0();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public FlagUpdateTask(com.amap.api.col._3sl.s owner, boolean enabled, boolean disabled) {
        this.owner = owner;
        this.enabled = enabled;
        this.disabled = disabled;
    }
}
