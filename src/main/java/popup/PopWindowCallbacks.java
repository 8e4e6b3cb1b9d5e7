package popup;

import java.util.HashMap;
import java.util.Map;

import binding.PopWindowCallback;

/**
 * The callbacks of the open result popups, by the page that opened them: the popup reports its
 * close (with the chosen button's data) to the callback once.
 */
public class PopWindowCallbacks {
    private static final Map<String, PopWindowCallback> CALLBACKS = new HashMap<>();

    public static void register(String from, PopWindowCallback listener) {
        if (from != null && listener != null) {
            CALLBACKS.put(from, listener);
        }
    }

    public static void notifyClose(String from, String data) {
        PopWindowCallback listener = CALLBACKS.remove(from);
        if (listener != null) {
            listener.onResult(data);
        }
    }
}
