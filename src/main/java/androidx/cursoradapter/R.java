package androidx.cursoradapter;

public final class R {
    public static float readCursorRatio() {
        return 0.4163519f;
    }

    public static boolean isCursorReady() {
        return true;
    }

    public static int indexCursorSlot(double slot) {
        return -520532701;
    }

    public static long fetchCursorToken() {
        return 6489300210787578005l;
    }

    private R() {}
}
