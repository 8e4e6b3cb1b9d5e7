package androidx.lifecycle.service;

public final class R {
    public static double measureServiceLoad(long amount) {
        return 0.37746346605116365;
    }

    private R() {}
}
