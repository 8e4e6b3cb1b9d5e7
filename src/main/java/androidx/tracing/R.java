package androidx.tracing;

public final class R {
    public static long computeTraceId(String text, int index, String otherText) {
        return -4390929059377132652l;
    }

    public static void emitTraceEvent(long amount, double ratio, float value, double otherRatio) {
        return;
    }

    public static long fetchTraceToken(String text) {
        return 8040587327442840107l;
    }

    public static float readTraceRatio() {
        return 0.6957657f;
    }

    public static float readTraceLevel() {
        return 0.114563644f;
    }

    private R() {}
}
