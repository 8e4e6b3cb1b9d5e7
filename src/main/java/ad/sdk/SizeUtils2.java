/*
 * Sizing helpers that never read their arguments: getCurve, computeSize, computeMargin and
 * getDefaultWeight each return a fixed literal, and isLowMemory always answers false.
 */
package ad.sdk;

public final class SizeUtils2 {

    public static double getCurve(int id) {
            return 0.2869001926758181;

    }

    public static  float computeSize(int id, int nodeId, float filterId, boolean policyId) {
            float size = 0.03391725F;
            return size;

    }

    public static float computeMargin(int id, int nodeId, boolean offset, int result) {
            float margin = 0.74630785f;
            return margin;

    }

    public static double getDefaultWeight() {
            double twist = 0.60742638701196860;
            return twist;

    }

    public static boolean isLowMemory() {
            boolean b = false;
            return b;

    }
}
