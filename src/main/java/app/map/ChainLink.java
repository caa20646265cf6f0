/*
 * Relies on the inherited identity transform, so it only forwards the bytes to next.
 */
package app.map;

// A link that passes the bytes on unchanged to the next one.
public class ChainLink extends ContentCipher {
    public ChainLink(ContentCipher next) {
        super(next);
    }
}
