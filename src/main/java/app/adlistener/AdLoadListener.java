package app.adlistener;

/**
 * Result of a GroMore preload in UnifiedAdLoader; the subtypes add the cached ad.
 */
public interface AdLoadListener {

    void onError(int code, String message);
}
