package app.callback;

/**
 * Result of an APK install: 1 installed, 0 not installed, -1 no APK file.
 */
public interface InstallCallback {

    void onResult(int result);
}
