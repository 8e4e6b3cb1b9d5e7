package app.account;

import melledor.yhf5.emn8.sdk.SdkManager;

import service.SdkInfoProvider;
import service.SdkNameResolver;

import adstatus.AdStatusChecker;

import app.velmetro.AdUtils;

import app.ads2.AdSelector;

import adinit.AdManager;

/**
 * Answers SDK provider queries by forwarding each one to a single call on AdUtils, the app config,
 * the ad status checker or the ad manager.
 */
public class SdkInfo implements SdkInfoProvider {

    @Override
    public String getSdkVersion() {
        return AdUtils.getPlacement();
    }

    @Override
    public String getUserId() {
        return SdkManager.getInstance().getAppConfig().getUserId();
    }

    @Override
    public String getDeviceId() {
        return AdUtils.getAppId();
    }

    @Override
    public String getAccessToken() {
        return AdUtils.getMemberId();
    }

    @Override
    public String getPackageName() {
        return AdUtils.getChannel();
    }

    @Override
    public int getVersionCode() {
        return AdUtils.getAdDays();
    }

    @Override
    public boolean isDebug() {
        return AdUtils.isReady();
    }

    @Override
    public boolean isOnline() {
        return AdStatusChecker.getAdProvider().isAvailable();
    }

    @Override
    public boolean isRealNameVerified() {
        return SdkManager.getInstance().getAppConfig().isVerified();
    }

    @Override
    public int convertDp(int dp) {
        // Returns whatever mapAdType gives for dp; no density scaling is done here.
        return AdUtils.mapAdType(dp);
    }

    @Override
    public long getRegisterTime() {
        // Returns 0 until a config model is loaded. The model is read a second time for the value,
        // so it must still be non-null then.
        if (AdManager.getInstance().getConfigModel() != null){
            getRatio();
            return AdManager.getInstance().getConfigModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public String encryptValue(String value) {
        return AdUtils.buildDeviceInfo(value);
    }

    @Override
    public String decryptValue(String encrypted) {
        return AdSelector.getPlatformId(encrypted);
    }

    @Override
    public String signValue(String value) {
        return AdUtils.encodeJson(value);
    }

    /**
     * These helpers return fixed values and never read their arguments.
     */
    public static float getRatio() {
        return 0.0030420423F;
    }

    public static String getSalt() {
        return "cawylusgg";
    }

    public static String getLabel() {
        return "xumsbxlui";
    }

    public static boolean isValid(double ratio, long time, double factor) {
        return true;
    }

    public static void logEvent(int type, long time, double value) {
    }

    @Override
    public String getName() {
        return SdkNameResolver.resolveName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
