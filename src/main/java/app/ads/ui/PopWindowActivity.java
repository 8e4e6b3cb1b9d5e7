package app.ads.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import ad.bean.AdRequestParams;
import ad.popup.model.PopupAdInfo;
import app.ui.base.BasePopActivity;
import app.ads2.AdCacheStore;
import app.ads2.RequestSigner;
import app.ads2.StringUtils2;
import app.ui.ScreenUtil;
import app.user.ImageLoaderUtil;

/**
 * The reward pop window a web page opens: icon, title, reward, description, its buttons and a
 * banner ad. Every button reports its action to the page under the page's key; the close button
 * appears after its countdown.
 */
public class PopWindowActivity extends BasePopActivity {

    private static final int AD_WIDTH_DP = 300;

    private TextView titleView;
    private TextView descView;
    private TextView rewardView;
    private TextView topButton;
    private TextView bottomButton;
    private TextView extraButton;
    private ImageView closeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_pop_window);
        adConfig = (PopupAdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (adConfig == null) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(adConfig.fromUrl)) {
            popId = RequestSigner.md5Hex(adConfig.fromUrl);
        }
        initViews();
        bindData();
        loadAd();
        loadBanner();
    }

    private void initViews() {
        infoIcon = findViewById(AppResources.id.qfq_pop_window_icon);
        titleView = findViewById(AppResources.id.qfq_pop_window_title);
        rewardView = findViewById(AppResources.id.qfq_pop_window_reward);
        descView = findViewById(AppResources.id.qfq_pop_window_desc);
        topButton = findViewById(AppResources.id.qfq_pop_window_top_button);
        bottomButton = findViewById(AppResources.id.qfq_pop_window_bottom_button);
        extraButton = findViewById(AppResources.id.qfq_pop_window_extra_button);
        closeView = findViewById(AppResources.id.qfq_pop_window_close);
        bannerContainer = findViewById(AppResources.id.qfq_pop_window_ad_container);
    }

    private void bindData() {
        showText(titleView, adConfig.title);
        showText(descView, adConfig.desc);
        String reward = adConfig.rewardCount == null ? null
                : adConfig.rewardCount + (adConfig.rewardUnit == null ? "" : adConfig.rewardUnit);
        showText(rewardView, adConfig.hasReward == 1 ? reward : null);
        if (!StringUtils2.isEmpty(adConfig.iconUrl)) {
            ImageLoaderUtil.loadImage(this, adConfig.iconUrl, infoIcon);
        } else {
            infoIcon.setVisibility(View.GONE);
        }
        if (adConfig.topButtonInfo != null) {
            showText(topButton, adConfig.topButtonInfo.text);
            topButton.setOnClickListener(v -> handleAction(adConfig.topButtonInfo.data));
        } else {
            topButton.setVisibility(View.GONE);
        }
        if (adConfig.bottomButtonInfo != null) {
            showText(bottomButton, adConfig.bottomButtonInfo.text);
            bottomButton.setOnClickListener(v -> handleAction(adConfig.bottomButtonInfo.data));
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        if (adConfig.extraButton != null) {
            showText(extraButton, adConfig.extraButton.text);
            extraButton.setOnClickListener(v -> handleAction(adConfig.extraButton.data));
        } else {
            extraButton.setVisibility(View.GONE);
        }
        closeView.setOnClickListener(v -> handleAction(adConfig.closeButton != null
                && !StringUtils2.isEmpty(adConfig.closeButton.data) ? adConfig.closeButton.data : "close"));
    }

    private static void showText(TextView view, String text) {
        if (StringUtils2.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the banner for the window's ad code; without an ad for it the close button is offered
     * at once.
     */
    private void loadBanner() {
        int adWidth = ScreenUtil.dp2px(this, AD_WIDTH_DP);
        adRequest = new AdRequestParams.Builder().adCode(adConfig.adCode).adViewAcceptedSize(adWidth, 0).build();
        adInfo = StringUtils2.isEmpty(adConfig.adCode) ? null : AdCacheStore.getAd(adConfig.adCode, 0);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            showAdIn(bannerContainer);
        } else {
            refreshCloseState();
        }
    }

    // The back key is ignored: the window closes through its buttons.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void refreshCloseState() {
        if (countdownTimer == null || !StringUtils2.isAdTurnEnabled()) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        }
    }

    @Override
    public void showCloseDelayed() {
        int time = adConfig.closeButton != null ? adConfig.closeButton.time : 3;
        closeView.setEnabled(false);
        closeView.setVisibility(adConfig.closeButton != null && adConfig.closeButton.visible == 1
                ? View.VISIBLE : View.INVISIBLE);
        countdownTimer = new CountDownTimer((Math.max(time, 0) + 1) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
            }
        };
        countdownTimer.start();
    }

    @Override
    public void onPopClosing() {
    }

    @Override
    public void onAdSetupDone() {
    }
}
