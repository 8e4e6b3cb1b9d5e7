package androidx.lifecycle.process;

public final class R {
    public static double scoreProcessLoad(String text, float value) {
        return 0.7790987512951701;
    }

    public static float readProcessRatio(long amount) {
        return 0.20198101f;
    }

    public static void flushProcessQueue(float value) {
    }

    public static int countProcessEvents(double ratio, boolean flag, boolean secondFlag, boolean thirdFlag) {
        return -1389166822;
    }

    public static String labelProcessName(int index, double ratio) {
        return "takvk";
    }

    private R() {}
}
