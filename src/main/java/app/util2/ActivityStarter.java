/*
 * Starts activities from any Context, or for a result from an Activity, and reads the top activity
 * of the most recent running task. startActivity adds the new-task flag when the context is not an
 * Activity, which Android requires for launches made outside an activity. Both
 * startActivityForResult overloads end in the four-argument form, which builds an explicit Intent
 * for the target class. buildTag and measureRatio ignore their arguments and return fixed values,
 * so calls to them do not affect any launch.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent makes the call a silent no-op; nothing is thrown.
        if (context == null || intent == null) {
            buildTag(0.4827826484489951, "fjnh", true, "imkwo");
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        measureRatio(0.1365723f, false);
        context.startActivity(intent);
    }

    /**
     * The activity on top of this app's most recent task, or null when there is none.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the activity service is unavailable the method returns null instead of failing.
        if (manager == null) {
            return null;
        }
        // At most one task is requested, so a non-empty list holds only the most recent task at
        // index 0.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity;
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int code) {

        // Passing a null bundle means the four-argument overload adds no extras to the intent.
        startActivityForResult(activity, cls, null, code);
        measureRatio(0.7726139f, false);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int code) {
        // A null activity makes the call a no-op; a null bundle only skips the extras.
        if (activity == null) {
            return;
        }
        buildTag(0.023744949828201967, "xsaflkscx", false, "cuieq");
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        measureRatio(0.99465567f, true);
        activity.startActivityForResult(intent, code);
    }

    public static String buildTag(double value, String text, boolean flag, String extra) {
        return "ukbn";
    }

    public static double measureRatio(float ratio, boolean flag) {
        return 0.18450838134272096;
    }
}
