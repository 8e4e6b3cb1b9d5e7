// Stand-in for the Getui push module's androidx.startup initializer, not served here. The
// manifest registers it on the startup provider, where the app looks for it; create hands the
// application to the PushManager stand-in, nothing more.
package qlib.core.getui.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.igexin.sdk.PushManager;

import java.util.Collections;
import java.util.List;

public class GeTuiInitializer implements Initializer<PushManager> {

    @NonNull
    @Override
    public PushManager create(@NonNull Context context) {
        PushManager.getInstance().initialize(context);
        return PushManager.getInstance();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
