package app.common;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the result of a WeChat bind to the pages that wait for it. Each page registers once and
 * is removed after it got a result.
 */
public class AdCacheStore {

    public interface BindListener {
        void onResult(boolean isSuccess);
    }

    private static final AdCacheStore INSTANCE = new AdCacheStore();

    private final Map<Object, BindListener> listeners = new LinkedHashMap<>();

    public static AdCacheStore getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object owner, BindListener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void unregister(Object owner) {
        listeners.remove(owner);
    }

    public synchronized boolean hasPendingCallback() {
        return !listeners.isEmpty();
    }

    public void onBindResult(boolean success) {
        Map<Object, BindListener> waiting;
        synchronized (this) {
            waiting = new LinkedHashMap<>(listeners);
            listeners.clear();
        }
        for (Iterator<BindListener> it = waiting.values().iterator(); it.hasNext(); ) {
            it.next().onResult(success);
        }
    }
}
