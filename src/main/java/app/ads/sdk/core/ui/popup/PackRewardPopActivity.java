/*
 * Runs a portrait popup with a title whose digits are enlarged, a cached ad, and a close button
 * that a countdown keeps disabled for a while. onCreate reads the PopupDialogInfo extra and
 * derives popId from it. It then lets the subclass build its views, registers the base finish
 * listener and adds the subclass listeners. applyTitleSize, once called, fetches the cached ad and
 * passes the container to the base showAdIn. Taps become action strings for handleAction. The
 * close tap also reads retryCount, hasRetried, isShown and isClicked, which are set here or in
 * base callbacks.
 */
package app.ads.sdk.core.ui.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import ad.bean.AdRequestParams;
import ad.popup.model.PopupDialogInfo;
import app.ui.base.BasePopActivity;
import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.ui.ScreenUtil;
import app.ads2.RequestSigner;

public abstract class PackRewardPopActivity extends BasePopActivity implements View.OnClickListener {
    public TextView titleView;
    public RelativeLayout adContainer;
    /**
     * onClick, the countdown and showCloseDelayed dereference this without a null check.
     */
    public PopupDialogInfo popModel;
    /**
     * Must be set before showAdIn runs, since the countdown and refreshCloseState use it
     * unchecked.
     */
    public ImageView closeView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    public void onPopClosing() {
    }

    @Override
    public void onAdSetupDone() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.packRewardOpenIv) {
            handleAction(popModel.topButtonInfo.data);
        } else if (id == AppResources.id.packRewardOpenFl) {
            handleAction(popModel.topButtonInfo.data);
        } else if (id == AppResources.id.packRewardCloseIv) {
            // With no close button, or empty data, the tap does nothing.
            String action = null;
            if (popModel.closeButton != null && !StringUtils2.isEmpty(popModel.closeButton.data)) {
                action = popModel.closeButton.data;
            }
            if (!StringUtils2.isEmpty(action)) {
                // After an ad click, "inherit" finishes at once. Otherwise, when retryCount is
                // non-zero, the first tap goes to scheduleShow and a second tap finishes.
                if (action.equals("inherit")) {
                    if(isClicked) {
                        handleAction("inherit");
                        return;
                    }
                    if (retryCount == 0) {
                        handleAction("inherit");
                    } else if (!hasRetried) {
                        hasRetried = true;
                        scheduleShow(v, action);
                    } else {
                        handleAction("inherit");
                    }
                } else {
                    handleAction(action);
                }
            }
        }
    }

    /**
     * Before the ad has shown, the action runs after 500 ms on a Handler for the calling thread's
     * looper. After it has shown, the action is only stored in pendingAction, and any exception
     * from reading the view's size and position is swallowed.
     */
    private void scheduleShow(final View view, final String action) {
        if (!isShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(action);
                }
            }, 500);
        } else {
            pendingAction = action;
            try {
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
            } catch (Exception ex) {
                // measurement failures are ignored
            }
        }
    }

    /**
     * Returns an unstarted timer and also stores it in countdownTimer so onDestroy can cancel it.
     * For example, time 5 gives 6000 ms with a tick every 1000 ms, and a zero or negative time
     * gives 4000 ms.
     */
    private CountDownTimer startCountdown(int time) {
        closeView.setEnabled(false);
        long millisInFuture = time > 0 ? (time + 1) * 1000 : 4000;
        countdownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onFinish() {
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // A close button flagged visible == 1 appears at once but stays disabled until
                // onFinish. Otherwise it is hidden while a whole second remains.
                if (popModel.closeButton != null && popModel.closeButton.visible == 1) {
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    int i = (int) millisUntilFinished / 1000;
                    if (i > 0) {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        return countdownTimer;
    }

    /**
     * finish() does not stop onCreate, which carries on with its later steps after this returns.
     */
    private void readPopModel() {
        popModel = (PopupDialogInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (popModel == null) {
            finish();
            return;
        }
        // popId stays null when fromUrl is empty. loadAd keys its listener on it, and handleAction
        // needs it non-blank.
        if (!StringUtils2.isEmpty(popModel.fromUrl)) {
            popId = RequestSigner.md5Hex(popModel.fromUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Must come before loadAd, whose finish listener key uses the popId set here.
        readPopModel();
        initViews();
        loadAd();
        initListeners();
    }

    // The back key is ignored
    @Override
    public void onBackPressed() {
    }

    @Override
    public void refreshCloseState() {
        // Reveals and enables close at once unless StringUtils2.isAdTurnEnabled() is true. In that case
        // the countdown controls it.
        if (!StringUtils2.isAdTurnEnabled()) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        }
    }

    /**
     * startCountdown(3) gives (3 + 1) * 1000 = 4000 ms, the same as the fallback for a
     * non-positive time.
     */
    @Override
    public void showCloseDelayed() {
        closeView.setVisibility(View.INVISIBLE);
        if (popModel.closeButton != null) {
            startCountdown(popModel.closeButton.time).start();
        } else {
            startCountdown(3).start();
        }
    }

    public void setVideoIcon(TextView type) {
        Drawable img = getResources().getDrawable(AppResources.drawable.qfq_pack_video_icon);
        // The icon sits in an 18 dp wide box spanning 1 dp to 18 dp vertically, left of the text.
        img.setBounds(0, ScreenUtil.dp2px(getBaseContext(), 1), ScreenUtil.dp2px(getBaseContext(), 18), ScreenUtil.dp2px(getBaseContext(), 18));
        type.setCompoundDrawables(img, null, null, null);
        type.setCompoundDrawablePadding(ScreenUtil.dp2px(getBaseContext(), 8));
    }

    /**
     * Each digit and '.' in the title is drawn at sizeTime times the current text size. For
     * example, 40 px with sizeTime 1.5 gives 60 px for "2.5". The ad is requested size dp wide
     * with height 0 and is taken only from AdCacheStore. Without a cached ad that has a non-empty
     * id, showAdIn is not called, so no countdown or refreshCloseState starts from here.
     */
    public void applyTitleSize(float sizeTime, int size) {
        if (popModel != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(popModel.title);
            for (int i = 0; i < popModel.title.length(); i++) {
                char charAt = popModel.title.charAt(i);
                if ((charAt >= '0' && charAt <= '9') || charAt == '.') {
                    stringBuilder.setSpan(new AbsoluteSizeSpan((int) (titleView.getTextSize() * sizeTime)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            titleView.setText(stringBuilder);
            int adWidth = ScreenUtil.dp2px(PackRewardPopActivity.this, size);
            adRequest = new AdRequestParams.Builder().adCode(popModel.adCode).adViewAcceptedSize(adWidth, 0).build();
            adInfo = AdCacheStore.getAd(adRequest.getAdCode(), 0);
            if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
                if (!StringUtils2.isEmpty(adInfo.getChannel())) {
                    // With an empty channel, retryCount keeps its value (int default 0). A
                    // non-zero value enables the two-tap close in onClick.
                    retryCount = AdCacheStore.getOriginalityStyle(popModel.adCode, adInfo.getChannel());
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                layoutParams.width = ScreenUtil.dp2px(PackRewardPopActivity.this, size);
                showAdIn(adContainer);
            }

        }
    }
}
