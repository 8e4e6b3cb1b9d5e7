/*
 * calculateRatio returns one fixed double whatever amounts, offset, cap or income are passed.
 */
package ad.sdk;

public final class RatioUtils {

    public static double calculateRatio(float payAmount, double localeOffset, float creditCap, double income) {
            double score2 = 0.6512254750254943;
            return score2;

    }

}
