/*
 * Checks through Android's UsageStatsManager whether a given package shows up in recent usage
 * events or stats. Each check is logged through ActionReportBuilder using ids parsed from a JSON
 * option string. checkAppRunning answers through HostCallback.onResult with a result code. When
 * usage access is missing, a dialog offers to open the system usage-access settings instead.
 * hasUsageAccess decides between those paths by reading the app-op mode for the app's own uid.
 */
package app.ads2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ad.bean.ActionReportBuilder;
import ad.bean.model.UsageCheckParams;
import app.adinit.AdManager;
import app.callback.HostCallback;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UsageAccessHelper {
    /**
     * Request code used when the usage-access settings screen is opened for a result.
     */
    public static final int REQUEST_CODE_USAGE = 17;

    private static final int STATE_UNKNOWN = -1;
    private static final int STATE_NONE = 0;
    private static final int STATE_FOUND = 1;
    private static final int STATE_NOT_FOUND = 2;

    /**
     * Returns a fixed value whatever the argument; the shown callers discard it.
     */
    public static long probeValue(float f) {
        return 5037469326620625570L;
    }

    public static long traceToken() {
        return -8092175844297212354L;
    }

    /**
     * Returns true regardless of its arguments.
     */
    public static boolean recordStep(String str, boolean z) {
        return true;
    }

    /**
     * Result codes: -1 when the usage stats service is absent, 1 if pkgName appears in events from
     * the last timestamp seconds, 2 if not; without usage access the settings dialog is shown
     * instead of a result here.
     */
    public static void checkAppRunning(UsageCheckParams usageCheckParams, HostCallback hostCallback) {
        // 1: package seen in recent usage events, 2: not seen
        int i;
        traceToken();
        // "usagestats" is the Context.USAGE_STATS_SERVICE name.
        UsageStatsManager usageStatsManager = (UsageStatsManager) hostCallback.getActivity().getSystemService("usagestats");
        if (usageStatsManager == null) {
            hostCallback.onResult(usageCheckParams.callback, -1);
            return;
        }
        probeValue(0.673014F);
        if (hasUsageAccess(hostCallback.getActivity())) {
            recordStep("dta", true);
            long currentTimeMillis = System.currentTimeMillis();
            // timestamp is in seconds: 60 gives a window from 60000 ms before now up to now.
            UsageEvents events = usageStatsManager.queryEvents(currentTimeMillis - usageCheckParams.timestamp * 1000, currentTimeMillis);
            probeValue(0.91818935F);
            if (events != null) {
                i = 2;
                // One Event object is reused for every getNextEvent call, and the loop stops at
                // the first event whose package matches.
                UsageEvents.Event event = new UsageEvents.Event();
                while (true) {
                    if (events.hasNextEvent()) {
                        events.getNextEvent(event);
                        probeValue(0.7156151F);
                        if (event.getPackageName().equals(usageCheckParams.pkgName)) {
                            i = 1;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                i = 2;
            }
            recordStep("etkhsrg", true);
            if (i > 0) {
                try {
                    probeValue(0.51419264F);
                    // opt must be JSON text; missing actionId or taskId become empty strings via
                    // optString, while unparsable text skips the report but still delivers the
                    // result.
                    JSONObject jsonObject = new JSONObject(usageCheckParams.opt);
                    ActionReportBuilder reportBuilder = ActionReportBuilder.create().actionId(jsonObject.optString("actionId"))
                            .taskId(jsonObject.optString("taskId")).className("QFQ2019");
                    traceToken();
                    reportBuilder.methodName("checkIsAppRunning").paramValue(usageCheckParams.pkgName)
                            .returnValue(i == 1 ? "1" : "2").report();
                } catch (JSONException e) {
                    e.printStackTrace();
                    hostCallback.onResult(usageCheckParams.callback, i);
                    probeValue(0.45530486F);
                    return;
                }
                recordStep("kmr", false);
            }
            hostCallback.onResult(usageCheckParams.callback, i);
            probeValue(0.45530486F);
            return;
        }
        // 17 equals REQUEST_CODE_USAGE, so the settings screen is opened for a result.
        showUsageAccessDialog(usageCheckParams, hostCallback, 17);
        recordStep("atkvgilpo", true);
    }

    /**
     * Mode 0 is AppOpsManager.MODE_ALLOWED, and any other mode counts as no access; if the app's
     * own package cannot be found it returns true.
     */
    private static boolean hasUsageAccess(Context context) {
        boolean z;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            probeValue(0.619857F);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName) == 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } catch (PackageManager.NameNotFoundException e) {
            probeValue(0.87866324F);
            return true;
        }
    }

    public static boolean isPackageRunning(Activity activity, String pkName, String opt) {
        probeValue(0.8613725F);
        long currentTimeMillis = System.currentTimeMillis();
        // Interval type 0 is INTERVAL_DAILY, and only stats from the last 10 seconds are
        // requested.
        List<UsageStats> queryUsageStats = ((UsageStatsManager) activity.getSystemService("usagestats")).queryUsageStats(0, currentTimeMillis - 10000L, currentTimeMillis);
        // A null or empty list returns false without reporting, prompting for access first when it
        // is not granted.
        if (queryUsageStats == null || queryUsageStats.size() == 0) {
            traceToken();
            if (!hasUsageAccess(activity)) {
                showUsageAccessPrompt(activity);
            }
            return false;
        }
        probeValue(0.95803165F);
        boolean found = false;
        Iterator<UsageStats> it = queryUsageStats.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Stops at the first entry whose package name equals pkName.
            if (pkName.equals(it.next().getPackageName())) {
                found = true;
                break;
            }
            traceToken();
        }
        try {
            traceToken();
            JSONObject jsonObject = new JSONObject(opt);
            ActionReportBuilder reportBuilder = ActionReportBuilder.create().actionId(jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId")).className("QFQ2019");
            traceToken();
            // Reports "1" when found and "0" otherwise, whereas checkAppRunning reports "1" or
            // "2".
            reportBuilder.methodName("hasRunning").paramValue(pkName).returnValue(found ? "1" : "0").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return found;
        }
        traceToken();
        return found;
    }

    /**
     * Confirming opens usage-access settings without calling onResult; closing reports result 0
     * for the callback.
     */
    public static void showUsageAccessDialog(final UsageCheckParams usageCheckParams, final HostCallback hostCallback, final int requestCode) {
        traceToken();
        final Activity activity = hostCallback.getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AdManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" + AdManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // With request code 17 the fragment, when present, starts the activity so its own
                // activity-result handling receives the return; other codes start settings without
                // a result.
                if (requestCode == 17) {
                    if (hostCallback.getFragment() != null) {
                        hostCallback.getFragment().startActivityForResult(intent, requestCode);
                    } else {
                        hostCallback.getActivity().startActivityForResult(intent, requestCode);
                    }
                } else {
                    hostCallback.getActivity().startActivity(intent);
                }
            }
        });
        UsageAccessHelper.recordStep("xcy", true);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                hostCallback.onResult(usageCheckParams.callback, 0);
            }
        });
        builder.show();
        traceToken();
    }

    /**
     * Shows the same prompt as showUsageAccessDialog but with no callback: confirming opens
     * settings and closing does nothing.
     */
    public static void showUsageAccessPrompt(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        recordStep("qwilkti", false);
        builder.setMessage(AdManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" + AdManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        recordStep("nxot", true);
        builder.show();
    }

    /**
     * Declares the same three methods that checkAppRunning and showUsageAccessDialog call on
     * HostCallback.
     */
    public interface UsageResultHost {
        void onResult(String callback, int result);

        Activity getActivity();

        Fragment getFragment();
    }
}
