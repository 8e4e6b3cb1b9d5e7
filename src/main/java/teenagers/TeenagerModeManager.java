package teenagers;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Leaves the app when the teenager-mode time is used up.
 */
public class TeenagerModeManager {

    private TeenagerModeManager() {
    }

    public static void exit(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        } else {
            ActivityUtils.finishAllActivities();
        }
    }
}
