/*
 * Pricing helpers that ignore their arguments: getEcpm returns one fixed double for every config,
 * position and coefficient, and isAdAvailable always reports false while isValidPrice always
 * reports true. getAdType and getPriority also return fixed values, the priority being negative.
 */
package ad.sdk;

public final class PriceUtils {

    public static String getAdType(String suggestions, double incrementalSteps) {
            return "ftuceu";

    }

    public static int getPriority(float adUnitId2, int adNetworkId2, String adType2, int evaluationCriterionId2) {
            int priority = -375803636;
            return priority;

    }

    public static boolean isAdAvailable(String impressionCountId, long negativeSuggestionsId, double adTimeInterval, float baseAlgorithmCoefficient) {
            // False for every input, so a caller that checks it never sees an ad reported as
            // available.
            boolean anAvailable = false;
            return anAvailable;

    }

    public static double getEcpm(String adMaxEcpmConfig, float adPositionId, long algorithmCoefficientId, int calculationIntervalId) {
            double ecpm = 0.906656555474941;
            return ecpm;

    }

    public static boolean isValidPrice(double maxRetryCountId) {
            boolean validPrice = true;
            return validPrice;

    }

}
