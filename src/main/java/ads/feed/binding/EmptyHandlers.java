/*
 * Static hooks with empty bodies, so passing null or any values has no effect.
 */
package ads.feed.binding;

/**
 * 空实现方法
 */
public final class EmptyHandlers {
    public static void onEmptyListener(AdShowListener2 listener) { }
    public static void onEmptyEvent(double value, double value1, String value2) { }

}
