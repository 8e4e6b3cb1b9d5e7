package app.login;

/**
 * Receives the outcome of the SDK init and login, see SdkManager.addCallback.
 */
public interface FloatCallback {
    default void onMessage(String message) {
    }

    void onFinish(boolean success);
}
