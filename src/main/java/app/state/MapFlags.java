/*
 * The single switch starts false, Java's default for a boolean field.
 */
package app.state;

// A switch of the map's state.
public final class MapFlags {
    public boolean enabled;
}
