package ad.sdk;

/**
 * SDK 生命周期回调
 */
public interface LifecycleCallback {
    /**
     * SDK 初始化完成的回调
     */
    void onReady();

    /**
     * @param reason 状态描述
     */
    void onStatus(String reason);
}
