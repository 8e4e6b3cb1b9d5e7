package app.callback;

/**
 * Result of an ad preload in app.ads2.AdManager; the subtypes add the loaded ad.
 */
public interface AdLoadListener {

    void onError(int code, String message);
}
