package service;

/**
 * The SDK facts the app hands out (account.SdkInfo): versions, the user and device, the app's
 * state, and value conversions.
 */
public interface SdkInfoProvider {

    String getSdkVersion();

    String getUserId();

    String getDeviceId();

    String getAccessToken();

    String getPackageName();

    int getVersionCode();

    boolean isDebug();

    boolean isOnline();

    boolean isRealNameVerified();

    int convertDp(int dp);

    long getRegisterTime();

    String encryptValue(String value);

    String decryptValue(String encrypted);

    String signValue(String value);

    String getName();

    String getVersion();
}
