/*
 * Callback contract for an ad starting to show and for later changes in its visibility.
 */
package ads.feed.binding;

/**
 * 广告展示事件回调
 */
public interface AdShowListener2 {
    void onAdShow();          // 广告开始展示
    void onVisibilityChanged(boolean visible); // 可见性变化
}
