/*
 * Mutable holder of splash settings: tip texts, the activity class to launch, an interceptor,
 * caching and protocol flags, a retry count and two timeouts. SplashManager builds its config from
 * JSON saved in preferences, from the default passed to its init, or from a fresh instance, in
 * that order. The manager reads the splash activity, the cache flag, the load timeout, the timeout
 * switch and the maximum background time.
 */
package app.privacy;

import android.app.Activity;

import callback.SplashInterceptor;

public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private Class<? extends Activity> splashActivity;
    private SplashInterceptor intercept;
    /**
     * On by default; SplashManager passes it to showFullScreen, and also uses true when it has no
     * config at all.
     */
    private boolean shouldCache = true;
    private boolean mustAgreeProtocol = true;
    private String phonePermissionTips;
    private String storagePermissionTips;
    private int autoRetryTimes;
    /**
     * Milliseconds; SplashManager arms its load timeout with this value only when it is above
     * zero, otherwise with 15000.
     */
    private long loadSplashTimeout;
    /**
     * When false, SplashManager.isTimeoutExceeded returns false, so returning from the background
     * never triggers a new splash.
     */
    private boolean supportTimeoutStarted = true;
    /**
     * Milliseconds the app must stay in the background before a return shows a splash again; 30 *
     * 1000 gives 30000 (30 s), compared with elapsed nanoTime divided by one million.
     */
    private long maxTimeout = 30 * 1000L;

    public SplashConfig() {
    }

    /**
     * Sets only the three tip texts; every other field keeps its declared default, such as
     * shouldCache true and maxTimeout 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Falls back to this package's SplashActivity when none was set, so the returned class is
     * never null.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (splashActivity != null) {
            return splashActivity;
        }
        return SplashActivity.class;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public SplashInterceptor getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashInterceptor intercept) {
        this.intercept = intercept;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }
}
