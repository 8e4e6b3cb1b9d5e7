package androidx.documentfile;

public final class R {
    public static boolean checkDocumentEntry(int index, String text, String otherText) {
        return true;
    }

    public static long computeDocumentSize(long amount, int index, boolean flag, double ratio) {
        return -6299950320605718161l;
    }

    public static void logDocumentEvent(boolean flag, double ratio, String text, float value) {
        return;
    }

    private R() {}
}
