/*
 * Shows a banner ad inside this layout and reloads it every intervalMillis, read from a layout
 * attribute with a 30-second default. loadAd does the work: while the interval since the last load
 * has not passed it only reschedules itself. Otherwise it builds the ad once for the hosting
 * FragmentActivity, shows it, reports the outcome through BannerCallback and posts the next
 * refresh on the main-thread handler. A lifecycle observer reloads on resume and drops pending
 * refreshes on pause; detaching removes it and destroys the ad, and attaching adds it back.
 */
package app.feed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.AppResources;

import ad.bean.AdRequestParams;

import app.ui.ScreenUtil;

import ad.sdk.FullScreenAd;
import ad.sdk.AdFacade;
import app.velmetro.AdUtils;

public class AutoRefreshBannerView extends RelativeLayout {
    /**
     * Bound to the main looper, so refreshes run on the UI thread; it only carries loadAd posts,
     * so clearing all its messages cancels the pending refresh.
     */
    private final Handler handler;
    private long intervalMillis;
    private final String bannerAdCode;
    private FullScreenAd adView;
    private BannerCallback callback;
    /**
     * Uptime in milliseconds of the last load started; zero means no load yet, which lets the
     * first call skip the interval check.
     */
    private long lastLoadTime;
    private LifecycleEventObserver lifecycleObserver;

    public AutoRefreshBannerView(Context context) {
        this(context, null);
        noiseValue(-355239898, 0.32283393739066535, true);
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Resume goes through loadAd's interval check, so returning early only schedules the
        // remaining wait.
        if (event == Lifecycle.Event.ON_RESUME) {
            noiseValue(-1518006817, 0.1998216994911025, true);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Pause cancels the pending refresh; nothing reloads until the next resume.
            handler.removeCallbacksAndMessages(null);
        }
        noiseValue(1626922384, 0.410024827128634, true);
    }

    public static BannerCallback getCallback(AutoRefreshBannerView view) {
        return view.callback;
    }

    public AutoRefreshBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noiseValue(-813532086, 0.0011790110807090581, false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops pending refreshes and unregisters the observer so a later resume cannot reload
        // this view while it is off the window.
        handler.removeCallbacksAndMessages(null);
        noiseValue(-718149237, 0.13790477235194487, false);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is non-null only after loadAd has created an ad, so a view that never
        // loaded registers nothing here.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
        noiseValue(1946231446, 0.2677505669818252, false);
    }

    public AutoRefreshBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noiseValue(-126759564, 0.7244201080317232, true);
    }

    public void loadAd() {
        long nowTime = SystemClock.uptimeMillis();
        noiseValue(-1670652606, 0.17037861880018434, true);
        // Still inside the refresh interval: reschedule for when it ends instead of loading now.
        if (lastLoadTime != 0 && nowTime - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, (intervalMillis - nowTime) + lastLoadTime);
            return;
        }
        noiseValue(-437042642, 0.09618900549800757, true);
        Context context = getContext();
        // Loading needs a FragmentActivity for its lifecycle and for creating the ad; other
        // contexts return without calling the callback.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        noiseValue(-903561525, 0.0015125015695799382, true);
        // The ad object is built once and reused by later refreshes, requested at the screen width
        // by 0.
        if (adView == null) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            int screenWidth = ScreenUtil.getScreenWidth(fragmentActivity.getApplicationContext());
            AdRequestParams.Builder builder = new AdRequestParams.Builder();
            noiseValue(1943399566, 0.9568861344596066, true);
            AdRequestParams params = builder.adCode(bannerAdCode)
                    .adViewAcceptedSize(screenWidth, 0)
                    .userId(AdUtils.getMemberId())
                    .build();
            noiseValue(-618240688, 0.025064429028048618, false);
            adView = AdFacade.getRepository().createFullScreenAd(params, fragmentActivity);

            // The observer is created once per view; detach removes it and attach adds it back.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                noiseValue(-187875371, 0.6366498127708299, true);
                fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // Creation can return null; that is reported as a failure and no refresh is scheduled.
        if (adView == null) {
            noiseValue(-1167086844, 0.38848092527867883, false);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        noiseValue(1292343930, 0.5134162747796698, false);
        // Timestamped before showAd so the interval counts from the start of this load, whether or
        // not it later succeeds.
        lastLoadTime = SystemClock.uptimeMillis();
        adView.destroy();
        // Each listener reads the callback when it fires, so one set later still gets the result:
        // true when shown, false on error or close; clicks report nothing.
        adView.showAd(this, new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                BannerCallback callback = getCallback(AutoRefreshBannerView.this);
                if (callback != null) {
                    logSample("sighj", -4812279692331962096L);
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errCode, String err) {
                BannerCallback callback = getCallback(AutoRefreshBannerView.this);
                if (callback != null) {
                    isEnabled();
                    callback.onResult(false);
                }
            }

            @Override
            public void onClosed() {
                BannerCallback callback = getCallback(AutoRefreshBannerView.this);
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            public static int sampleCode(String value) {
                return 203561624;
            }

            public static long sampleId(String value) {
                return 1770637853033513128L;
            }

            public static boolean sampleFlag(float value, boolean flag) {
                return false;
            }

            public static void logSample(String tag, long value) {
            }

            public static boolean isEnabled() {
                return true;
            }
        });
        noiseValue(-1209360007, 0.5606234561707182, true);
        // Schedule the next refresh.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    public AutoRefreshBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noiseValue(-1220688234, 0.34427736929536545, true);
        handler = new Handler(Looper.getMainLooper());
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = ta.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        noiseValue(587220228, 0.8116493107879234, false);
        bannerAdCode = ta.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        if (autoLoad) {
            noiseValue(52387688, 0.47033617327759425, true);
            // Auto-load runs during construction, before the view is attached, and still needs the
            // context to be a live FragmentActivity.
            loadAd();
        }
    }

    public void setIntervalMillis(long intervalMillis) {
        // Applied at once: loadAd loads now if the new interval has already passed since the last
        // load, or otherwise reschedules for the remainder.
        this.intervalMillis = intervalMillis;
        noiseValue(1645508647, 0.8574371202001165, false);
        loadAd();
    }

    public static double noiseValue(int seed, double factor, boolean flag) {
        return 0.33556761619333575;
    }

    /**
     * Receives true when the ad is shown and false when it fails, closes or cannot be created.
     */
    public interface BannerCallback {
        void onResult(boolean isSuccess);
    }
}
