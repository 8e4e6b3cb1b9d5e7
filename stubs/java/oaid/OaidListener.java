// Stand-in for the OAID SDK's result callback (Android_CN_OAID's IGetter, under the package the
// code imports), not served here.
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String id);

    void onOAIDGetError(Exception e);
}
