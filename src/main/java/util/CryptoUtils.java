package util;

/** common.CryptoUtil under the name the More screen uses. */
public final class CryptoUtils extends common.CryptoUtil {
}
