/*
 * Follows how far the focus point of a multi-pointer gesture drifts between events and, on
 * pointer-up, asks the map engine to zoom out when that drift and the elapsed time stay small.
 * onPointerDown clears state, keeps a copy of the event and runs the edge test. updateDelta adds
 * each focus step into totalDelta. onPointerAction either clears on cancel, or on pointer-up runs
 * the zoom test and then clears. The listener passed in must be a
 * MapGestureController.GestureListener, because pointer-up casts it back to reach the controller's
 * engine.
 */
package app.map;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.engine.MapEngine;

/**
 * Turns a short two-finger tap (pointers down and up quickly, with little movement) into a single
 * zoom-out step, unless isSloppyGesture claims the gesture first.
 */
public final class MultiTouchGestureDetector extends TouchGestureDetector {
    /**
     * Shared zero vector used when pointer counts differ; lastDelta can point at it, and
     * resetState writes only zeros through lastDelta, which keeps it zero.
     */
    public static final PointF NO_DELTA = new PointF();
    public final MultiTouchListener listener;
    public boolean sloppyGesture;
    public PointF currentFocus;
    public PointF previousFocus;
    /**
     * Final and changed in place by updateDelta and resetState, while lastDelta is swapped for a
     * new object on each update.
     */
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
    public void onPointerDown(int action, int width, MotionEvent event, int height) {
        // Totals are reset first so movement from an earlier gesture never counts toward the tap
        // test.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            resetState();
            // obtain makes a new event holding the same data, so this copy stays usable after the
            // caller's event is recycled.
            this.previousEvent = MotionEvent.obtain(event);
            this.timeDelta = 0L;
            updateDelta(event);
            // width and height are the view bounds the edge test measures against.
            boolean sloppy = isSloppyGesture(event, width, height);
            // When isSloppyGesture returns true, pointer-up skips the tap-to-zoom check.
            this.sloppyGesture = sloppy;
            if (!sloppy) {
                this.inProgress = true;
            }
        }
    }

    @Override
    public void onPointerAction(int action, MotionEvent motionEvent) {
        if (action == MotionEvent.ACTION_CANCEL) {
            resetState();
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            updateDelta(motionEvent);
            if (!this.sloppyGesture) {
                // The cast holds because the only constructor stores a GestureListener in this
                // field.
                MapGestureController.GestureListener gestureListener = (MapGestureController.GestureListener) this.listener;
                MapGestureController mapGestureController = gestureListener.controller;
                boolean zoomEnabled;
                try {
                    zoomEnabled = mapGestureController.engine.getGestureSettings().zoomGesturesEnabled;
                } catch (Throwable th) {
                    Logger.error("GLMapGestrureDetector", "onZoomOut", th);
                    th.printStackTrace();
                    // If the settings cannot be read, zoom counts as disabled, so no zoom-out is
                    // started.
                    zoomEnabled = false;
                }
                // a short two-finger tap without movement zooms out
                if (zoomEnabled && Math.abs(this.totalDelta.x) <= 10.0f && Math.abs(this.totalDelta.y) <= 10.0f && this.timeDelta < 200) {
                    // Reached, for example, with totalDelta (6, -8) and timeDelta 150; a
                    // totalDelta.x of 12, or a timeDelta of exactly 200, skips the zoom.
                    mapGestureController.zoomPending = true;
                    this.currentEvent.getX();
                    this.currentEvent.getY();
                    MapEngine engine = mapGestureController.engine;
                    engine.prepareGesture();
                    engine.setGestureState(4);
                    engine.zoomOut();
                }
            }
            // Runs on every pointer-up, whether or not the zoom ran, so sloppyGesture and the
            // totals never carry into the next gesture.
            resetState();
        }
    }

    @Override
    public void resetState() {
        // Base state is cleared before this class's own fields.
        super.resetState();
        this.sloppyGesture = false;
        this.totalDelta.x = 0.0f;
        this.lastDelta.x = 0.0f;
        this.totalDelta.y = 0.0f;
        this.lastDelta.y = 0.0f;
    }

    @Override
    public void updateDelta(MotionEvent motionEvent) {
        super.updateDelta(motionEvent);
        MotionEvent previous = this.previousEvent;
        this.currentFocus = centroid(motionEvent);
        this.previousFocus = centroid(previous);
        // When a pointer has been added or removed the focus jumps without any finger moving, so
        // that step counts as zero; with equal counts, focus (100,100) then (104,97) adds (4,-3)
        // to totalDelta.
        PointF delta = (previous.getPointerCount() != motionEvent.getPointerCount()) ? NO_DELTA : new PointF(this.currentFocus.x - this.previousFocus.x, this.currentFocus.y - this.previousFocus.y);
        this.lastDelta = delta;
        this.totalDelta.x += delta.x;
        this.totalDelta.y += delta.y;
    }

    // Claims the gesture when a pointer starts within the edge slop of the view (onTouchEvent gets its width, height).
    public boolean isSloppyGesture(MotionEvent e, int width, int height) {
        // Edge slop in pixels, already scaled for screen density.
        float slop = ViewConfiguration.get(context).getScaledEdgeSlop();
        for (int i = 0; i < e.getPointerCount(); i++) {
            // One pointer inside the margin is enough: with slop 24 and width 1080, x = 20 or x =
            // 1060 both mark the gesture as sloppy.
            if (e.getX(i) < slop || e.getY(i) < slop || e.getX(i) > width - slop || e.getY(i) > height - slop) {
                return true;
            }
        }
        return false;
    }
}
