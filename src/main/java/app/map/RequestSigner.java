/*
 * Base64-encodes with the standard alphabet and padding: every 3 input bytes give 4 ASCII bytes,
 * so 5 bytes become 8.
 */
package app.map;

import java.util.Base64;

// Turns the bytes into Base64 text fit for a request.
public final class RequestSigner extends ContentCipher {
    public RequestSigner(ContentCipher next) {
        super(next);
    }

    @Override
    protected byte[] transform(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
