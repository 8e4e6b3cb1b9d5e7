// Stand-in for TopOn/AnyThink's ATNativeDislikeListener; the SDK is not served.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {

    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
