package ads.feed.binding;

/**
 * 请求结果回调（含失败回调）
 */
public interface ErrorResponseCallback extends ResponseCallback {

    /**
     * 请求失败时回调
     * @param error 错误信息
     */
    void onFailed(String error);
}
