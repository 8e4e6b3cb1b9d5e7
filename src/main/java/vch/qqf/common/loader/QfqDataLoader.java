package vch.qqf.common.loader;

/**
 * App state that the host app installs through QfqSdkInfo.setQfqDataLoader.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
