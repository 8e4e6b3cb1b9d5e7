package callback;

/**
 * Listens to the splash ad of SplashManager.
 */
public interface SplashAdListener {
    /**
     * The final result: 0 closed, 1 timeout, 2 failed, 3 intercepted, 4 load timer expired. The
     * listener is removed after it.
     */
    void onResult(int code);

    /**
     * The ad was shown for the given splash code.
     */
    void onAdShow(String code, String adType, String value);
}
