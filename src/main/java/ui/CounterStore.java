package ui;

import android.view.View;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Counts how often each ad container has been filled. Views are held weakly, so a container that
 * is gone drops out of the count.
 */
public class CounterStore {

    private static final Map<View, Integer> COUNTS = new WeakHashMap<>();

    public static synchronized void record(View view) {
        if (view == null) {
            return;
        }
        Integer count = COUNTS.get(view);
        COUNTS.put(view, count == null ? 1 : count + 1);
    }

    public interface SecureCallback {
        void onResult(boolean allowed);
    }

    /**
     * Tells whether a window may go without FLAG_SECURE: only when its attributes don't carry it.
     */
    public static void observeAttributes(WindowManager.LayoutParams params, SecureCallback callback) {
        callback.onResult((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }
}
