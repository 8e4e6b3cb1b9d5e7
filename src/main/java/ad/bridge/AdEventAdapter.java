/*
 * Adapts the reward-video interaction callback to a NewcomerRewardDialog. Show, click and error
 * events fall through to the interface's default methods, and only the close event is forwarded,
 * with its reward flag, to the dialog's dismissWithFlag.
 */
package ad.bridge;

import app.newcomer.reward.NewcomerRewardDialog;

import ad.callback.RewardVideoApi;

/**
 * 事件回调适配器：展示、点击、错误事件交由接口默认处理，关闭事件转发到 NewcomerRewardDialog
 */
public final class AdEventAdapter implements RewardVideoApi.InteractionCallback {
    /**
     * Only onClose reaches this dialog. Show, click and error events never touch it.
     */
    public final NewcomerRewardDialog delegate;

    public AdEventAdapter(NewcomerRewardDialog delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        RewardVideoApi.InteractionCallback.super.onAdShow();
    }

    @Override
    public void onAdClicked() {
        RewardVideoApi.InteractionCallback.super.onAdClicked();
    }

    @Override
    public void onError(int code, String msg) {
        RewardVideoApi.InteractionCallback.super.onError(code, msg);
    }

    @Override
    public final void onClose(final boolean passReward) {
        // The flag is passed on unchanged, and no other state in this adapter affects the
        // dismissal.
        delegate.dismissWithFlag(passReward);
    }
}
