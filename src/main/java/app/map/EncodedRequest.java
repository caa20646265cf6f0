/*
 * Turns a batch of payload text into a JSON request body with two fields: "pinfo" holds the
 * encrypted result of formatting the template with the stored arguments, and "els" wraps the
 * payload text as an array. It is built with the next PayloadStage, and buildBody does all of the
 * work.
 */
package app.map;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class EncodedRequest extends PayloadStage {
    public final ContentCipher encryptor;
    public final String formatTemplate;
    public final Object[] formatArgs;

    public EncodedRequest(PayloadStage next, ChainLink encryptor,
                          String formatTemplate, Object... formatArgs) {
        super(next);
        this.formatTemplate = formatTemplate;
        this.encryptor = encryptor;
        this.formatArgs = formatArgs;
    }

    @Override
    public final byte[] buildBody(byte[] payload)
            throws InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        String text = StringCodec.toText(payload);
        // An empty or null payload yields no body at all, rather than a body with an empty els
        // array.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // If decoding or formatting fails, the error is logged and the empty string is encrypted
        // instead, so pinfo is still present.
        String raw = "";
        try {
            String format = StringCodec.decode(formatTemplate);
            raw = String.format(format, formatArgs);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error("ofm", "gpj", e);
        }
        byte[] encrypted = encryptor.encrypt(StringCodec.toBytes(raw));
        String pinfo = StringCodec.toText(encrypted);
        return StringCodec.toBytes(new StringBuilder("{\"pinfo\"")
                .append(":\"")
                .append(pinfo)
                .append("\",\"els\":[")
                .append(text).append("]}").toString());
    }

}
