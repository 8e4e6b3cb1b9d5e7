package app.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import appconfig.Config;
import app.privacy.PrivacyActivity;
import app.ui.AppInitializer2;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import melledor.yhf5.emn8.sdk.SdkManager;

/**
 * Application template: sets up the SDK manager and the splash manager with the app's configs,
 * and runs the SDK setup only once privacy consent is given (at start when stored, else through
 * initAfterPrivacy when the user agrees).
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Context appContext;
    private boolean privacyInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The key-value store holds no personal data; the splash reads it before consent.
        MMKV.initialize(this);
        // the pages' routes (@Route) are found through ARouter
        ARouter.init(this);
        initAnalytics();
        // SdkManager.init resets its callbacks, so it runs before SplashManager registers one.
        SdkManager.getInstance().init(this, createConfig());
        SplashManager.getInstance().init(this, createSplashConfig());
        setupPlatform();
        if (PrivacyActivity.isPrivacyAccepted(this)) {
            initAfterPrivacy();
        }
    }

    /**
     * Runs the consent-gated setup once per process.
     */
    public void initAfterPrivacy() {
        if (privacyInitDone) {
            return;
        }
        privacyInitDone = true;
        AppInitializer2.initApplication(this);
        initSdk();
    }

    /**
     * Consent-gated SDK setup; subclasses add theirs after calling super.
     */
    public void initSdk() {
    }

    /**
     * Runs before the SDK manager is set up.
     */
    public void initAnalytics() {
    }

    public void setupPlatform() {
    }

    public abstract Config createConfig();

    public abstract SplashConfig createSplashConfig();

    public abstract Class getMainActivityClass2();
}
