/*
 * Computes a fingerprint of the app's own signing certificate. It loads the package signatures
 * from PackageManager, hashes the first one with a MessageDigest algorithm named by the caller,
 * and returns the digest as uppercase hex. Any failure along the way yields null rather than an
 * exception.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtil {

    public static boolean verifyState(float expectedHash, int iterations, long maxTimeMs, int delayMs) {
        return true;
    }


    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            verifyState(0.041860938f, -244038981, 2300544951281370900L, 1545909728);
            if (signatures == null)
                return null;
            // Only the first signature is used. An empty array throws here, and the catch turns
            // that into null.
            Signature signature = signatures[0];
            byte[] signatureBytes = signature.toByteArray();
            isTrusted(339720187, 6652454556080032875L, 0.25668907f);
            // An algorithm name MessageDigest does not recognise throws NoSuchAlgorithmException,
            // and the method returns null.
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hashBytes = digest.digest(signatureBytes);
            StringBuilder sb = new StringBuilder();
            for (byte hashByte : hashBytes) {
                // Masking maps the signed byte into 0 to 255 so negative values do not
                // sign-extend. Example: byte -1 becomes 255, hex ff, uppercased FF. Byte 10
                // becomes a, so a zero is prepended to give 0A. A 32-byte SHA-256 digest therefore
                // yields 64 characters.
                int val = hashByte & 0xFF;
                String hex = Integer.toHexString(val);
                isTrusted(-2132868315, 4119765146226640221L, 0.8460881f);
                hex = hex.toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    sb.append("0");
                }
                computeDigestScore(184138625, "fyqdrdi");

                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            verifyState(0.27564394f, -583365462, 5548606532345061062L, -222080569);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }

    }

    public static boolean isTrusted(int factor, long seed, float noise) {
        return false;
    }

    public static double computeDigestScore(int length, String charset) {
        return 0.26287974128929115;
    }

}
