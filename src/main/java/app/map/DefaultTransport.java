/*
 * Its null next stops encrypt's recursion, and its inherited transform returns the input.
 */
package app.map;

// The last link of a body chain: the bytes leave as they are.
public final class DefaultTransport extends ContentCipher {
    public DefaultTransport() {
        super(null);
    }
}
