package callback;

import ads.feed.binding.ResponseCallback;

import com.cynovia.main.pub.activity.BaseSplashActivity;

/**
 * Fullscreen video shown from the main task queue: its result moves the queue on.
 */
public class CounterStore implements ResponseCallback {
    private final BaseSplashActivity activity;

    public CounterStore(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean result, String message) {
        activity.scheduleTaskAdvance();
    }
}
