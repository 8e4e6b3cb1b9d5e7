package ads.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.sdk.BannerAdShower;
import app.ads.AdFactory;
import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.ui.ScreenUtil;
import com.sdk.core.AppResources;

/**
 * Popup ad view whose close button becomes usable only after a countdown. The context must be an
 * Activity, because showAd casts it to one.
 */
public class PopAdView extends FrameLayout {
    private Context context;
    private RelativeLayout container;
    private int containerWidth;
    private int adSize;
    private String adCode;
    private AdInfo adInfo;
    private AdRequestParams adConfig;
    private BannerAdShower adController;
    private boolean transparentTheme;
    private boolean adShown = false;
    private boolean countdownFinished = false;
    private boolean closeRequested = false;
    private CountDownTimer countDownTimer;
    private TextView countText;
    private ImageView closeIcon;
    private RelativeLayout rootLayout;
    private RelativeLayout closeLayout;
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The order matters. loadAd stores the theme flag and the width that initViews and setupAd
     * read, and initViews creates the close views that showAd's callbacks and timer use.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean transparentTheme) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, transparentTheme);
        initViews();
        setupAd();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(context)
                .inflate(AppResources.layout.qfq_activity_pop_ad, this);

        rootLayout = contentView.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        container = contentView.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = contentView.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = contentView.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = contentView.findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With adSize 0, one tap closes the popup. That happens when the ad has no
                // channel.
                if (adSize == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    // countdownFinished is set only by an ad click. Without a click, the first tap
                    // goes to dismiss and a later tap closes.
                    if (countdownFinished) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    } else if (!closeRequested) {
                        closeRequested = true;
                        dismiss();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });

        applyTheme(transparentTheme);
    }

    private void applyTheme(boolean transparent) {
        // Only the transparent theme changes anything. Otherwise the layout's own background and
        // close drawable stay.
        if (transparent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void showCountdown() {
        // Hidden rather than gone, so the layout keeps its space while the count runs.
        closeLayout.setVisibility(INVISIBLE);
        createCountdownTimer(3).start();
    }

    private CountDownTimer createCountdownTimer(int seconds) {
        closeLayout.setEnabled(false);
        // One extra second lets the tick value reach 0. For example, 3 seconds gives 4000 ms,
        // which shows roughly 3, 2, 1 and then the close icon. Zero or negative input also gives
        // 4000 ms.
        long duration = seconds > 0 ? (seconds + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millis) {
                // The cast happens before the division, which is fine for durations of a few
                // thousand ms.
                int sec = (int) millis / 1000;
                if (sec > 0) {
                    countText.setText(sec + "");
                    closeIcon.setVisibility(GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                    // Close becomes enabled on the zero tick or in onFinish, whichever comes
                    // first.
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void computeSize() {
        if (isPortrait()) {
            // Portrait leaves 76 dp of margin, and landscape uses half the screen minus 47 dp. If
            // 76 dp is 228 px on a 1080 px wide screen, the width is 852 px.
            containerWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dp2px(context, 47f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String code, boolean transparentTheme) {
        this.adCode = code;
        this.transparentTheme = transparentTheme;

        if (StringUtils2.isEmpty(code)) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        computeSize();
        adConfig = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdCacheStore.getAd(adConfig.getAdCode(), 0);

        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        // adSize stays 0 when the ad has no channel, so a close tap then removes the view at once.
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adSize = AdCacheStore.getOriginalityStyle(code, adInfo.getChannel());
        }
    }

    public void showAd(RelativeLayout adContainer) {
        adController = AdFactory.buildExpressAd(adConfig, adInfo, (Activity) context);

        if (adController == null) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        adController.loadSplash(adContainer, new BannerAdShower.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Restarting here makes the close delay count from when the ad appears, not from
                // the load request.
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                countdownFinished = true;
            }

            @Override
            public void onError(int code, String msg) {
                // The close button is shown so the popup can still be left. It is tappable once a
                // timer has enabled it.
                closeLayout.setVisibility(VISIBLE);
            }
        });

        // This timer starts right after the load request, and onAdShow replaces it.
        showCountdown();
    }

    public void restartCountdown() {
        // Cancel first so two timers never drive the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // closeLayout is null until initViews has run.
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            createCountdownTimer(3).start();
        }
    }

    private void setupAd() {
        showAd(container);
        // Only the width from computeSize is applied. The height keeps the layout's value.
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = containerWidth;
        container.setLayoutParams(params);
    }

    private void dismiss() {
        // Before the ad has shown, closing removes the popup right away.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                container.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }
    }
}
