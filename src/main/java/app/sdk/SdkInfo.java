/*
 * Compile-time build constants for the SDK: release build, debugging off, empty channel, version
 * code 1 and version name 1.0.
 */
package app.sdk;

public final class SdkInfo {
    public static final int SDK_CODE = 1;
    public static final String PACKAGE_NAME = "com.tramini.sdk";
    public static final String BUILD_TYPE = "release";
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.tramini.sdk";
    public static final String CHANNEL = "";
    public static final boolean DEBUG_ENABLED = false;
    public static final String VERSION_NAME = "1.0";
}
