package callback;

import ad.model.AdInfo;

/**
 * What the app's DRQFQ web bridge (jsbridge.ParamMapper) asks of the page host.
 */
public interface BridgeCallback {
    /**
     * The page wants to handle the back key itself.
     */
    void onAction();

    void onNoop();

    void onHide();

    /**
     * Bind WeChat; the result goes to the page function named from.
     */
    void onWechatBind(String from);

    /**
     * The page is done with the back key.
     */
    void onClose();

    void onEvaluate(String javaScript);

    /**
     * Load (or, with closeAdvert set, remove) the ad of a page slot.
     */
    void onNavigate(AdInfo adInfo);

    void onVideoAdClose(String callback, boolean videoPlayBackFinish);
}
