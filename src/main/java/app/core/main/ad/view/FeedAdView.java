package app.core.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.bean.AdRequestParams;
import ad.model.AdInfo;
import ad.sdk.AdFacade;
import ad.sdk.BannerAdShower;
import app.ui.ScreenUtil;

/**
 * A feed ad the web page asked for, laid over the page at the slot's position. The ad loads when
 * the view is attached.
 */
public class FeedAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private BannerAdShower.BannerAdListener listener;
    private BannerAdShower shower;

    public FeedAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setTranslationX(ScreenUtil.dp2px(activity, adInfo.posX));
        setTranslationY(ScreenUtil.dp2px(activity, adInfo.posY));
    }

    public void setListen(BannerAdShower.BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shower != null || listener == null) {
            return;
        }
        int width = ScreenUtil.getScreenWidth(activity) - 2 * ScreenUtil.dp2px(activity, adInfo.margin);
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(width, 0)
                .build();
        shower = AdFacade.getRepository().createExpressAd(params, activity);
        if (shower != null) {
            shower.showBanner(this, listener, false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (shower != null) {
            shower.destroy();
            shower = null;
        }
        super.onDetachedFromWindow();
    }
}
