/*
 * Runs a splash screen that loads the SDK behind an animated progress bar, can offer a Wx login
 * button, and then hands off to a splash ad before finishing. onCreate inflates the layout,
 * resolves the launch code and, once PrivacyActivity.checkAndShowPrivacy returns true, calls
 * startLoad. startLoad starts the progress animation or shows the user bonus, registers a
 * WxLoginListener once and calls initSdk. The outcome comes back through notifyLoadResult, is
 * posted to the UI thread, and either shows the splash ad or exposes login and retry UI. A
 * progress animation that ends without success retries automatically up to the configured count,
 * then shows a tap-to-retry error.
 */
package app.base.core.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.velmetro.AdUtils;
import app.base.AppResources;
import app.base.BaseApplication;
import melledor.yhf5.emn8.sdk.SdkManager;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.ui.AppInitializer2;
import app.ads2.StringUtils2;
import app.ui.ToastUtil;

import java.util.Locale;

import wechat.WxApiFactory;

import app.login.FloatCallback;
import app.login.LoginConfig;

import wxlogin.WxLoginListener;

import callback.SplashAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getRequestedOrientation, onAuthorized, onSplashEnd and onLoadResult. The
 * static accessors at the bottom let the anonymous listeners read and write this class's private
 * state.
 */
public abstract class QfqSplashActivity extends FragmentActivity {
    /**
     * Static flag set true in onCreate and false in onDestroy, so it is shared by every instance
     * rather than tracking one.
     */
    public static boolean isActive;
    public final String TAG;
    private TextView statusText;
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private ImageView wxLoginButton;
    /**
     * Comes from the "code" intent extra and becomes "splash" when that is missing or empty.
     * "splash" selects the progress bar path in startLoad and keeps the container padding in
     * showSplashAd; any other value shows the user bonus instead and removes the padding.
     */
    public String launchCode;
    /**
     * Created and registered with SdkManager on the first startLoad only, so later retries do not
     * add a second callback.
     */
    private FloatCallback loginListener;
    /**
     * Count of automatic retries so far. It is incremented in onAnimationEnd and reset to 0 once
     * retries run out; while nonzero, startLoad re-runs initSdk and the progress text uses the
     * retry format.
     */
    private int retryCount;
    /**
     * Set by tapping the error view and cleared by the next startLoad, so one tap forces exactly
     * one initSdk call.
     */
    private boolean retryRequested;
    /**
     * Set when loading succeeds and never cleared afterwards, which stops onAnimationEnd from
     * retrying or showing an error once loading is done.
     */
    private boolean initSucceeded;
    /**
     * True after the current animator is cancelled and reset right after a new one starts.
     * onAnimationEnd also fires after a cancel, so this flag is what tells a cancel apart from a
     * timeout.
     */
    private boolean animationCancelled;
    /**
     * Counts from 1 to 99 over the load timeout; reaching the end without success is treated as
     * the load timing out.
     */
    public ValueAnimator progressAnimator;

    public QfqSplashActivity() {
        TAG = "QfqSplashActivity";
        tick();
        initSucceeded = false;
    }

    public static void reportEvent(boolean flag1, boolean flag2, String eventName, boolean flag3) {
    }

    public static float tick() {
        return 0.694153F;
    }

    public static void trace() {
    }

    /**
     * Acts only when the app config is present and valid and a member id exists. It writes the id
     * and AdUtils.getTurn2() into tv_user through the given format, then hides the view again
     * after 500 ms.
     */
    private void showUserBonus() {
        LoginConfig config = SdkManager.getInstance().getAppConfig();
        if (config != null && config.isValid()) {
            String login = AdUtils.getMemberId();
            trace();
            if (TextUtils.isEmpty(login)) {
                return;
            }
            TextView tvUser = findViewById(AppResources.id.tv_user);
            reportEvent(true, false, "ftcyldbx", false);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("\u3010%s + %d\u3011", login, AdUtils.getTurn2()));
            // Hide the bonus hint again shortly after showing it
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
        tick();
    }

