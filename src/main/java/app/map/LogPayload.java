/*
 * Gathers log entries into a comma-separated run of {"log": "..."} JSON objects. Its constructor
 * takes an EncodedRequest as the next stage, and that stage's buildBody places such text inside an
 * els array.
 */
package app.map;

import org.json.JSONObject;

public final class LogPayload extends PayloadStage {
    public final StringBuilder buffer = new StringBuilder();
    public boolean first = true;

    public LogPayload(EncodedRequest next) {
        super(next);
    }

    @Override
    public final byte[] buildBody(byte[] unused) {
        // Flushing stores the body in lastBody, then clears the buffer and resets first, so the
        // next batch starts without a leading comma.
        byte[] body = lastBody = StringCodec.toBytes(buffer.toString());
        first = true;
        buffer.delete(0, buffer.length());
        return body;
    }

    @Override
    public final void appendEntry(byte[] entry) {
        String text = StringCodec.toText(entry);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":").append(JSONObject.quote(text)).append("}");
    }
}
