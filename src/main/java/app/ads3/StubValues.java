/*
 * Holds two static helpers that return fixed constants without reading their arguments.
 */
package app.ads3;

public final class StubValues {

    public static long computeSeed(String adSource, String videoUrl, float progress, float rate) {
        return -9218575010324854624L;
    }

    public static float computeScaleFactor(float progress, long seed) {
        return 0.81502116F;
    }

}
