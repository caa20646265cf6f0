/*
 * Holds the state that gestures change. prepareGesture resets gestureState to 0, setGestureState
 * overwrites it, and zoomLevel starts at 10.
 */
package app.engine;

import app.map.SettingsHolder;
import app.map.SettingsStore;

// The map engine as gestures see it: its settings, gesture state and zoom level.
public class MapEngine {
    public final SettingsHolder holder = new SettingsHolder();
    public int gestureState;
    public float zoomLevel = 10f;

    public SettingsStore getGestureSettings() {
        return holder.settings;
    }

    // Ends the state an earlier gesture left.
    public void prepareGesture() {
        gestureState = 0;
    }

    public void setGestureState(int state) {
        gestureState = state;
    }

    public void zoomOut() {
        // No bound is applied, so from the starting 10, eleven calls give -1.
        zoomLevel -= 1f;
    }
}
