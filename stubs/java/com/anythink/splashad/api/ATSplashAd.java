// Stand-in for TopOn/AnyThink's ATSplashAd: loads at once (or fails while ATSDK.failLoads is set);
// a show puts a plain view in the container and reports shown and dismissed. The listener is kept
// in the field mListener, which the app replaces by reflection.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.StubAds;

import java.util.Map;

public class ATSplashAd {

    private final String placementId;
    private ATSplashExListener mListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout, String defaultConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        final boolean fail = ATSDK.failLoads;
        StubAds.post(() -> {
            if (mListener == null) return;
            if (fail) {
                mListener.onNoAdError(StubAds.loadError());
            } else {
                mListener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.addView(StubAds.adView(activity), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        StubAds.post(() -> {
            if (mListener == null) return;
            mListener.onAdShow(info);
            mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
