package callback;

/**
 * Receives the name of the page function that wants the ad slot positions.
 */
public interface JsCallback {

    void onJsCallbackName(String name);
}
