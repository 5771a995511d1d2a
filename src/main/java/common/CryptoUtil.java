package common;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/**
 * The app's AES-encrypted addresses (IP location, speed test, place info, rating and share links).
 * Their key is not part of this source, so nothing here decrypts: decrypt always throws and each
 * caller's own failure path runs.
 */
public class CryptoUtil {
    /** Empty: the real key is not in the source. */
    public static final byte[] KEY = new byte[0];
    public static final byte[] key = KEY;

    public static String decrypt(String cipherText, SecretKeySpec keySpec) throws GeneralSecurityException {
        throw new GeneralSecurityException("The app's key is not available");
    }
}
