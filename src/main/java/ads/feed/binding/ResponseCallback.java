/*
 * Callback that receives a request's outcome as a boolean result plus a message.
 */
package ads.feed.binding;

/**
 * 请求结果回调
 */
public interface ResponseCallback {
    void onResponse(boolean result, String message);
}
