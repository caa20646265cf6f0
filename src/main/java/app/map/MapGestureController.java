package app.map;

import app.engine.LocationProvider;

// The map's gesture state; its GestureListener hands the detectors' gestures to the map engine.
public final class MapGestureController {
    public final LocationProvider locationProvider;
    public boolean zoomPending;

    public MapGestureController(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    public static class GestureListener implements MultiTouchGestureDetector.MultiTouchListener {
        public final MapGestureController controller;

        public GestureListener(MapGestureController controller) {
            this.controller = controller;
        }
    }
}
