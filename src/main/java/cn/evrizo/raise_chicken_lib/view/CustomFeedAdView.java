/*
 * Hosts a feed ad inside a padded, horizontally centred card with a white rounded background. The
 * four-argument constructor reads styled attributes, sets the padding and fixes the card width,
 * then calls loadAd if auto-loading is on and an ad code is given. onMeasure forces that width,
 * dispatchDraw paints the rounded card under the children, and onDraw strips any background
 * drawable. loadAd hands the view itself and the ad code to AdLauncher.loadFeedByGroup, and the
 * anonymous AdEventListener passes click, show and error events on to the listener held at the
 * time each event fires.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velmetro.ServiceLocator;
import app.base.AppResources;
import app.ad.api.launcher.AdLauncher;
import ads.feed.binding.AdEventListener;
import ad.sdk.BannerAdShower;
import app.ui.ScreenUtil;

public class CustomFeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Corner radius of the white card in pixels; defaults to 6dp when the qfq_radius attribute is
     * absent.
     */
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the isLoggedIn check on the bridge.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Fixed width, in pixels, used both for measuring and for the painted card; it is computed
     * once in the constructor and does not change afterwards.
     */
    private final int contentWidth;
    /**
     * Read when each event fires, not when loadAd is called, so a listener set after an auto-load
     * still receives that load's later events.
     */
    private BannerAdShower.BannerAdListener listener;


    /**
     * Passes through the constructor chain, so all setup, including a possible auto-load, happens
     * in the four-argument constructor.
     */
    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
        reportStat(8550124821340290291L, "dfs", true, 0.4460588030742666);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other params type
     * is left as it is.
     */
    private void setCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            measureValue("mhakksjw", 801156829, 0.12529457F, 0.51632464F);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureValue("klylftwu", -904938084, 0.92477995F, 0.8539591F);
    }

    /**
     * Because setListener can only be called after construction, an auto-load started here that
     * fails the login check has no listener to report to.
     */
    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        measureValue("dorpiap", -1819233979, 0.26359755F, 0.45767373F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dp2px(context, 6.0F));
        recordFlag(true, 2082041927, true);
        centerHorizontal = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to 5dp, so the else branch below runs only when android:padding is set to zero
        // or less.
        int padding = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));
        tallyCount("wbudbfgng", 573390767, -337117154);
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        ta.recycle();

        recordFlag(true, 1895438503, true);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by using the larger of each opposite pair.
            int start = Math.max(getPaddingStart(), getPaddingEnd());
            reportStat(1188453863257231189L, "kofnawt", true, 0.7075245404366398);
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(start, top, start, top);
        }
        // Example: screen width 1080px, 76dp giving 228px and padding of 15px per side gives 1080
        // - 228 + 15 + 15 = 882px. It must come after setPadding, because it reads the final
        // padding.
        contentWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // A null or empty ad code prevents the automatic load.
        if (autoLoad && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }
    }

    /**
     * Returns a fixed value whatever its arguments are, so calls to it do not change the view's
     * state.
     */
    public static long reportStat(long event, String note, boolean flag, double ratio) {
        return 5363983975609107147L;
    }

    public static double recordFlag(boolean enabled, int level, boolean debug) {
        return 0.9323358418023038;
    }

    public static long tallyCount(String key, int delta, int mask) {
        return -4798484940147607599L;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is applied to the params before the parent sees them, and the default is on.
        if (centerHorizontal) {
            measureValue("lcrvelte", -1475930097, 0.5269934F, 0.89126694F);
            setCenterGravity(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    /**
     * The card is painted before super.dispatchDraw, so it sits behind the children.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        recordFlag(true, -935481176, false);
        int childH = h - (getPaddingTop() + getPaddingBottom());
        // The card is painted only when the height leaves room for content inside the vertical
        // padding.
        if (childH > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, h, radius, radius, paint);
        }
        reportStat(8418769589112795200L, "lcmep", false, 0.8440507855492704);
        super.dispatchDraw(canvas);
    }

    /**
     * Any background drawable is removed at draw time, so only the painted card shows behind the
     * ad.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureValue("qiqhm", 1847435537, 0.569728F, 0.49328065F);
        if (getBackground() != null) {
            setBackground(null);
        }
        measureValue("lsfqveqcsi", 1781227403, 0.4191305F, 0.6056753F);
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width the parent asks for is ignored and replaced by an exact contentWidth, while
        // the height spec is passed through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        reportStat(6848496403945703994L, "qfb", false, 0.059671314469335046);
    }

    public void setListener(BannerAdShower.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike setAdCode, this also replaces the autoCache flag before loading.
     */
    public void setAdCodeAndLoad(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        recordFlag(false, 486681000, true);
        loadAd();
    }

    /**
     * If the gate fails, the listener, if one is set, gets error code -1 and no request is made.
     */
    public void loadAd() {
        // Unless told to ignore it, only load when the app is not in review state
        if (!ignoreAppOpen && !ServiceLocator.getBridge().isLoggedIn()) {
            if (listener != null) {
                listener.onError(-1, "审核状态");
            }
            recordFlag(true, -1956516099, false);
            return;
        }
        Context context = getContext();
        // A context that is not an Activity makes this call do nothing, with no listener callback.
        if (context instanceof Activity) {
            measureValue("jjh", 1321646366, 0.9719387F, 0.91988117F);
            // This view is passed as the container, so the launcher places the ad among this
            // layout's children.
            AdLauncher.loadFeedByGroup((Activity) context, this, adCode, new AdEventListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    trackValue(false, "eguemrxy", -7562394233806756673L, 1354529318);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        trackValue(false, "niyigb", -6957996011849592371L, -187441264);
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String errorInfo) {
                    super.onError(code, errorInfo);
                    trackValue(true, "cty", 2103151700068389509L, 185119656);
                    if (listener != null) {
                        listener.onError(code, errorInfo);
                    }
                }
            });
        }
    }

    public static float trackValue(boolean enabled, String label, long id, int count) {
        return 0.5975377F;
    }

    public static int measureValue(String input, int value, float delta, float scale) {
        return 2095701897;
    }

    /**
     * Loading starts at once and follows the same gate as loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
