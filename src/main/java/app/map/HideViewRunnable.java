/*
 * A Runnable that sets the given view to GONE when it runs, unless target.m is true at that
 * moment.
 */
package app.map;

import android.view.View;

import com.amap.api.col._3sl.ed;
import com.amap.api.col._3sl.s;

public final class HideViewRunnable implements Runnable {
    public final ed view;
    public final s target;

    public HideViewRunnable(s target, ed view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        if (target.m) {
            return;
        }
        view.setVisibility(View.GONE);
    }
}
