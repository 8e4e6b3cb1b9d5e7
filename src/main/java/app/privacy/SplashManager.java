/*
 * Singleton that shows full-screen splash ads and reports their outcome to registered listeners.
 * init runs only in the main process: it loads the SplashConfig and waits for the SDK init
 * callback. If ads are allowed and a user is logged in, a process lifecycle observer records when
 * the app goes to the background. On a return after more than maxTimeout, it starts the splash
 * activity with one of two alternating background codes. showSplash arms a main-looper timeout,
 * requests an interstitial and, on failure, retries once with a backup code. Results 0 closed, 1
 * ad timeout, 2 failure, 3 rejection and 4 load timeout are one-shot: each listener is removed
 * after its result.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import melledor.yhf5.emn8.sdk.SdkManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import ad.bean.AdRequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.util2.ActivityStarter;
import app.ui.AppInfoUtils;
import app.ads.WebSdkInitializer;

import ad.sdk.AdFacade;
import ad.sdk.InterstitialAdShower;

import app.velmetro.ServiceLocator;
import app.velmetro.AdUtils;

import callback.SplashAdListener;
import callback.SplashInterceptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.ui.ScreenUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    private static final String TAG = "hiyu4";
    /**
     * The what value of the single message the handler reacts to; it marks a pending load timeout.
     */
    private static final int MSG_TIMEOUT = 0x2e;
    private static final SplashManager INSTANCE = new SplashManager();
    private final Handler handler;
    private final List<SplashAdListener> listeners;
    private SplashInterceptor interceptor;
    private SplashConfig config;
    /**
     * Set just before an ad is shown and cleared by any result; onForeground starts no new splash
     * while it is true.
     */
    private boolean loading = false;
    /**
     * nanoTime of the last ON_STOP, or 0 when no background period is pending; onForeground resets
     * it to 0.
     */
    private long backgroundTime;
    /**
     * Last background code that reached onAdRewarded; getBackgroundSplashCode picks the other one
     * next time.
     */
    private String lastBackgroundCode;

    private SplashManager() {
        listeners = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    // the splash did not load in time
                    notifyListeners(4);
                }
            }
        };
    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
    }

    public static void startSplash(Context context, String splashCode) {
        // Background codes are dropped silently when the top activity's class name is in the white
        // list; the default code and any other code skip this check.
        if (SPLASH2_CODE.equals(splashCode) || SPLASH2_BACKUP_CODE.equals(splashCode)) {
            ComponentName base = ActivityStarter.getTopComponent(context);
            if (base != null) {
                String baseName = base.getClassName();
                Set<String> list = IQfqModule.splashWhiteList;
                for (String whiteItem : list) {
                    if (whiteItem.equals(baseName)) {
                        return;
                    }
                }
            }
        }

        // A null interceptor allows every code; a rejection sends result 3 to the pending
        // listeners, which removes them.
        SplashInterceptor interceptor = getInstance().getInterceptor();
        if (interceptor != null && !interceptor.isAllowed(splashCode)) {
            // rejected by the interceptor
            getInstance().notifyListeners(3);
            return;
        }
        // A running app starts the configured activity directly, without animation and with the
        // code, possibly null, in the "code" extra; otherwise the launcher intent is fired.
        if (AppInfoUtils.isAppRunning(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", splashCode);
            Class<? extends Activity> splashActivity = getInstance().getConfig().getSplashActivity();
            Intent intent = new Intent(context, splashActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityStarter.startActivity(context, intent);
        } else {
            sendSplashIntent(context, splashCode);
        }
        // Only an Activity caller has its transition suppressed; onForeground passes the
        // Application, so nothing is overridden there.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the splash again, so that init and login run anew (after a logout).
     */
    public static void restart(Context context) {
        startDefaultSplash(context);
    }

    /**
     * Alternates between the two background splash codes.
     */
    private String getBackgroundSplashCode() {
        // The first background splash uses splash2; after that the code flips from whichever was
        // last shown. Example: null gives splash2, splash2 gives splash2_backup, splash2_backup
        // gives splash2. A failed splash does not change it.
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        }
        return lastBackgroundCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE : SPLASH2_CODE;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    private static void sendSplashIntent(Context context, String splashCode) {
        // Returns without any notification when the package has no launcher intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", splashCode);
        // A fresh random request code lets the system create a new PendingIntent rather than hand
        // back an existing one for the same intent.
        int requestCode = new Random(System.nanoTime()).nextInt();
        final int flags;
        // Apps targeting Android 12 (API 31) or later must give a mutability flag, so
        // FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Precedence is the JSON saved under SPLASH_CONFIG_KEY, then defaultConfig, then a new
     * SplashConfig, so config is non-null once this has run.
     */
    private void loadConfig(Context context, SplashConfig defaultConfig) {
        SplashConfig splashConfig = QfqStringUtil.fromJson(
                QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY), SplashConfig.class);
        if (splashConfig == null) {
            splashConfig = defaultConfig;
        }
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        config = splashConfig;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(
            Activity activity,
            ViewGroup container,
            String splashCode,
            String backupCode,
            boolean download
    ) {
        // The accepted ad height is the screen height plus the window inset minus the container's
        // bottom padding; for example 2000 + 80 - 40 = 2040.
        int height = ScreenUtil.getScreenHeight(activity.getApplicationContext());
        height += AdUtils.getWindowInset(activity);
        height -= container.getPaddingBottom();

        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(splashCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(download)
                .build();
        InterstitialAdShower adShower;

        // An empty backup code marks the first attempt, which arms the timeout and requests an
        // interstitial. A backup attempt keeps the running timeout and requests a native express
        // ad for that backup code.
        if (TextUtils.isEmpty(backupCode)) {
            // A pending timeout means a first attempt is already in progress, so this call is
            // dropped without notifying anyone.
            if (handler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // A configured value of 0 or less falls back to 15000 ms; 8000 would arm an 8 s
            // timeout.
            long timeout = config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000L;
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            adShower = AdFacade.getRepository().createInterstitialAd(requestParams, activity);
        } else {
            adShower = AdFacade.getRepository().createNativeExpressAd(requestParams, backupCode, activity);
        }
        // Result 2 here also cancels the timeout that was just armed.
        if (adShower == null) {
            // load failed
            notifyListeners(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();

        final String code = splashCode;
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        loading = true;
        adShower.showFullScreen(container, new InterstitialAdShower.InterstitialListener() {
            @Override
            public void onAdRewarded(String adType, String adValue) {
                // Only the two background codes update the alternation; default splashes leave it
                // unchanged.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                // notifyAdShow cancels the load timeout but keeps listeners registered for the
                // final result.
                notifyAdShow(code, adType, adValue);
            }

            @Override
            public void onAdClosed() {
                notifyListeners(0);
            }

            @Override
            public void onTimeout() {
                notifyListeners(1);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailed(int code, String message, String message2) {
                Log.e(TAG, "onError:[code=" + code + ", message=" + message + ", message2=" + message2 + "]");
                // retry once with the backup channel reported by the error
                if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(message2)) {
                    // The error's second message becomes the backup code. The retry then has a
                    // non-empty backupCode, so a second failure ends with result 2 instead of
                    // retrying again.
                    loadSplash(activity, container, splashCode, message2, download);
                } else {
                    notifyListeners(2);
                }
            }
        }, shouldCache);
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // Clears every message and callback on this handler once a timeout is pending, not only
        // MSG_TIMEOUT.
        handler.removeCallbacksAndMessages(null);
    }

    private void notifyListeners(int resultCode) {
        loading = false;
        // Result 4 comes from the delivered timeout message itself, so no timeout is left to
        // cancel.
        if (resultCode != 4) {
            cancelTimeout();
        }
        // Each listener gets one onResult and is then removed through the iterator, so it must be
        // added again for the next splash.
        Iterator<SplashAdListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashAdListener listener = iterator.next();
            listener.onResult(resultCode);
            iterator.remove();
        }
    }

    private void notifyAdShow(String code, String adType, String adValue) {
        cancelTimeout();
        // Ad-show events leave the listener list untouched.
        for (SplashAdListener listener : listeners) {
            listener.onAdShow(code, adType, adValue);
        }
    }

    public void init(Application application, SplashConfig defaultConfig) {
        // Secondary processes return here, so they neither load a config nor register the
        // lifecycle observer.
        if (!WebSdkInitializer.isMainProcess(application)) {
            return;
        }
        loadConfig(application, defaultConfig);

        // The SDK's success flag decides later whether background splashes are enabled at all.
        SdkManager.getInstance().addCallback(success -> onSdkInit(application, success));
    }

    public void initDefault(Application application) {
        init(application, null);
    }

    private void registerLifecycle(Application application, boolean canAd) {
        // Both conditions are checked once, at SDK init; the observer, once added, is not removed
        // in this class.
        if (canAd && ServiceLocator.getBridge().isLoggedIn()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (SdkManager.getInstance().isInitSuccess()) {
                        // A splash starts only after a successful SDK init, when the background
                        // period exceeded maxTimeout and no ad is loading. backgroundTime is reset
                        // either way, so the next return is measured from a new ON_STOP.
                        if (isTimeoutExceeded() && !loading) {
                            String code = getBackgroundSplashCode();
                            startSplash(application, code);
                        }
                    }
                    backgroundTime = 0;
                }
            });
        }
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setInterceptor(SplashInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void showSplash(Activity activity, ViewGroup container, String splashCode) {
        showSplashWithFlag(activity, container, splashCode, true);
    }

    public void showSplashWithFlag(Activity activity, ViewGroup container, String splashCode, boolean download) {
        loadSplash(activity, container, splashCode, null, download);
    }

    public void addListener(SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        // A listener equal to one already registered is ignored, so it is not notified twice.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Whether the app stayed in the background longer than the configured maximum.
     */
    public boolean isTimeoutExceeded() {
        SplashConfig config = this.config;
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        // 0 means there was no ON_STOP since the last ON_START, as on a fresh launch.
        if (backgroundTime == 0) {
            return false;
        }
        // Nanoseconds divided by 1,000,000 give milliseconds; for example, 31,000,000,000 ns gives
        // 31000 ms, which is more than the default 30000, so the result is true.
        return (System.nanoTime() - backgroundTime) / (1000 * 1000) > config.getMaxTimeout();
    }

    public SplashInterceptor getInterceptor() {
        return interceptor;
    }

    public void onSdkInit(Application application, boolean canAd) {
        registerLifecycle(application, canAd);
    }
}
