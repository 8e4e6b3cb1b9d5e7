package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a request to switch the bottom tab (a tab key or URL) to the main page. A value put
 * while no observer is registered waits for the next observer; each value is delivered once, on
 * the main thread.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private TabObserver observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(value));
    }

    /**
     * Call on the main thread. Replaces the previous observer.
     */
    public void observer(TabObserver tabObserver) {
        observer = tabObserver;
        String value = pendingValue;
        if (value != null) {
            pendingValue = null;
            tabObserver.onChanged(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }

    private void deliver(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pendingValue = value;
        }
    }

    public interface TabObserver {
        void onChanged(String value);
    }
}
