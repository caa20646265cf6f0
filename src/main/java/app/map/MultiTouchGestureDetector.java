package app.map;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.engine.LocationProvider;

/**
 * Turns a short two-finger tap (pointers down and up quickly, with little movement) into a single
 * zoom-out step, unless dispatch claims the gesture first.
 */
public final class MultiTouchGestureDetector extends TouchGestureDetector {
    public static final PointF NO_DELTA = new PointF();
    public final MultiTouchListener listener;
    public boolean scaleStarted;
    public PointF currentFocus;
    public PointF previousFocus;
    public final PointF totalDelta = new PointF();
    public PointF lastDelta = new PointF();

    public static class EmptyListener implements MultiTouchListener {
    }

    public interface MultiTouchListener {
    }

    public MultiTouchGestureDetector(Context context, MapGestureController.GestureListener gestureListener) {
        super(context);
        this.listener = gestureListener;
    }

    @Override
    public void onPointerDown(int i, int i2, MotionEvent motionEvent, int i3) {
        // 5 is MotionEvent.ACTION_POINTER_DOWN. Totals are reset first so movement from an earlier
        // gesture never counts toward the tap test.
        if (i == 5) {
            resetState();
            // A copy is kept because the framework reuses the event object it passes in.
            this.previousEvent = MotionEvent.obtain(motionEvent);
            this.timeDelta = 0L;
            // previousEvent is the same event here, so the first delta is zero.
            updateDelta(motionEvent);
            boolean zDispatch = dispatch(motionEvent, i2, i3);
            // When dispatch returns true, pointer-up skips the tap-to-zoom check.
            this.scaleStarted = zDispatch;
            if (!zDispatch) {
                this.inProgress = true;
            }
        }
    }

    @Override
    public void onPointerAction(int i, MotionEvent motionEvent) {
        // 3 is ACTION_CANCEL and 6 is ACTION_POINTER_UP.
        if (i == 3) {
            resetState();
        } else if (i == 6) {
            updateDelta(motionEvent);
            if (!this.scaleStarted) {
                // listener is only set by the constructor, which takes a GestureListener, so this
                // cast holds.
                MapGestureController.GestureListener gestureListener = (MapGestureController.GestureListener) this.listener;
                MapGestureController mapGestureController = gestureListener.controller;
                boolean zoomEnabled;
                try {
                    zoomEnabled = mapGestureController.locationProvider.getGestureSettings().zoomGesturesEnabled;
                } catch (Throwable th) {
                    Logger.error("GLMapGestrureDetector", "onZoomOut", th);
                    th.printStackTrace();
                    // If the settings lookup fails, zoom counts as disabled and no zoom happens.
                    zoomEnabled = false;
                }
                // a short two-finger tap without movement zooms out
                if (zoomEnabled && Math.abs(this.totalDelta.x) <= 10.0f && Math.abs(this.totalDelta.y) <= 10.0f && this.timeDelta < 200) {
                    mapGestureController.zoomPending = true;
                    this.currentEvent.getX();
                    this.currentEvent.getY();
                    LocationProvider locationProvider = mapGestureController.locationProvider;
                    locationProvider.prepareGesture();
                    locationProvider.setGestureState(4);
                    locationProvider.zoomOut();
                }
            }
            // Runs whether or not a zoom fired, so the next pointer-down starts from zero totals.
            resetState();
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        this.scaleStarted = false;
        PointF pointF = this.totalDelta;
        pointF.x = 0.0f;
        PointF pointF2 = this.lastDelta;
        // lastDelta may be the shared NO_DELTA, so only zeros may be written into it.
        pointF2.x = 0.0f;
        pointF.y = 0.0f;
        pointF2.y = 0.0f;
    }

    @Override
    public void updateDelta(MotionEvent motionEvent) {
        super.updateDelta(motionEvent);
        MotionEvent motionEvent2 = this.previousEvent;
        this.currentFocus = centroid(motionEvent);
        this.previousFocus = centroid(motionEvent2);
        // If the pointer count changed, the centroid jumps because a finger was added or lifted,
        // not because it moved, so no delta is added. Example: previous focus (100,100), current
        // (104,97) with equal counts gives a delta of (4,-3).
        PointF pointF = (motionEvent2.getPointerCount() != motionEvent.getPointerCount()) == true ? NO_DELTA : new PointF(this.currentFocus.x - this.previousFocus.x, this.currentFocus.y - this.previousFocus.y);
        this.lastDelta = pointF;
        PointF pointF2 = this.totalDelta;
        pointF2.x += pointF.x;
        pointF2.y += pointF.y;
    }

    // Claims the gesture when a pointer starts within the edge slop of the view (onTouchEvent gets its width, height).
    public boolean dispatch(MotionEvent e, int width, int height) {
        float slop = ViewConfiguration.get(context).getScaledEdgeSlop();
        for (int i = 0; i < e.getPointerCount(); i++) {
            if (e.getX(i) < slop || e.getY(i) < slop || e.getX(i) > width - slop || e.getY(i) > height - slop) {
                return true;
            }
        }
        return false;
    }
}
