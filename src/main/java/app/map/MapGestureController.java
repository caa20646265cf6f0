/*
 * Pairs a map engine with a zoomPending flag that starts false. The static GestureListener keeps
 * the controller in a field, since a static nested class has no implicit outer reference.
 */
package app.map;

import app.engine.MapEngine;

// The map's gesture state; its GestureListener hands the detectors' gestures to the map engine.
public final class MapGestureController {
    public final MapEngine engine;
    public boolean zoomPending;

    public MapGestureController(MapEngine engine) {
        this.engine = engine;
    }

    public static class GestureListener implements MultiTouchGestureDetector.MultiTouchListener {
        public final MapGestureController controller;

        public GestureListener(MapGestureController controller) {
            this.controller = controller;
        }
    }
}
