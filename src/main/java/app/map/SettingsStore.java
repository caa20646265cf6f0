/*
 * Zoom gestures start enabled, and the field is public and mutable.
 */
package app.map;

// The map's gesture settings.
public final class SettingsStore {
    public boolean zoomGesturesEnabled = true;
}
