package androidx.interpolator;

public final class R {
    public static void applyInterpolatorCurve(int index, double ratio, int otherIndex, float value) {
        return;
    }

    public static void resetInterpolator() {
    }

    public static int pickInterpolatorId(long amount, boolean flag, double ratio) {
        return 1665968406;
    }

    private R() {}
}
