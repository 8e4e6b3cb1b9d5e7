/*
 * Thin static wrapper over one private SharedPreferences file for storing and reading booleans,
 * strings and ints by key. Every method lazily opens the same file on first use and keeps it in a
 * shared static field, so all callers read and write one store. Each write is committed
 * synchronously before the method returns.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {

    /**
     * Set by whichever method runs first, using that call's Context; later calls ignore their
     * Context when opening the file.
     */
    private static SharedPreferences prefs;

    /**
     * value is unboxed for putBoolean, so it must not be null.
     */
    public static void putBoolean2(Context ctx, String key, Boolean value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * defVlaue is also unboxed and must not be null, even when the key exists.
     */
    public static boolean getBoolean(Context ctx, String key, Boolean defVlaue) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defVlaue);
    }

    public static void remove2(Context ctx, String key) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }

    public static void putString2(Context ctx, String key, String value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static String getString(Context ctx, String key, String defVlaue) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        return prefs.getString(key, defVlaue);
    }

    public static void saveInt(Context ctx, String key, int value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static int getInt(Context ctx, String key, int defVlaue) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Activity.MODE_PRIVATE);
        }
        return prefs.getInt(key, defVlaue);
    }

}
