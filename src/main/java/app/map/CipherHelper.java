/*
 * Decrypts the whole buffer in one doFinal call. Damaged data or a wrong key usually ends in a
 * GeneralSecurityException from the padding check.
 */
package app.map;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// Decrypts the config server's reply: AES-128 under the first 16 bytes of key.
public final class CipherHelper {
    public static byte[] decrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // copyOf cuts a longer key to 16 bytes and pads a shorter one with zero bytes.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        return cipher.doFinal(data);
    }
}
