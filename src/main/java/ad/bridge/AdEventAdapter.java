package ad.bridge;

import app.newcomer.reward.NewcomerRewardDialog;

import ad.callback.ParamMapper;
import ad.callback.RewardVideoApi;

/**
 * 事件回调适配器：展示、点击、错误事件交由 ParamMapper 处理，关闭事件转发到 NewcomerRewardDialog
 */
public final class AdEventAdapter implements RewardVideoApi.AdEventListener {
    /**
     * Only onAdClose reaches this dialog. Show, click and error events never touch it.
     */
    public final NewcomerRewardDialog delegate;

    public AdEventAdapter(NewcomerRewardDialog delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        ParamMapper.reportShow(this);
    }

    @Override
    public void onAdClicked() {
        ParamMapper.reportClick(this);
    }

    @Override
    public void onError(int code, String msg) {
        ParamMapper.reportError(this, code, msg);
    }

    /**
     * The reward flag from the close event is passed unchanged to dismissWithFlag.
     */
    @Override
    public final void onAdClose(final boolean passReward) {
        delegate.dismissWithFlag(passReward);
    }
}
