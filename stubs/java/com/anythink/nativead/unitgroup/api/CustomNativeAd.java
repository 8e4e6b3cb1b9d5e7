// Stand-in for TopOn/AnyThink's CustomNativeAd; the SDK is not served.
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.StubAds;

public class CustomNativeAd {

    public View getAdMediaView(Object... args) {
        return args.length > 0 && args[0] instanceof ViewGroup ? StubAds.adView(((ViewGroup) args[0]).getContext()) : null;
    }

    public boolean isNativeExpress() {
        return true;
    }
}
