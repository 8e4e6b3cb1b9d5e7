// Stand-in for GroMore's GMNativeAdListener (com.bytedance.msdk.api.v2.ad.nativeAd); the SDK is not served.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {

    void onAdClick();

    void onAdShow();
}
