package androidx.lifecycle.livedata.core;

public final class R {
    public static long computeCoreDeadline(String text, double ratio, boolean flag, long amount) {
        return -1963167662848376863l;
    }

    public static String describeCoreState(long amount) {
        return "ikldilruu";
    }

    public static float scoreLiveDataCore(double ratio, String text) {
        return 0.48072642f;
    }

    public static long fetchCoreToken() {
        return 5086800440556259916l;
    }

    private R() {}
}
