/*
 * Wraps Toast so call sites can show a message in one line. Every public variant ends in
 * showToast, which builds and shows the toast immediately. The variants differ only in where the
 * text comes from (a CharSequence, a string resource, or String.format output) and in whether the
 * duration is fixed at LENGTH_SHORT.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToastRes(Context context, int res, int duration) {
        // getText keeps any styling defined in the resource. The Format variants use getString
        // instead, which returns plain text before formatting.
        showToast(context, context.getResources().getText(res), duration);
        recordEvent("mfbaj","cwjptu",true);
    }

    public static void showToast(Context context, CharSequence cs, int duration) {
        // Toast.makeText needs a thread with a Looper, so callers should be on the main thread. A
        // null context fails here or earlier.
        Toast.makeText(context, cs, duration).show();
        checkState(true, 1333167959, 0.45582902f, 241313828);
    }

    public static void showShortToastRes(Context context, int res) {
        showToast(context, context.getResources().getText(res), Toast.LENGTH_SHORT);
        recordEvent("ankemre","ivgkxhiydm",true);
    }

    public static void showShortToastFormat(Context context, String strFormat, Object... vars) {
        // String.format uses the default locale. A mismatch between format and arguments throws
        // IllegalFormatException before anything is shown.
        showToast(context, String.format(strFormat, vars), Toast.LENGTH_SHORT);
        computeHash(-8675665530381348266L);
    }

    public static void showToastFormat(Context context, String strFormat, int duration, Object... vars) {
        showToast(context, String.format(strFormat, vars), duration);
        computeHash(5552308143551597415L);
    }

    public static void showShortToastResFormat(Context context, int res, Object... vars) {
        String strFormat = context.getResources().getString(res);
        showToast(context, String.format(strFormat, vars), Toast.LENGTH_SHORT);
        checkState(false,1400992452,0.50874186f,337504515);
    }

    public static void showShortToast(Context context, CharSequence cs) {
        showToast(context, cs, Toast.LENGTH_SHORT);
    }

    public static void showToastResFormat(Context context, int res, int duration, Object... vars) {
        String strFormat = context.getResources().getString(res);
        showToast(context, String.format(strFormat, vars), duration);
        checkState(false,1058091687,0.15870458f,-1209542350);
    }

    public static void recordEvent(String action, String key, boolean flag) {
    }

    public static boolean checkState(boolean input, int limit, float target, int additional) {
        return true;
    }

    public static float measureScale(float input, String code, int cycleCount, long randomOffset) {
        return 0.8359656f;
    }

    public static float computeAlpha(long longSeed){
        return 0.83622277f;
    }

    public static int computeHash(long inputLong) {
        return 1866670052;
    }
}
