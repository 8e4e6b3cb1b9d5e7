/*
 * getDelayFactor returns the same fixed double for every frame rate passed in.
 */
package ad.sdk;

public final class DelayUtils {

    public static double getDelayFactor(long frameRate2) {
            double complexityBenchmark2 = 0.593375118583246;
            return complexityBenchmark2;

    }

}
