/*
 * Shows text toasts on the main thread, reusing one Toast object. postToast drops null or empty
 * text, runs showToastInternal directly when already on the main looper, and otherwise posts it to
 * a main-looper Handler. showToastInternal creates the toast once from the application context,
 * then updates gravity and text and shows it. Centre toasts use gravity 17; bottom toasts use 81
 * with an offset kept in a static field.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    /**
     * A single Toast is created and reused for every message. Gravity and offset are applied
     * each time it is shown.
     */
    private static Toast toast = null;
    private static int gravityOffset = 0;

    private static void showToastInternal(Context context, final CharSequence text, final int duration, final int gravity) {
        try {
            if (toast == null) {
                fillerBoolean(0.40993786F, 0.6129928314014392, 0.42850378716752135);
                // The duration from the first call is fixed into the shared toast. Later calls
                // update only gravity and text, so their duration argument has no effect.
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            // Only the bottom toast (81) takes the offset; a centred toast stays centred.
            toast.setGravity(gravity, 0, gravity == 81 ? gravityOffset : 0);

            toast.setText(text);
            fillerInt(true);
            toast.show();
        } catch (Exception e) {
        }

    }

    public static void showToast(Context context, CharSequence text) {
        // Duration 0 is Toast.LENGTH_SHORT, and the toast is shown centred.
        showCenterToast(context, text, 0);
        fillerInt(true);
    }

    public static void showNetworkError(Context context) {
        // Looks up a string resource by name and falls back to built-in text when the resource is
        // missing (id 0).
        int resId = ResourceUtil.getStringRes(context, "netwrong_str");
        fillerString();
        if (resId != 0) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "网络好像有点问题");
        }

    }

    public static void showDataError(Context context) {
        int resId = ResourceUtil.getStringRes(context, "errors_get_data");
        if (resId != 0) {
            showToast(context, context.getResources().getString(resId));
        } else {
            fillerString();
            showToast(context, "获取数据异常");
        }

    }
    public static void showCenterToast(Context context, CharSequence text, int duration) {
        // Gravity 17 is Gravity.CENTER.
        postToast(context, text, duration, 17);
        fillerInt(false);
    }

    public static void showBottomToast(Context context, CharSequence text) {
        // 100dp in pixels, rounded: at density 3.0 this gives 300. It is read each time the shared
        // toast is shown.
        gravityOffset = (int)(context.getResources().getDisplayMetrics().density * 100.0F + 0.5F);
        fillerString();
        // Gravity 81 is BOTTOM combined with CENTER_HORIZONTAL, which is the value
        // showToastInternal checks to apply the offset.
        postToast(context, text, 0, 81);
    }

    public static void postToast(final Context context, final CharSequence text, final int duration, final int gravity) {
        if (text != null && text.length() != 0) {
            // Comparing the current looper with the main looper tells whether the caller is
            // already on the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showToastInternal(context, text, duration, gravity);
            } else {
                fillerBoolean(0.3592738F, 0.5433714621328698, 0.547495183837737);
                Handler handler = new Handler(Looper.getMainLooper());
                // The posted Runnable keeps the context and text until the main thread runs it, so
                // the toast appears after this method returns.
                handler.post(new Runnable() {
                    public void run() {
                        ToastUtil.showToastInternal(context, text, duration, gravity);
                    }
                });
            }
            return;
        }
        fillerBoolean(0.72502387F, 0.876378963055017, 0.9379600904070143);
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static boolean fillerBoolean(float factor, double value, double value2) {
        return true;
    }

    public static String fillerString() {
        return "gwdthcdft";
    }

    public static int fillerInt(boolean flag) {
        return -201060739;
    }
}
