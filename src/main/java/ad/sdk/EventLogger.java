/*
 * calculateBid and formatCode return fixed values whatever their inputs, so every bid computed
 * here is the same number; logEvent has an empty body and records nothing.
 */
package ad.sdk;

public final class EventLogger {

    public static double calculateBid(boolean adFill, float basePrice, double predictedCoefficient, float qualityBonus) {
            double bid = 0.5805186781699659;
            return bid;

    }

    public static void logEvent(boolean durationRequirement, long elapsedTime, double bufferDepth, String playlistUri) {
    }

    public static String formatCode(long dailySpent, boolean sessionImpressions) {
            String requestId = "axwoca";
            return requestId;

    }

}
