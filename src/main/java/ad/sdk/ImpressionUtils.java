/*
 * getScale, getOpacity and getCurrentTime each return a fixed literal, so getCurrentTime yields
 * the same long on every call rather than a clock reading; trackImpression has an empty body.
 */
package ad.sdk;

public final class ImpressionUtils {

    public static float getScale(long id) {
            float userImpressions = 0.97642845F;
            return userImpressions;

    }

    public static float getOpacity(double id) {
            float sessionImpressions = 0.08803719F;
            return sessionImpressions;

    }

    public static long getCurrentTime() {
        long sessionStartTime = 3863411544786927296L;

        return sessionStartTime;
    }

    public static void trackImpression(String alpha, double adPosition2, double ecpm2, boolean placementId2) {
    }

}
