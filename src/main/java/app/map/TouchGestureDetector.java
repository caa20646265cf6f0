/*
 * A base class for touch gesture detectors. onTouchEvent masks the action, then sends it to
 * onPointerDown while no gesture is in progress and to onPointerAction once one is. Subclasses
 * work from copies of the previous and current events: updateDelta derives the time gap and the
 * pressures between them, and resetState recycles both copies. previousEvent must already be set
 * before updateDelta is called.
 */
package app.map;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class TouchGestureDetector {
    public final Context context;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public float previousPressure;
    public float currentPressure;
    public long timeDelta;
    public boolean inProgress;
    public int downCount = 0;
    public int moveCount = 0;

    public abstract void onPointerDown(int action, int width, MotionEvent event, int height);

    public abstract void onPointerAction(int action, MotionEvent event);

    public TouchGestureDetector(Context context) {
        super();
        this.context = context;
    }

    public void updateDelta(MotionEvent currentEvent) {
        // The old copy is recycled before a new one is obtained, because MotionEvent objects are
        // pooled and the incoming event may be reused once dispatch ends.
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
            this.currentEvent = null;
        }
        this.currentEvent = MotionEvent.obtain(currentEvent);
        // previousEvent must be non-null here. For events at 1000 ms and 1016 ms, timeDelta is 16.
        // Each pressure is read at its own event's action index.
        timeDelta = currentEvent.getEventTime() - previousEvent.getEventTime();
        currentPressure = currentEvent.getPressure(currentEvent.getActionIndex());
        previousPressure = previousEvent.getPressure(previousEvent.getActionIndex());
    }

    /**
     * Recycles both owned copies; clearing inProgress routes the next onTouchEvent to onPointerDown.
     */
    public void resetState() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        inProgress = false;
    }

    public final void onTouchEvent(MotionEvent event, int width, int height) {
        // Masking strips the pointer index bits, so a pointer-down for any pointer yields the same
        // action value.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            onPointerDown(action, width, event, height);
        } else {
            onPointerAction(action, event);
        }
    }

    // Average position of all pointers in the event.
    public static PointF centroid(MotionEvent e) {
        // For example, pointers at (0,0) and (10,20) give a centroid of (5,10).
        int numPoints = e.getPointerCount();
        float centroidX = 0f;
        float centroidY = 0f;
        for (int i = 0; i < numPoints; i++) {
            centroidX += e.getX(i);
            centroidY += e.getY(i);
        }
        return new PointF(centroidX / (float) numPoints, centroidY / (float) numPoints);
    }
}
