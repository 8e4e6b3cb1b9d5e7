package app.info;

/**
 * Extra app information a host hands to SdkManager.setInfoProvider; kept until the next init.
 */
public interface InfoProvider {
}
