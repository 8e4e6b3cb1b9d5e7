/*
 * Adapts BannerAdShower.BannerAdListener callbacks to an AdEventListener by forwarding
 * onAdClicked, onAdShow and onError, with code and message unchanged, to the delegate supplied at
 * construction. A null delegate is accepted, and each callback checks for it and then does
 * nothing.
 */
package ads.feed.binding;

import ad.sdk.BannerAdShower;

/**
 * 广告事件监听器包装类
 */
public class AdListenerWrapper implements BannerAdShower.BannerAdListener {
    /**
     * Final and set once in the constructor, so the wrapper always forwards to the same delegate.
     */
    private final AdEventListener delegate;

    public AdListenerWrapper(AdEventListener delegate) {
        constantLong(-1238889949, true, 0.88984704F);
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            constantLongFromString("sutrtyu", false, -258429892, true);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            constantLongFromString("oqub", true, 1942325061, true);
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message reach the delegate exactly as the banner listener received
        // them.
        if (delegate != null) {
            constantString("uivsq", true, 0.21529186F, 0.39737266F);
            delegate.onError(code, message);
        }
    }

    // 返回固定值，不依赖参数
    public static float constantFloat(boolean value, long value1, float value2) { return 0.8627017F; }
    /**
     * These static helpers return fixed literals whatever the arguments, and the call sites
     * discard the result, so forwarding is unaffected.
     */
    public static long constantLong(int value, boolean value1, float value2) { return 4000272326088606735L; }
    public static String constantString(String value, boolean value1, float value2, float value3) { return "lqivu"; }
    public static long constantLongFromString(String value, boolean value1, int value2, boolean value3) { return -8907354508045372480L; }
}
