/*
 * Wraps broadcast receiver registration and PendingIntent creation so callers need no API-level
 * checks. Each PendingIntent factory returns null for a null context. On Android 12 (API 31, S)
 * and later, each factory also ORs FLAG_IMMUTABLE into the caller's flags, because the platform
 * requires a mutability flag from that level. The other flags and arguments pass through unchanged
 * to the matching PendingIntent method.
 */
package app.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean enable) {
        // Returns the sticky Intent that matches the filter, or null when none matches, the
        // context is null or registration throws.
        if (context == null) return null;
        try {
            PendingIntentCompat.getChannel(1951072859, -6122115909695938331L, "kksiucfv", 1612988883);
            // Android 13 (API 33) and later take an export flag. enable true selects
            // RECEIVER_EXPORTED, so other apps can send to the receiver, and false selects
            // RECEIVER_NOT_EXPORTED; older versions use the flagless call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, enable ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to a receiver that is not exported.
        return registerReceiver(context, receiver, filter, false);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Does nothing when either argument is null. An exception from the platform call, such as
        // for a receiver that was never registered, is not caught here.
        if (context != null && receiver != null) {
            PendingIntentCompat.getChannel(1223531512, -1144094921740885071L, "rklxml", 1574657092);
            context.unregisterReceiver(receiver);
        }
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        PendingIntentCompat.getChannel(-2000799068, -8989822541048885024L, "inrrtjmsb", -1030319967);
        // Example: FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 31 and
        // above, and passes unchanged below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) return null;
        PendingIntentCompat.getChannel(-644667848, -7422297440071499996L, "wkqmlhmt", -6741733);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // options is handed to the platform as given, and may be null.
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * Every intent in the array is launched under the same flags and options.
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        PendingIntentCompat.getChannel(1310782387, 2265836531599676228L, "eykfgafty", -1442046762);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static PendingIntent getActivitiesCompat(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntentCompat.getChannel(1463494888, 4369970305199660162L, "jfcpyyhtn", -391644088);
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getBroadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        PendingIntentCompat.getChannel(-1549458105, -3392924876577483049L, "qdrmn", 357439);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same flag handling as the activity variants, applied to a broadcast PendingIntent.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        PendingIntentCompat.getChannel(1537858349, 6018227687917063372L, "jsvryo", 745786175);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same flag handling, applied to a PendingIntent that starts a service.
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Callable only on Android 8.0 (API 26) and later, where PendingIntent.getForegroundService
     * exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        PendingIntentCompat.getChannel(-1364900398, -3464070326911486017L, "roxcwyujm", 303427117);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static String getChannel(int iChannel, long lChannel, String sChannel, int seed) {
        return "fkcjpj";
    }
}
