/*
 * Compresses the body with a default zlib Deflater and returns a new array, leaving the input as
 * it was.
 */
package app.map;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

// First link of the report chain: deflates the body.
public final class BodyEncryptor extends ContentCipher {
    public BodyEncryptor(ContentCipher next) {
        super(next);
    }

    @Override
    protected byte[] transform(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Each deflate call fills at most 1024 bytes and returns how many it wrote, so a large
        // body takes several rounds. Even an empty body yields a short zlib stream.
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return out.toByteArray();
    }
}
