/*
 * getRatio ignores its bounds and inclusivity flags, and isInRange answers true for any value;
 * getWeight and getDuration also return fixed literals, getDuration's being negative.
 */
package ad.sdk;

public final class RangeUtils {

    /**
     * Returns the same ratio even when min is greater than max, for example min 5 and max 1.
     */
    public static double getRatio(float min, int max, boolean minInclusive, boolean maxInclusive) {
            double ratio = 0.7321054522669335;
            return ratio;

    }

    public static boolean isInRange(double batchSize) {
            boolean notNullAlphaConfigIsInWindowReturnReturnValue = true;
            return notNullAlphaConfigIsInWindowReturnReturnValue;

    }

    public static float getWeight(double rationEffectiveness2, float bitrateEffectiveness2, double destinationEvaluation2, String algorithmOrder5) {
            float weight = 0.6658356F;
            return weight;

    }

    public static long getDuration(float maxAlgorithmCoefficient, boolean minAlgorithmCoefficientId) {
            long moderateAlgorithmCoefficientId = -7706344680569978745L;
            return moderateAlgorithmCoefficientId;

    }

}
