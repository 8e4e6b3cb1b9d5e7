package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Runs actions at most once per time window: per key string, or per view.
 */
public class QfqFunctionUtil {

    /**
     * Clicks set through setClickEvent closer together than this are dropped.
     */
    private static final long CLICK_INTERVAL = 500L;

    private static final Map<String, Long> keyTimes = new HashMap<>();
    private static final Map<View, Long> viewTimes = new WeakHashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs action unless the last run under the same key was less than intervalMs ago.
     */
    public static void throttle(String key, Runnable action, long intervalMs) {
        if (pass(keyTimes, key, intervalMs)) {
            action.run();
        }
    }

    /**
     * Runs action unless the last run for the same view was less than intervalMs ago.
     */
    public static void throttle(View view, Runnable action, long intervalMs) {
        if (pass(viewTimes, view, intervalMs)) {
            action.run();
        }
    }

    private static synchronized <K> boolean pass(Map<K, Long> times, K key, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = times.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        times.put(key, now);
        return true;
    }
}