    /**
     * Only in login stage 3 does it stop the animator, fill the bar to 100 and show the failure
     * text; in any other stage nothing on screen changes.
     */
    private void showLoginFailed() {
        if (SdkManager.getInstance().getLoginStage() != 3) {
            reportEvent(false, true, "dskoll", false);
        } else {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            progressBar.setProgress(100);
            tick();
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("\u5fae\u4fe1\u767b\u5f55\u5931\u8d25, \u70b9\u51fb\u91cd\u8bd5");
            progressContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Broadcasts an "EXIT_APP" intent for any registered receivers and then finishes this
     * activity. It is used when the privacy screen comes back with RESULT_CANCELED.
     */
    private void exitApp() {
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        finish();
        reportEvent(false, true, "kstcjrsmv", false);
    }

    /**
     * onLoadFinished touches views, so the result is passed through runOnUiThread. When the caller
     * is already on the UI thread, it runs at once.
     */
    private void postLoadResult(boolean success) {
        runOnUiThread(() -> onLoadFinished(success));
        tick();
    }

    /**
     * The click listener is cleared first so repeated taps cannot start overlapping loads.
     * retryCount was reset to 0 when the error appeared, so the full automatic retry budget
     * applies again after this tap.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        trace();
        retryRequested = true;
        startLoad(true);
    }

    /**
     * Picks the status text for each frame. A pending login retry uses the fixed login format;
     * otherwise retryCount > 0 uses the reload format with (retryCount, percent), and 0 uses the
     * load format with percent only. Config formats that do not match those arguments throw and
     * fall back to the built-in text, and so does a null config, since its NullPointerException is
     * caught too. For example, retryCount 2 and value 45 give the retry text with 2 and "45%".
     */
    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        int fraction = (Integer) animation.getAnimatedValue();
        tick();
        progressBar.setProgress(fraction);
        String str;
        if (SdkManager.getInstance().shouldRetryLogin()) {
            str = String.format("\u5fae\u4fe1\u767b\u5f55\u4e2d\u2026%d%%", fraction);
        } else {
            tick();
            if (retryCount > 0) {
                try {
                    String format = TextUtils.isEmpty(config.getReloadSplashTips())
                            ? "\u6b63\u5728\u91cd\u8bd5\u52a0\u8f7d\u7b2c%d\u6b21\u2026%d%%" : config.getReloadSplashTips();
                    str = String.format(Locale.getDefault(), format, retryCount, fraction);
                } catch (Exception e) {
                    trace();
                    str = String.format(Locale.getDefault(), "\u6b63\u5728\u91cd\u8bd5\u52a0\u8f7d\u7b2c%d\u6b21\u2026%d%%", retryCount, fraction);
                }
            } else {
                tick();
                try {
                    String format = TextUtils.isEmpty(config.getLoadSplashTips())
                            ? "\u6b63\u5728\u52a0\u8f7d\u8d44\u6e90\u2026%d%%" : config.getLoadSplashTips();
                    str = String.format(Locale.getDefault(), format, fraction);
                } catch (Exception e) {
                    str = String.format(Locale.getDefault(), "\u6b63\u5728\u52a0\u8f7d\u8d44\u6e90\u2026%d%%", fraction);
                }
                tick();
            }
        }
        statusText.setText(str);
        reportEvent(true, false, "ildxsdoccm", true);
    }


    /**
     * The listener is added on every call, and the final showSplashWithFlag argument is true for
     * any launch code other than "splash".
     */
    private void showSplashAd() {
        tick();
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        reportEvent(true, true, "tdyjyjrtvr", false);
        SplashManager.getInstance().addListener(new SplashAdListener() {
            // Runs for every reason value: it shows the bonus and finishes the activity with a
            // fade, which ends the splash.
            @Override
            public void onResult(int reason) {
                invokeShowUserBonus(QfqSplashActivity.this);
                scale(0.8133524551189258, 0.11602861F);
                QfqSplashActivity.this.finish();
                QfqSplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAdShow(String placement, String adType, String message) {
                invokeHideProgress(QfqSplashActivity.this);
                invokeShowUserBonus(QfqSplashActivity.this);
            }

            public static float ratio(int first, int second) {
                return 0.066933215F;
            }

            public static double weight(long value, String text) {
                return 0.5121975480682351;
            }

            public static String label(String text) {
                return "uwxua";
            }

            public static double scale(double value, float factor) {
                return 0.12605598960436737;
            }
        });
        trace();
        SplashManager splashManager = SplashManager.getInstance();
        splashManager.showSplashWithFlag(this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    /**
     * Ignored while login stage is 2. Otherwise it checks, in this order, the privacy checkbox
     * (only when checkPrivacy is true), the app id, Wx API availability and the account-closed
     * preference; every failure reports a statistic and stops. Stage 2 is set before the app id
     * check, so the failure branches after it call failLogin.
     */
    private void onWxLoginClick(boolean checkPrivacy, CheckBox cbPrivacy, View v) {
        if (SdkManager.getInstance().getLoginStage() == 2) {
            trace();
        } else {
            QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u70b9\u51fb").send();
            if (checkPrivacy && cbPrivacy != null && !cbPrivacy.isChecked()) {
                reportEvent(false, false, "fpst", true);
                ToastUtil.showToast(getApplicationContext(), "\u8bf7\u52fe\u9009\u540c\u610f\u534f\u8bae");
                QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u53d6\u6d88,\u672a\u52fe\u9009\u540c\u610f\u534f\u8bae").send();
            } else {
                reportEvent(true, false, "uiblg", true);
                SdkManager.getInstance().setStage((byte) 2);
                String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
                if (TextUtils.isEmpty(appId)) {
                    SdkManager.getInstance().failLogin("\u672a\u7ed1\u5b9a\u5fae\u4fe1APPId");
                    reportEvent(true, false, "qspagevg", true);
                    ToastUtil.showToast(getApplicationContext(), "\u8bf7\u8054\u7cfb\u5ba2\u670d\u7ed1\u5b9a\u5fae\u4fe1APPId");
                    QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u53d6\u6d88,\u7f3a\u5c11APPID").send();
                } else {
                    // A null API from WxApiFactory is treated as Wx being unavailable on the
                    // device.
                    if (WxApiFactory.getWxApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                        reportEvent(false, true, "thkinxnujp", false);
                        SdkManager.getInstance().failLogin("\u767b\u9646\u53d6\u6d88,\u6ca1\u6709\u5fae\u4fe1");
                        QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u53d6\u6d88,\u6ca1\u6709\u5fae\u4fe1").send();
                    } else {
                        tick();
                        // The "logout_close_account" preference blocks login completely until it
                        // is cleared elsewhere.
                        boolean logout = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
                        if (logout) {
                            SdkManager.getInstance().failLogin("\u767b\u9646\u53d6\u6d88,\u8d26\u6237\u5df2\u6ce8\u9500");
                            ToastUtil.showToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
                            QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u53d6\u6d88,\u8d26\u6237\u5df2\u6ce8\u9500").send();
                        } else {
                            tick();
                            wxLoginButton.setVisibility(View.GONE);
                            WxApiFactory.registerAppId(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                            // Leaves a running animation alone so its progress is not reset to 1
                            // by a second click.
                            if (progressAnimator == null || !progressAnimator.isRunning()) {
                                startProgressAnimation();
                            }
                            reportEvent(false, true, "nbjyaxl", false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the animator here triggers its listener with animationCancelled set, so no
     * automatic retry follows. The message comes from the config, or from defaultErrorTips when
     * that is empty, and the progress container becomes the retry button.
     */
    private void showLoadError() {
        trace();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String msg = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        trace();
        if (TextUtils.isEmpty(msg)) {
            msg = defaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(msg);
        trace();
        progressContainer.setOnClickListener(this::onRetryClick);
        tick();
    }

    /**
     * One flag from shouldShowWxLogin decides both whether the privacy checkbox is shown and
     * whether a click requires it to be ticked.
     */
    private void initLoginButton() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        reportEvent(false, true, "eqdhqtkaq", false);
        boolean wxLoginEnabled = shouldShowWxLogin();
        CheckBox cbPrivacy = findViewById(AppResources.id.cb_privacy);
        if (wxLoginEnabled && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        reportEvent(true, false, "ymipq", true);
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(wxLoginEnabled, cbPrivacy, v));
        }
        trace();
        // The one-shot "login_with_wx_once" preference is copied into the config and then removed,
        // so it affects only one launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            SdkManager.getInstance().getAppConfig().setWxLoginOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        trace();
        // With Wx login enabled, the top image and the ad container lose their padding.
        if (SdkManager.getInstance().getAppConfig().isWxLoginEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
        trace();
    }

    /**
     * Cancelling sets animationCancelled and then runs onAnimationEnd. That skips any retry unless
     * a login retry is pending, in which case showLoginFailed runs instead.
     */
    private void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            reportEvent(false, false, "wbhwv", true);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * On success it marks initSucceeded and shows the splash ad; both branches reach showSplashAd
     * unless a subclass overrides openSplashAd. The progress animator keeps running, and its end
     * does nothing because initSucceeded is set. On failure, the UI changes only when the login
     * button exists. The subclass hook onLoadResult runs last in both cases.
     */
    private void onLoadFinished(boolean success) {
        if (success) {
            reportEvent(true, false, "twrgtlrhpv", false);
            initSucceeded = true;
            if (isSplashAdEnabled()) {
                openSplashAd();
            } else {
                tick();
                showSplashAd();
            }
            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            reportEvent(false, true, "ipnejkjlkk", false);
            if (wxLoginButton != null) {
                // Without a pending login retry, the button is hidden. With one, progress is
                // hidden and the button is shown again so the user can retry.
                if (!SdkManager.getInstance().shouldRetryLogin()) {
                    trace();
                    wxLoginButton.setVisibility(View.GONE);
                } else {
                    hideProgress();
                    if (3 == SdkManager.getInstance().getLoginStage()) {
                        trace();
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                }
            }
        }
        reportEvent(true, true, "eivsuoit", true);
        onLoadResult(success);
    }

    /**
     * Any previous animator is cancelled first. Its end callback runs at that moment and sees
     * animationCancelled as true, which is why the flag is reset only after the new animator
     * starts.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            reportEvent(false, false, "neftvhl", false);
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        reportEvent(true, false, "jirgjc", false);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(config, animation));
        tick();
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                mark(0.3197631950781523);
            }

            // Fires on natural completion and after cancel. With autoRetryTimes 2, the first
            // timeout moves retryCount from 0 to 1 and reloads, the second from 1 to 2, and the
            // third finds 2 is not below 2, so it shows the error and resets the count to 0.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SdkManager.getInstance().shouldRetryLogin()) {
                    stamp(0.04559309756551366, -309390067, 0.9544577798783548);
                    invokeShowLoginFailed(QfqSplashActivity.this);
                } else {
                    if (isAnimationCancelled(QfqSplashActivity.this) || isInitSucceeded(QfqSplashActivity.this)) {
                        // Cancelled or already loaded: nothing left to do
                    } else if (getRetryCount(QfqSplashActivity.this) < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        offset("hhlhdllp", 0.488662F, 127676056240497205L);
                        getAndIncrementRetryCount(QfqSplashActivity.this);
                        startLoad(true);
                    } else {
                        invokeShowLoadError(QfqSplashActivity.this);
                        factor(1256970206, 0.31840688F, 0.6292466269539437, true);
                        setRetryCount(QfqSplashActivity.this, 0);
                    }
                }
            }

            public static long stamp(double first, int value, double second) {
                return 2568053508792497361L;
            }

            public static double factor(int value, float ratio, double weight, boolean flag) {
                return 0.599233244157663;
            }

            public static long mark(double value) {
                return -1050680266300175552L;
            }

            public static long offset(String text, float ratio, long value) {
                return 8709088995242196106L;
            }
        });
        tick();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long duration;
        // A missing config or a non-positive timeout uses 15000 ms; a configured 8000 gives an 8
        // second bar.
        if (config == null || config.getLoadSplashTimeout() <= 0L) {
            duration = 15000L;
        } else {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        reportEvent(false, true, "cfxqsih", true);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * The orientation comes from the subclass. Loading starts here only when checkAndShowPrivacy
     * returns true; otherwise onActivityResult with request code 70 and RESULT_OK leads to
     * onAuthorized.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace();
        setRequestedOrientation(getRequestedOrientation());
        isActive = true;
        setContentView(getLayoutId());
        reportEvent(false, false, "rwwovs", true);
        initViews();
        String code = null;
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
        }
        launchCode = code;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        if (PrivacyActivity.checkAndShowPrivacy(this)) {
            startLoad(false);
            reportEvent(true, false, "aaxxsgdtml", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "\u542f\u52a8\u9875\u5c55\u793a").send();
        }
        trace();
    }

    @Override
    public void onDestroy() {
        isActive = false;
        reportEvent(false, true, "vsxmlg", true);
        // Stops the animator so its listeners are not left running against this activity's views
        // after it is destroyed.
        hideProgress();
        super.onDestroy();
    }

    /**
     * Must run after setContentView and before startLoad, because the progress and error methods
     * use these views without null checks.
     */
    public void initViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        trace();
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        tick();
        initLoginButton();
    }

    public void openSplashAd() {
        showSplashAd();
        trace();
    }

    /**
     * Only request code 70 is handled. RESULT_CANCELED (0) exits the app, while RESULT_OK (-1)
     * initializes the application, calls initAfterPrivacy when the application is a
     * BaseApplication, and then calls onAuthorized.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tick();
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        if (requestCode == 70) {
            msg = "resultCode=" + resultCode + "]";
            if (resultCode == 0) {
                tick();
                exitApp();
            } else if (resultCode == -1) {
                AppInitializer2.initApplication(getApplication());
                if (getApplication() instanceof BaseApplication) {
                    ((BaseApplication) getApplication()).initAfterPrivacy();
                }
                reportEvent(true, true, "qmmhbj", true);
                onAuthorized();
            }
        }
    }

    /**
     * Left empty, so the back action does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    // The back key is swallowed while the splash screen is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        tick();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Subclasses that override this must keep the view ids that initViews and initLoginButton look
     * up.
     */
    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    @Override
    public abstract int getRequestedOrientation();

    public abstract void onAuthorized();

    /**
     * onSplashEnd is called right after loading is started, not when it finishes. On a first load
     * with no retry pending, initSdk runs only while shouldRetryLogin is false.
     */
    public void startLoad(boolean isRetry) {
        if ("splash".equals(launchCode)) {
            trace();
            startProgressAnimation();
        } else {
            showUserBonus();
        }
        tick();
        if (loginListener == null) {
            loginListener = new WxLoginListener(this);
            tick();
            SdkManager.getInstance().addCallback(loginListener);
        }
        // A manual or automatic retry always re-initializes the SDK
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            trace();
            SdkManager.getInstance().initSdk(getApplication());
        } else if (!SdkManager.getInstance().shouldRetryLogin()) {
            SdkManager.getInstance().initSdk(getApplication());
        }
        reportEvent(false, false, "hhwoshucjr", false);
        onSplashEnd();
    }

    /**
     * Can be called from any thread, because the handling is posted to the UI thread.
     */
    public void notifyLoadResult(boolean success) {
        postLoadResult(success);
    }

    public abstract void onSplashEnd();

    public abstract void onLoadResult(boolean success);

    /**
     * Requires the manifest meta-data "UMENG_CHANNEL" to equal "0" exactly and the config's Wx
     * login flag to be set.
     */
    public boolean shouldShowWxLogin() {
        return "0".equals(StringUtils2.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && SdkManager.getInstance().getAppConfig().isWxLoginEnabled();
    }

    /**
     * Fallback error text used when the config supplies none; subclasses may override it.
     */
    public String defaultErrorTips() {
        return "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5";
    }

    /**
     * Returns false here, so onLoadFinished calls showSplashAd directly. A subclass returning true
     * routes through openSplashAd instead.
     */
    public boolean isSplashAdEnabled() {
        return false;
    }

    public static void invokeShowUserBonus(QfqSplashActivity activity) {
        activity.showUserBonus();
    }

    public static boolean isInitSucceeded(QfqSplashActivity activity) {
        return activity.initSucceeded;
    }

    /**
     * Returns the value it stored, so a call can be used as an expression.
     */
    public static int setRetryCount(QfqSplashActivity activity, int count) {
        activity.retryCount = count;
        return count;
    }

    public static void invokeHideProgress(QfqSplashActivity activity) {
        activity.hideProgress();
    }

    public static boolean isAnimationCancelled(QfqSplashActivity activity) {
        return activity.animationCancelled;
    }

    public static void invokeShowLoadError(QfqSplashActivity activity) {
        activity.showLoadError();
    }

    public static boolean setAnimationCancelled(QfqSplashActivity activity, boolean cancelled) {
        activity.animationCancelled = cancelled;
        return cancelled;
    }

    /**
     * Postfix increment: with retryCount 1 it returns 1 and leaves the field at 2.
     */
    public static int getAndIncrementRetryCount(QfqSplashActivity activity) {
        return activity.retryCount++;
    }

    public static void invokeShowLoginFailed(QfqSplashActivity activity) {
        activity.showLoginFailed();
    }

    public static int getRetryCount(QfqSplashActivity activity) {
        return activity.retryCount;
    }

}
