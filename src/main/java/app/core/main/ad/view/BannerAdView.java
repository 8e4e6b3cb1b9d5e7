package app.core.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.bean.AdRequestParams;
import ad.model.AdInfo;
import ad.sdk.AdFacade;
import ad.sdk.FullScreenAd;
import app.ui.ScreenUtil;

/**
 * A banner ad the web page asked for, laid over the page at the slot's position. The ad loads
 * when the view is attached.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private FullScreenAd.FullScreenListener listener;
    private FullScreenAd banner;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setTranslationX(ScreenUtil.dp2px(activity, adInfo.posX));
        setTranslationY(ScreenUtil.dp2px(activity, adInfo.posY));
    }

    public void setListen(FullScreenAd.FullScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (banner != null || listener == null) {
            return;
        }
        int width = ScreenUtil.getScreenWidth(activity) - 2 * ScreenUtil.dp2px(activity, adInfo.margin);
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(width, 0)
                .build();
        banner = AdFacade.getRepository().createFullScreenAd(params, activity);
        if (banner != null) {
            banner.showAd(this, listener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        super.onDetachedFromWindow();
    }
}
