package zalsaro;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * The raise-chicken screen as ChickenPresenter drives it.
 */
public interface ChickView {
    void setCurrentCoin(int coin);

    void setFeedCount(int count);

    void setWithdrawTitle(CharSequence title, boolean showProgress, boolean showWithdraw);

    void setWeightText(CharSequence tip, boolean showProgress, int progress, int max);

    void setIndexData(IndexData indexData);

    void setRedPacketTips(CharSequence wechatContent, CharSequence alipayContent);

    void updateMissionItem(int index, String payload);

    /**
     * Queues the action on the screen's task queue, at the front when first is true.
     */
    void runAction(Runnable action, boolean first);

    void onPopupsFinished();

    void onFeedSuccess();
}
