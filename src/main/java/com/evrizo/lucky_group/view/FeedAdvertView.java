package com.evrizo.lucky_group.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ad.bean.AdRequestParams;
import ad.sdk.AdFacade;
import ad.sdk.BannerAdShower;
import advert.AdvertData;
import app.ui.ScreenUtil;

/**
 * A feed ad at the bottom of the red packet page. It loads when attached, shows after the data's
 * show time and hides again after its hide time.
 */
public class FeedAdvertView extends FrameLayout {

    private final Activity activity;
    private final AdvertData data;
    private BannerAdShower shower;
    private final Runnable showTask = () -> setVisibility(View.VISIBLE);
    private final Runnable hideTask = () -> setVisibility(View.GONE);

    public FeedAdvertView(Activity activity, AdvertData data) {
        super(activity);
        this.activity = activity;
        this.data = data;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(data.showTime > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shower != null) {
            return;
        }
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(data.adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .build();
        shower = AdFacade.getRepository().createExpressAd(params, activity);
        if (shower == null) {
            return;
        }
        shower.showBanner(this, new BannerAdShower.BannerAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                setVisibility(View.GONE);
            }
        }, false);
        if (data.showTime > 0) {
            postDelayed(showTask, data.showTime * 1000L);
        }
        if (data.hideTime > 0) {
            postDelayed(hideTask, data.hideTime * 1000L);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(showTask);
        removeCallbacks(hideTask);
        if (shower != null) {
            shower.destroy();
            shower = null;
        }
        super.onDetachedFromWindow();
    }
}
