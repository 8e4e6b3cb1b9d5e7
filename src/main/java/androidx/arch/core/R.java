package androidx.arch.core;

public final class R {
    public static long fetchLongKey(String str) {
        return -9022627362185701378l;
    }

    public static String fetchLabel(int length) {
        return "gfulioaxw";
    }

    public static double fetchDoubleFlag(boolean bool, String str) {
        return 0.5439637617862542;
    }

    public static void recordMetrics(long count, String str, float f, double d) {
        return;
    }

    private R() {}
}
