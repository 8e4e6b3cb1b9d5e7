/*
 * Hosts a feed ad in a fixed-width frame drawn over a white rounded rectangle. The constructor
 * reads styled attributes, evens out the padding, computes a fixed width and, by default, starts
 * loading at once. loadAd hands this view to AdLauncher.loadFeed as the ad container and passes
 * click, show and error events on to the optional listener. The two setters that change the ad
 * code reload through that same path. onMeasure and dispatchDraw both use the computed width, so
 * the measured size and the background match.
 */
package app.feed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.sdk.BannerAdShower;

import ads.feed.binding.AdConfig;
import ads.feed.binding.AdEventListener;

import app.velmetro.ServiceLocator;
import app.feed.core.R;
import app.ui.ScreenUtil;

import app.ad.api.launcher.AdLauncher;

@SuppressWarnings({"unused"})
public class FeedAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    private final int radius;
    // Exact measured and drawn width in pixels, fixed at construction: with a 1080px screen, 76dp
    // at 228px and 15px padding per side, it is 1080 - 228 + 30 = 882.
    private final int width;
    private String adCode;
    @Nullable
    private BannerAdShower.BannerAdListener listener;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dp2px(context, 6.0F));
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        int paddingDp = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        a.recycle();

        // A positive padding (5dp when android:padding is absent) is applied to all four sides.
        // Otherwise each axis takes its larger side, so a start of 8px and an end of 4px both
        // become 8px.
        if (paddingDp > 0) {
            setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        } else {
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }

        // Fixed width: screen width minus a 76dp margin, plus the horizontal padding
        width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Runs last, after padding and width are set, because loadAd passes this view as the ad
        // container.
        if (autoLoad) {
            loadAd();
        }
    }

    // Mutates the given params so the parent centres this view horizontally. Only LinearLayout,
    // RelativeLayout and FrameLayout params are changed; any other type is left as it is.
    @SuppressWarnings("RedundantIfStatement")
    private void centerInParent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Rounded background behind the ad, only once there is content height
        int realHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
        // Skips the rectangle while the view is no taller than its vertical padding. For example,
        // a 30px height with 15px top and bottom padding gives 0, so an empty container shows
        // nothing.
        if (realHeight > 0) {
            canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set from XML or code is removed after the first draw, which leaves only
        // the painted rectangle.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to the computed value whatever the parent offers; the height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(@Nullable BannerAdShower.BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Without login the ad is not requested unless qfq_ignore_app_open is set. The check runs
        // on every call, including reloads from the setters.
        if (!ignoreAppOpen && !ServiceLocator.getBridge().isLoggedIn()) {
            return;
        }
        Context context = getContext();
        // A context that is not an Activity turns the request into a silent no-op.
        if (context instanceof Activity) {
            AdConfig adConfig = new AdConfig()
                    .setContainer(this)
                    .setAdUnitId(adCode)
                    .setAutoplay(autoCache)
                    .setInterstitial(autoBackup);

            AdLauncher.loadFeed((Activity) context, adConfig, new AdEventListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The listener field is read when the event fires, so a listener set after
                    // loadAd still receives it.
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                }
            });
        }
    }

    // Replaces both the ad code and the autoCache flag before reloading, and the login gate in
    // loadAd still applies.
    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCodeAndLoad(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
