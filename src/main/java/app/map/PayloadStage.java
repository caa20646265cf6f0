/*
 * Subclasses turn a payload into a body in buildBody, which may fail with
 * GeneralSecurityException. lastBody is a public slot, and appendEntry does nothing unless a
 * subclass overrides it.
 */
package app.map;

import java.security.GeneralSecurityException;

// A stage of the SDK's upload body pipeline; next is the stage that follows it.
public abstract class PayloadStage {
    public final PayloadStage next;
    public byte[] lastBody;

    protected PayloadStage(PayloadStage next) {
        this.next = next;
    }

    public abstract byte[] buildBody(byte[] payload) throws GeneralSecurityException;

    public void appendEntry(byte[] entry) {
    }
}
