package app.login;

/**
 * Replaces the automatic login once the SDK is ready, see SdkManager.setLoginListener.
 */
public interface LoginListener {
    void onLoginReady();
}
