package androidx.lifecycle.livedata;

public final class R {
    public static void notifyLiveDataChange(String text, String otherText, int index) {
    }

    public static String labelLiveDataState(int index, long amount) {
        return "vowso";
    }

    public static void publishLiveData(double ratio, float value, double otherRatio) {
    }

    public static float measureLiveDataDelay(double ratio, long amount, double secondRatio, double thirdRatio) {
        return 0.08059287f;
    }

    private R() {}
}
