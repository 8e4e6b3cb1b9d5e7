package listener;

import ad.callback.RewardVideoApi;
import app.quarovan.QuaroVanActivity;

/**
 * Hands the daily withdraw's video result to its page.
 */
public class WithdrawDialogListener implements RewardVideoApi.AdListener {
    private final QuaroVanActivity activity;

    public WithdrawDialogListener(QuaroVanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String id) {
        activity.onVideoResult(success, id);
    }
}
