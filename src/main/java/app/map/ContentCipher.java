/*
 * encrypt runs this link's transform and then recurses into next, and a link with no next ends the
 * chain. For example, a chain of BodyEncryptor, RequestSigner and DefaultTransport deflates first,
 * then Base64-encodes, then passes the bytes through.
 */
package app.map;

// A link of the SDK's body chain: transforms the bytes and hands them to the next link.
public class ContentCipher {
    public final ContentCipher next;

    protected ContentCipher(ContentCipher next) {
        this.next = next;
    }

    /**
     * Identity by default; subclasses override only this method, since encrypt is final.
     */
    protected byte[] transform(byte[] data) {
        return data;
    }

    public final byte[] encrypt(byte[] data) {
        byte[] out = transform(data);
        return next == null ? out : next.encrypt(out);
    }
}
