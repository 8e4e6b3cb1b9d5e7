/*
 * Shows a cached feed ad inside a sized "red packet" card and keeps the close control disabled
 * until a four-second countdown ends. onCreate builds the views, looks up a cached ad for the
 * "codeId" extra in AdCacheStore, then hands the ad container to a FeedAdProvider. The page
 * finishes when no cached ad exists or its channel is not "csj". The countdown starts only after
 * the provider reports the ad shown or an error, and re-enables the close layout at zero. Back
 * presses are ignored, so the page is left through the close layout or the get button.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.sdk.BannerAdShower;
import app.ads2.AdCacheStore;
import app.ui.ScreenUtil;
import com.sdk.app.AppResources;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.ui.base.OrientationFixActivity;
import app.ads3.FeedAdProvider;

public class AdPageActivity extends OrientationFixActivity implements View.OnClickListener {
    // 广告请求参数
    public AdRequestParams adRequest;
    // 广告信息
    public AdInfo adInfo;

    private RelativeLayout redpackLayout;
    private RelativeLayout closeLayout;

    private TextView countDownText;
    private TextView adDownText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView getButton;
    private ImageView defaultImage;
    private ImageView countdownImage;

    private Context context;
    private CountDownTimer countDownTimer;


    /**
     * The timer is built in the constructor, before any view exists; its callbacks use views
     * assigned in initViews, so it must not be started before onCreate has run.
     */
    public AdPageActivity() {
        context = this;

        countDownTimer = new CountDownTimer(4 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
                // Tick values are milliseconds remaining: with a 4000 ms timer and 1000 ms
                // interval, a tick at 2990 ms gives num 2 and shows "2", while a tick below 1000
                // ms gives 0 and already switches to the close icon.
                final int num = (int) l / 1000;
                if (num > 0) {
                    String string = (num) + "";
                    countDownText.setText(string);
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 进入动画
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();

        String codeId = getIntent().getStringExtra("codeId");
        loadAd(codeId); //代码位id，广告位id

        // 渲染广告到指定容器
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止倒计时
        countDownTimer.cancel();
    }

    /**
     * Back is swallowed so the page cannot be dismissed while the close layout is still disabled.
     */
    @Override
    public void onBackPressed() {

    }

    private void initViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adDownText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContentText = findViewById(AppResources.id.adContent);
        getButton = findViewById(AppResources.id.adGet);
        defaultImage = findViewById(AppResources.id.adDefaultIv);

        closeLayout = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        countDownText = findViewById(AppResources.id.countDownTv);

        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // A disabled view delivers no clicks, so closePage cannot run until the countdown enables
        // this layout.
        closeLayout.setEnabled(false);

        // redpack内容
        ViewGroup.LayoutParams redpackParams = redpackLayout.getLayoutParams();
        // Card size follows screen width. For a 1080 px screen, the width is 1080 * 0.8133 = 878
        // px and the height is 878 * 1.2623 = 1108 px.
        redpackParams.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        redpackParams.height = (int) (redpackParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(redpackParams);

        ViewGroup.LayoutParams params = adImage.getLayoutParams();
        // The image width comes from the screen but its height from the card width: on 1080 px
        // that is 774 px by 878 * 0.5390 = 473 px.
        params.width = (int) (ScreenUtil.getScreenWidth(this) * 0.7173333333333334);
        params.height = (int) (redpackParams.width * 0.5390334572490706);
        adImage.setLayoutParams(params);

        startGetAnim();
    }

    private void startGetAnim() {
        // The drawable must be an animation list, otherwise this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();

    }

    private void loadAd(String codeId) {
        // The accepted width is the screen width minus 110 dp, matching the space left inside the
        // card.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 110);
        adRequest = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .build();

        // Only the local cache is consulted. finish() does not stop onCreate, which still calls
        // showAd; that closes the page again because the provider comes back null.
        adInfo = AdCacheStore.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            // 如果本地缓存没有对应代码位的广告，则加载失败
            finish();
        }
    }

    private BannerAdShower createAdProvider(AdRequestParams params) {
        //请判断广告是那个平台
        if (adInfo != null) {
            String channel = adInfo.getChannel();
            // Only "csj" ads get a provider; any other channel yields null and showAd finishes the
            // page.
            if (channel.equals("csj")) {
                return new FeedAdProvider(params, adInfo, this);
            }
        }
        return null;
    }

    private void showAd(ViewGroup adContainer) {
        BannerAdShower bannerAdProvider = createAdProvider(adRequest);
        if (bannerAdProvider == null) {
            finish();
            return;
        }
        // The countdown starts on either show or error, so the close control becomes available
        // even when rendering fails.
        bannerAdProvider.loadSplash(adContainer, new BannerAdShower.BannerAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                countDownTimer.start();
            }
        });
    }

    private void onGetClicked() {
        try {
            int width = adImageLayout.getMeasuredWidth(); //获取广告容器的宽
            int height = adImageLayout.getMeasuredHeight(); //获取广告容器的高
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        } finally {
            // 一秒后关闭页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            closePage();
        } else if (v.getId() == AppResources.id.adGet) {
            onGetClicked();
        }
    }

    private void closePage() {
        finish();
        // The same fade animation used on entry is applied when leaving.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }
}
