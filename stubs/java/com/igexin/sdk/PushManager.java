// Stand-in for the Getui push SDK's PushManager, not served here; no push server is reached.
// Only the members the app calls by reflection on a push click, and initialize for the module's
// initializer: the client id is one for the device (from its ANDROID_ID), made when the module
// starts or at the first ask; a click's feedback is logged and answered true.
package com.igexin.sdk;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        getClientid(context);
    }

    public synchronized String getClientid(Context context) {
        if (clientId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            clientId = UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
        return clientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.d("PushManager", "feedback task " + taskId + ", message " + messageId + ", action " + actionId);
        return true;
    }
}
