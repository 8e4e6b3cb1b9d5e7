// Stand-in for the OAID SDK (Android_CN_OAID's DeviceID, under the package the code imports),
// not served here. OAID comes from the phone maker's system service, which this machine has
// not: isSupported returns false and fetchOaid reports an error at once.
package oaid;

import android.content.Context;

public class OaidSdk {

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }
}
