package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Key to listener bus between pop windows, dialogs and the web pages that opened them. A value
 * dispatched under a key reaches the listener registered under that key.
 */
public class PopManager {

    private static final PopManager INSTANCE = new PopManager();

    private final Map<String, Callback> listeners = new HashMap<>();

    public static PopManager getInstance() {
        return INSTANCE;
    }

    public static PopManager getNotifier() {
        return INSTANCE;
    }

    public synchronized void register(String key, Callback callback) {
        listeners.put(key, callback);
    }

    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    public void dispatch(String key, String value) {
        Callback callback;
        synchronized (this) {
            callback = listeners.get(key);
        }
        if (callback != null) {
            callback.onResult(value);
        }
    }

    public void addListener(String key, Callback callback) {
        register(key, callback);
    }

    public void remove(String key) {
        unregister(key);
    }

    public void removeListener(String key) {
        unregister(key);
    }

    public void sendEvent(String key, String value) {
        dispatch(key, value);
    }

    public void putValue(String key, String value) {
        dispatch(key, value);
    }

    public void reportAction(String key, String action) {
        dispatch(key, action);
    }

    public interface Callback {
        void onResult(String value);
    }

    public interface PopListener extends Callback {
        void onReceive(String cmd);

        @Override
        default void onResult(String value) {
            onReceive(value);
        }
    }

    public interface ActionCallback extends Callback {
        void onAction(String action);

        @Override
        default void onResult(String value) {
            onAction(value);
        }
    }

    public interface PopActionListener extends Callback {
        void onDialogAction(String action);

        @Override
        default void onResult(String value) {
            onDialogAction(value);
        }
    }
}
