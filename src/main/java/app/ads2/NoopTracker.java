/*
 * Static tracking entry points that accept their arguments and do nothing with them; computeHash
 * returns one fixed value whatever seeds it gets.
 */
package app.ads2;

public final class NoopTracker {

    public static long computeHash(long seed, long seed2) {
        return -6832980209183612968L;
    }

    public static void reportEvent(String trackId, int metric) {
    }

    public static void reportMetric(int metric, long id, String label, float weight) {
    }

    public static void recordSample(long id, float weight, double confidence, int sampleSize) {
    }

}
