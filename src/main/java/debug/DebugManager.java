package debug;

import android.content.Context;

import app.login.LoginConfig;
import melledor.yhf5.emn8.sdk.SdkManager;

/**
 * Switches the debug mode of the running app, which moves the API calls to the test hosts.
 */
public class DebugManager {

    private static final DebugManager INSTANCE = new DebugManager();

    public static DebugManager getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(Context context, boolean debug) {
        LoginConfig config = SdkManager.getInstance().getAppConfig();
        if (config != null) {
            config.setDebug(debug);
        }
    }
}
