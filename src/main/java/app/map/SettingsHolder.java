/*
 * Gives each holder its own SettingsStore, created with the holder.
 */
package app.map;

public final class SettingsHolder {
    public final SettingsStore settings = new SettingsStore();
}
