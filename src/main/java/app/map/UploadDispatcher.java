/*
 * Writes into filesDir/mapreports, creating it if needed, and opens <hash>.log in append mode so
 * that earlier reports stay.
 */
package app.map;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Seals a report with the state's chain and appends it, one line, to the pending file of its hash.
public final class UploadDispatcher {
    /**
     * SdkInitializer.initialize must have run and state.chain must be set, or this throws
     * NullPointerException. The stream still closes when a write fails.
     */
    public static void dispatch(String hash, byte[] data, UploadState state) throws IOException {
        File dir = new File(SdkInitializer.appContext.getFilesDir(), "mapreports");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, hash + ".log"), true)) {
            out.write(state.chain.encrypt(data));
            out.write('\n');
        }
    }
}
