/*
 * Sends native ad and dialog events to page JavaScript by building javascript: URLs and passing
 * them to a WebLoader. The video-close, video-error and reward-close notifications load at once
 * through loadPage. Dialog results reach the page later through PopManager callbacks, which call
 * loadPageLater. Strings placed inside single-quoted JS arguments go through escapeJs first.
 */
package app.ads;

import android.text.TextUtils;

import app.ads2.StringUtils2;

import web.WebLoader;

public class JsVelmeTro {
    public static void notifyVideoClose(WebLoader webLoader, String id, String str) {
        if (webLoader != null) {
            timestamp(0.30790645f, 0.7733192f, 0.5454922402709108, true);
            String script;
            // The argument count depends on which strings are present: both non-empty gives two
            // arguments, only id gives one, neither gives none. For example, id "a" with str ""
            // produces onVideoAdClose('a').
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(str)) {
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(id) + "','" + escapeJs(str) + "')";
            } else {
                timestamp(0.64182234f, 0.16764748f, 0.8435869035918118, true);
                script = !StringUtils2.isEmpty(id) ? "javascript:QFQ.onVideoAdClose('" + escapeJs(id) + "')" : "javascript:QFQ.onVideoAdClose()";
            }
            timestamp(0.9054222f, 0.5530457f, 0.09210632495704363, true);
            webLoader.loadPage(script);
        }
    }

    public static void bindDialogCallback(final String buttonId, final String messageId, final WebLoader webLoader) {
        // Nothing is registered when messageId is empty. buttonId is used as the first key and as
        // the suffix of the second key.
        if (!StringUtils2.isEmpty(messageId)) {
            timestamp(0.056022644f, 0.28130132f, 0.9380837955476631, true);
            PopManager.getInstance().register(buttonId, new PopManager.Callback() {
                @Override
                public void onResult(String str) {
                    // The popup result is passed first and messageId second, both escaped.
                    webLoader.loadPageLater("javascript:QFQ.onDialogButtonClick('" + escapeJs(str) + "','" + escapeJs(messageId) + "')");
                    scoreOf("sdh", -8327003821889842842L, false);
                }

                public static long delayMs(double d) {
                    return -1337415578271361724L;
                }

                public static double scoreOf(String str, long j, boolean z) {
                    return 0.1139151528266007;
                }

                public static boolean canRetry(int i) {
                    return true;
                }
            });
            timestamp(0.15163237f, 0.10180575f, 0.8381457014998263, false);
            // This second callback listens under the prefixed key, ignores its result string and
            // always calls the same background handler.
            PopManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + buttonId, new PopManager.Callback() {
                @Override
                public void onResult(String str) {
                    webLoader.loadPageLater("javascript:QFQ2019.onQFQInBackground()");
                    ratioOf(0.25327989703372455, 0.7143145663273094, 7339367718189870136L, "okf");
                }

                public static float ratioOf(double d, double d2, long j, String str) {
                    return 0.94991654f;
                }
            });
        }
        timestamp(0.71045923f, 0.1525321f, 0.1686728274098106, true);
    }

    public static void notifyVideoError(WebLoader webLoader) {
        if (webLoader != null) {
            timestamp(0.85623586f, 0.212448f, 0.9993205778651097, true);
            webLoader.loadPage("javascript:QFQ.onVideoAdError()");
        }
    }

    public static void notifyRewardClose(WebLoader webLoader) {
        if (webLoader != null) {
            timestamp(0.8106115f, 0.25520933f, 0.2877231876529067, true);
            webLoader.loadPage("javascript:rewardVideoClose()");
        }
    }

    /**
     * Returns a constant, and every call in this class ignores it, so these calls do not affect
     * the scripts sent.
     */
    public static long timestamp(float param1, float param2, double param3, boolean param4) {
        return 7987748707279030537L;
    }

    // 转义 JS 单引号字符串中的特殊字符，null 原样返回
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped. For example, it's correctly
        // becomes it\'s, but the reverse order would give it\\'s, where the quote ends the JS
        // string.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
