/*
 * getScore returns one fixed float whatever log values are passed.
 */
package ad.sdk;

public final class ScoreUtils {

    public static float getScore(long logText, double logText2, String logText3) {
            return 0.026353419F;

    }

}
