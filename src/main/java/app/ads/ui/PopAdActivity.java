/*
 * Shows a cached express ad in a pop-up activity whose close button unlocks only after a
 * countdown. onCreate reads the ad code from the intent, fetches the cached AdInfo, sizes the
 * container for the current orientation, then loads the ad through the holder that AdFactory
 * builds. The ad listener records show and click events in shared flags, and a show event restarts
 * the countdown. The close handler reads those flags to decide whether one tap closes the screen
 * or a second tap is needed.
 */
package app.ads.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import com.app.sdk.AppResources;

import ad.sdk.BannerAdShower;

import app.ads2.StringUtils2;
import app.ads.AdFactory;
import app.ui.ScreenUtil;
import app.ads2.AdCacheStore;

public class PopAdActivity extends AppCompatActivity {
    private Context context;
    private CountDownTimer timer;
    private RelativeLayout rootLayout;
    private boolean transparent;
    private boolean adShown = false;
    private boolean adClicked = false;
    private int adWidth;
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    private AdInfo adInfo;
    private AdRequestParams adRequest;
    private BannerAdShower adHolder;
    private String adCode;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;
    /**
     * Style looked up for the ad's channel; it stays 0 when the channel is empty, and 0 makes the
     * close button finish at once.
     */
    private int adType;
    private boolean closeRequested; // 是否请求了关闭操作

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        // The theme is applied before super.onCreate and setContentView, because the activity's
        // views take their theme from the one set at that point.
        if (getIntent().getBooleanExtra("is_transparent", false)) {
            setTheme(AppResources.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        context = this;
        isPortrait();
        
        // This must run before initViews, which reads the transparent flag, and before
        // setupAdLayout, which reads adRequest, adInfo and adWidth.
        initAdRequest();     // 初始化广告请求参数
        
        initViews();         // 初始化视图组件
        setupAdLayout();     // 设置广告布局
    }
    
    /**
     * 初始化视图组件
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = (ImageView) findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = (TextView) findViewById(AppResources.id.qfq_pop_ad_count_tv);
        
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For style 0 and for an ad already clicked, one tap closes. Otherwise the first
                // tap sets closeRequested and closes only if the ad never showed, and a later tap
                // closes with a fade.
                if (adType == 0) {
                    finish();
                    return;
                }
                if (adClicked) {
                    finish();
                } else if (!closeRequested) {
                    closeRequested = true;
                    checkAndFinish();
                } else {
                    finish();
                    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                }
            }});
        applyTransparentTheme(transparent);
    }
    
    /**
     * 设置广告布局
     */
    private void setupAdLayout() {
        loadAd(adContainer);
        applyAdWidth();
    }
    
    /**
     * 初始化广告请求参数
     */
    private void initAdRequest() {
        // The request width and orientation come from updateAdWidth, so it runs before the
        // builder.
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);
        if (StringUtils2.isEmpty(adCode)) {
            finish();
            return;
        }
        updateAdWidth();
        adRequest = new AdRequestParams.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        // Index 0 is passed, and a missing AdInfo or one with an empty ad id ends the activity.
        adInfo = AdCacheStore.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adType = AdCacheStore.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }
    
    /**
     * 更新广告宽度
     */
    private void updateAdWidth() {
        if (isPortrait()) {
            // Example: with a 1080-pixel screen and dp2px returning 228 for 76, the ad is 852
            // pixels wide. In landscape, half the screen width is used instead, minus the 47
            // value.
            adWidth = ScreenUtil.getScreenWidth(this)- ScreenUtil.dp2px(this, 76.0F);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtil.getScreenWidth(this)/2- ScreenUtil.dp2px(this, 47.0F);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }
    
    /**
     * 应用广告宽度到容器
     */
    private void applyAdWidth() {
        // Writes into the container's existing layout params, so adContainer must already be bound
        // by initViews.
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }
    
    private void beginCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        // The local variable shadows the field, but createCountdown also stores the timer in the
        // field, so resetCountdown can still cancel this one.
        CountDownTimer timer = createCountdown(3);
        timer.start();
    }
    
    private boolean isPortrait() {
        return this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }
    
    private void applyTransparentTheme(boolean transparent) {
        if (transparent) {
            // The fully transparent background lets the translucent theme show through, and the
            // close button gets the black variant of its background.
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }
    
    /**
     * 广告未展示时直接关闭，否则读取广告容器在屏幕上的位置
     */
    private void checkAndFinish() {
        if (!adShown) {
            finish();
        } else {
            // When the ad has shown, this only reads the container's screen position and discards
            // it, so the activity stays open until the next tap.
            try {
                int[] screenPosition = new int[2];
                adContainer.getLocationOnScreen(screenPosition);
            } catch (Exception ignored) {
            }
        }
    }
    
    public void loadAd(RelativeLayout adContainer) {
        adHolder = AdFactory.buildExpressAd(adRequest, adInfo, this);
        if (adHolder == null) {
            finish();
            return;
        }
        adHolder.loadSplash(adContainer, new BannerAdShower.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // An error only makes the close area visible. It stays disabled until the running
                // countdown ends.
                closeLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdClicked() {
                adClicked = true;
            }
            @Override
            public void onAdShow() {
                adShown = true;
                // Each show event cancels the current countdown and starts a fresh one, so the
                // close button waits again from the moment the ad appears.
                resetCountdown();
            }});
        beginCountdown();
    }

    private CountDownTimer createCountdown(int rewardAdNormalCloseBtnDelay) {
        closeLayout.setEnabled(false);
        // A positive delay n gives (n + 1) seconds, so 3 gives 4000 ms with one tick per second.
        // Zero or a negative value falls back to 4000 ms.
        long duration = (rewardAdNormalCloseBtnDelay > 0 ? (rewardAdNormalCloseBtnDelay + 1) * 1000
                : 4000L);
        
        timer = new CountDownTimer(duration, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are shown as text. Once under one second, the icon replaces
                // the number and the button is enabled, though visibility is set only in onFinish.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText("" + seconds);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }
            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

        };
        return timer;
    }

    public void resetCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        // The close area is made visible here, but createCountdown disables it, so it shows the
        // number without responding until the new timer ends.
        closeLayout.setVisibility(View.VISIBLE);
        timer = createCountdown(3);
        timer.start();
    }
}
