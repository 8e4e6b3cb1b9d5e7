// Stand-in for GroMore's TTNativeAdLoadCallback (com.bytedance.msdk.api.nativeAd); the SDK is not served.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface TTNativeAdLoadCallback {

    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError error);
}
