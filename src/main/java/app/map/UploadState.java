/*
 * chain stays null until something assigns it; dispatch never does.
 */
package app.map;

// Upload state of one report kind: the body chain, made on first use.
public final class UploadState {
    public ContentCipher chain;
}
