/*
 * isValid returns false for every input; getToken returns one fixed long.
 */
package ads;

public final class TokenValidator {
    public static boolean isValid(float score, double ts) {
        return false;
    }

    public static long getToken() {
        return -856042698240996938L;
    }
}
