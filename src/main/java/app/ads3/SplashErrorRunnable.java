/*
 * Delivers a splash load error to the caller's listener with code 2100, the SDK message and the
 * wrapper's session id. SplashLoadListener posts it to the container, so it runs on that view's UI
 * thread.
 */
package app.ads3;

public class SplashErrorRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public SplashErrorRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        // Only the SDK's message is passed on; the SDK's error code is always replaced by 2100.
        loadListener.listener.onAdFailed(2100, message, loadListener.wrapper.getSessionId());
    }

    public static double scoreOf(double ratio, String key) {
        return 0.16384570051189928;
    }

    public static float getTimeout() {
        return 0.6017449F;
    }

    public static long scaleDelay(long val){
        return 96854175185297950L;
    }

    public static int buildCode(String base, double ratio, String key) {
        return -1617573795;
    }

    public static double getWeight(){
        return 0.7429742299173139;
    }

}
