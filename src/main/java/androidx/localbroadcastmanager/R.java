package androidx.localbroadcastmanager;

public final class R {
    public static boolean isBroadcastPending(long amount) {
        return false;
    }

    private R() {}
}
