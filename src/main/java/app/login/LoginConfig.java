package app.login;

import java.util.HashMap;
import java.util.Map;

/**
 * App settings the SDK manager works with: ids, channel, login switches and a free-form custom
 * config that is handed to the vendor SDK.
 */
public class LoginConfig {
    private String appId;
    private String appKey;
    private String appName;
    private String appMd5;
    private String appChannel;
    private String channel;
    private String weChatAppId;
    private String userId;
    private boolean debug;
    private boolean logEnabled;
    private boolean testEnv;
    private boolean muted;
    private boolean teenagerMode;
    private boolean verified;
    private boolean loginRequired;
    private boolean shareCodeEnabled;
    private boolean wxLoginEnabled;
    private boolean wxLoginOnce;
    private boolean mustAgreeProtocol = true;
    private boolean mixedContentAllowed;
    private final Map<String, Object> customConfig = new HashMap<>();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    /**
     * The app channel set by the app; falls back to the channel read from the manifest.
     */
    public String getAppChannel() {
        return appChannel != null ? appChannel : channel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTag() {
        return getChannel();
    }

    public String getCheckedPrivacyChannel() {
        return getChannel();
    }

    public String getWeChatId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugEnabled() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isTestEnv() {
        return testEnv;
    }

    public boolean isTestEnvironment() {
        return testEnv;
    }

    public boolean isTestMode() {
        return testEnv;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * A WeChat authorization logs the user in while WeChat login is on; otherwise it binds WeChat.
     */
    public boolean isLoginMode() {
        return isWxLoginEnabled();
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    /**
     * The stored WeChat login is tried first while WeChat login is on; otherwise the device logs in.
     */
    public boolean isDirectLoginAllowed() {
        return isWxLoginEnabled();
    }

    public boolean isShareCodeEnabled() {
        return shareCodeEnabled;
    }

    /**
     * WeChat login shows when it is switched on, or once after a request to log in with WeChat.
     */
    public boolean isWxLoginEnabled() {
        return wxLoginEnabled || wxLoginOnce;
    }

    public void setWxLoginOnce(boolean wxLoginOnce) {
        this.wxLoginOnce = wxLoginOnce;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    /**
     * Whether web pages may load http content into https pages.
     */
    public boolean isMixedContentAllowed() {
        return mixedContentAllowed;
    }

    /**
     * Valid once an app id is set.
     */
    public boolean isValid() {
        return appId != null && !appId.isEmpty();
    }

    public void put(String key, Object value) {
        customConfig.put(key, value);
    }

    public Map<String, Object> getCustomConfig() {
        return customConfig;
    }
}
