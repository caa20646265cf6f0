/*
 * Sends one report for a class name and detail. send builds a header, a millisecond timestamp and
 * quoted fields into a body text, makes sure the shared UploadState has a request chain, and
 * digests the body with an algorithm whose name is decoded at run time. It then passes the hex
 * digest and the body bytes to UploadDispatcher. Failures in initialization, hashing and dispatch
 * are caught inside send.
 */
package app.map;

import android.content.Context;

import org.json.JSONObject;

import java.security.MessageDigest;

public final class UploadReportTask extends FetchTask {
    public final Context context;
    public final SdkInfo sdkInfo;
    public final UploadState uploadState;
    public final String className;
    public final String detail;

    public UploadReportTask(Context context, SdkInfo sdkInfo, UploadState uploadState, String className, String detail) {
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.className = className;
        this.detail = detail;
        this.uploadState = uploadState;
    }

    @Override
    public final void send() {
        String time = StringCodec.format(System.currentTimeMillis(),
                "yyyyMMdd HH:mm:ss:SSS");
        String header = HeaderBuilder.build(context, sdkInfo);
        try {
            // Initialization failures are only printed, so the report is still built and sent.
            SdkInitializer.initialize(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // className and detail are quoted as JSON strings.
        String body = new StringBuffer()
                .append(header).append(",\"timestamp\":\"").append(time)
                .append("\",\"et\":\"1\"").append(",\"classname\":")
                .append(JSONObject.quote(className)).append(",\"detail\":")
                .append(JSONObject.quote(detail)).toString();
        // The chain is created once per UploadState and reused by later reports that share that
        // state.
        if (uploadState.chain == null) {
            uploadState.chain = new BodyEncryptor(new ChainLink(new RequestSigner(new DefaultTransport())));
        }
        String hashHex = null;
        byte[] digest = null;
        String hashAlgo = null;
        if (body == null) {
            digest = null;
        } else {
            try {
                hashAlgo = StringCodec.decode("ETUQ1");
                MessageDigest digester = MessageDigest.getInstance(hashAlgo);
                byte[] data = StringCodec.toBytes(body);
                digester.update(data);
                digest = digester.digest();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // If the digest cannot be computed, an empty array replaces it and dispatch is
                // still attempted.
                digest = new byte[0];
            }
        }

        try {
            hashHex = StringCodec.toHex(digest);
        } catch (Throwable throwable) {
            Logger.error("ut",
                    "csb2h", throwable);
        }
        try {
            byte[] postData = StringCodec.toBytes(body);
            // Any failure from dispatch is dropped without logging, so send ends without reporting
            // it.
            UploadDispatcher.dispatch(hashHex, postData, uploadState);
        } catch (Throwable e) {
        }
    }
}
