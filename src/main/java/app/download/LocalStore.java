package app.download;

/**
 * An app offered for install: its name, the APK download URL and the package name.
 */
public class LocalStore {
    public String appName;
    public String downloadUrl;
    public String packageName;
}
