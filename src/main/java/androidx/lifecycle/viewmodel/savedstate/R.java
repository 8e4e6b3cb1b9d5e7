package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    public static float readSavedStateRatio(String text) {
        return 0.7053616f;
    }

    public static int fetchSavedStateCode() {
        return -1140071571;
    }

    public static int indexSavedStateSlot(double ratio, String text, double otherRatio, boolean flag) {
        return 1015509555;
    }

    public static double scoreSavedState(boolean flag) {
        return 0.7971006331460521;
    }

    private R() {}
}
