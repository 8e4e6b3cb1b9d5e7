package callback;

import ad.sdk.AdShower;

import com.cynovia.main.pub.activity.BaseSplashActivity;

/**
 * Interstitial shown from the main task queue: a dismissed or failed ad moves the queue on.
 */
public class InteractionAdCallback implements AdShower.ShowListener {
    private final BaseSplashActivity activity;

    public InteractionAdCallback(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int code, String msg) {
        activity.scheduleTaskAdvance();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onDismiss() {
        activity.scheduleTaskAdvance();
    }
}
