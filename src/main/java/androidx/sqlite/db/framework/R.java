package androidx.sqlite.db.framework;

public final class R {
    public static double scoreFrameworkWeight(float value, int index, int otherIndex) {
        return 0.6534520714249079;
    }

    public static boolean checkFrameworkSupport(float value, float secondValue, boolean flag, float thirdValue) {
        return true;
    }

    public static int fetchFrameworkCode(boolean flag) {
        return -613766228;
    }

    public static long fetchFrameworkToken() {
        return 619893875246379143l;
    }

    public static String labelFrameworkName(long amount) {
        return "oofdxrfksy";
    }

    private R() {}
}
