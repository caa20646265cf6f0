package app.map;

public final class FlagUpdateTask implements Runnable {
    public final com.amap.api.col._3sl.s owner;
    public final boolean enabled;
    public final boolean disabled;

    @Override
    public final void run() {
        try {
            app.state.MapFlags mapFlags = this.owner.n;
            boolean z = this.enabled;
            // Work happens only when the stored flag differs from enabled. The flag is then set
            // to enabled, the second constructor argument.
            if (mapFlags.enabled != z) {
                mapFlags.enabled = z;
                this.owner.O.i = z;
                this.owner.N.S(this.owner.k, z);
                this.owner.W0();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            int level = Errors.reportLevel;
        }
    }

    public FlagUpdateTask(com.amap.api.col._3sl.s sVar, boolean z, boolean z2) {
        this.owner = sVar;
        this.enabled = z;
        this.disabled = z2;
    }
}
