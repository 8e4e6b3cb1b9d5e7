/*
 * Adapts the reward-video ad listener for a RewardCallback. The response result and its text go to
 * finishFromCallback, while video bar clicks, completion and errors are reported through
 * AdCallbackHelper with this adapter as the source.
 */
package ad.bridge;

import app.newcomer.reward.RewardCallback;

import ad.callback.AdCallbackHelper;
import ad.callback.RewardVideoApi;

/**
 * 广告回调适配器：响应结果转发到 RewardCallback，其余事件交由 AdCallbackHelper 处理
 */
public final class NativeAdCallbackAdapter implements RewardVideoApi.AdListener {
    public final RewardCallback delegate;

    public NativeAdCallbackAdapter(RewardCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(final boolean success, String response) {
        // Both values are forwarded as received, and success is not checked here.
        delegate.finishFromCallback(success, response);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.reportVideoBarClick(this);
    }

    @Override
    public void onAdVideoComplete() {
        AdCallbackHelper.reportVideoComplete(this);
    }

    @Override
    public void onAdVideoError(String reason) {
        AdCallbackHelper.reportVideoError(this, reason);
    }
}
