package util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * The current process's name, and the suffix PapmManager's preferences file takes for it.
 */
public class ProcessUtil {

    public static String getProcessName(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager == null ? null : manager.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * Empty in the main process; otherwise the part of the process name after the package name.
     */
    public static String getPreferenceSuffix(Context context) {
        String name = getProcessName(context);
        String pkg = context.getPackageName();
        if (name == null || name.equals(pkg)) {
            return "";
        }
        return name.startsWith(pkg) ? name.substring(pkg.length()).replace(':', '_') : name.replace(':', '_');
    }
}
