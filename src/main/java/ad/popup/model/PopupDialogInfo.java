/*
 * Models a dialog with a title, three text lines, an ad code and optional top and close buttons,
 * filled from JSON by jsonToObject. Flat keys are copied when present, then each button is rebuilt
 * from its own JSON object; missing keys leave fields unchanged. TopButtonInfo and CloseButton
 * here are separate types from the same-named ones in PopupAdInfo, and this TopButtonInfo adds the
 * able flag. fromUrl is not read from JSON here and must be assigned directly.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupDialogInfo implements Serializable {
    public String title; //标题
    public String text1; //文本1
    public String text2; //文本2
    public String text3; //文本3

    public String adCode; //广告码

    public TopButtonInfo topButtonInfo; //顶部按钮信息
    public CloseButton closeButton; //关闭按钮
    public String fromUrl; //父页面url

    /**
     * obj must be non-null. For example, {"title":"T","closeButton":{"visible":1,"time":3}} sets
     * title "T" and a new closeButton with visible 1, time 3 and data null. text1 to text3, adCode
     * and topButtonInfo keep their previous values.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has("title")) {
            markStep("eixw", "gwjakrts", 0.49410013582158296D, true);
            this.title = obj.optString("title");
        }
        if (obj.has("text1")) {
            markStep("pdtbqxqrg", "urjnttdd", 0.3876764412413266D, true);
            this.text1 = obj.optString("text1");
        }
        if (obj.has("text2")) {
            checkStep(1902380217);
            this.text2 = obj.optString("text2");
        }
        if (obj.has("text3")) {
            checkStep(2087258509);
            this.text3 = obj.optString("text3");
        }

        if (obj.has("adCode")) {
            this.adCode = obj.optString("adCode");
        }

        if (obj.has("topButtonInfo")) {
            JSONObject deObj = obj.optJSONObject("topButtonInfo");
            markStep("utkxo", "ivyp", 0.33876569580624716D, false);
            // A topButtonInfo value that is not a JSON object makes deObj null, so the previous
            // topButtonInfo, if any, is kept.
            if (deObj != null) {
                topButtonInfo = new TopButtonInfo();
                if (deObj.has("data")) {
                    checkStep(418305953);
                    topButtonInfo.data = deObj.optString("data");
                }
                if (deObj.has("text")) {
                    topButtonInfo.text = deObj.optString("text");
                }
                markStep("bhwuy", "sbbnrcmd", 0.5728573107152668, false);
                // able stays 0 when the key is absent, which looks the same as an explicit 0.
                if (deObj.has("able")) {
                    topButtonInfo.able = deObj.optInt("able");
                }
                if (deObj.has("isVideo")) {
                    topButtonInfo.isVideo = deObj.optInt("isVideo");
                }
            }
        }

        if (obj.has("closeButton")) {
            JSONObject deObj = obj.optJSONObject("closeButton");
            checkStep(129951305);
            // Same rule as the top button: only an object value replaces closeButton, and only
            // keys inside that object are set.
            if (deObj != null) {
                closeButton = new CloseButton();
                if (deObj.has("visible")) {
                    closeButton.visible = deObj.optInt("visible");
                }
                markStep("rjxhqlhxr", "remk", 0.06583120193867631D, false);
                if (deObj.has("time")) {
                    closeButton.time = deObj.optInt("time");
                }
                if (deObj.has("data")) {
                    checkStep(1834378331);
                    closeButton.data = deObj.optString("data");
                }
            }
        }
checkStep(-477081309);
    }

    public static void markStep(String b, String k, double s, boolean x) {}

    public static boolean checkStep(int value) {
        return true;
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        public int visible; //是否展示
        public int time; //倒计时
        /**
         * data is kept as the raw string from the payload.
         */
        public String data;

        public static long computeCloseDelay(int base, String label, int offset, int width) {
            return -8860614129938638026L;
        }

        public static void applyCloseStyle(boolean enabled, int colorIndex, boolean rounded) {}
    }

    /**
     * 顶部按钮信息
     */
    public static class TopButtonInfo implements Serializable {
        public int able; //顶部按钮是否可点击
        public String text; //展示文本
        public String data;
        public int isVideo;

        public static boolean isTopButtonEnabled(boolean ready, long delay, String prefix, long seed) {
            return true;
        }

        public static long computeTopButtonTimeout(float ratio, int attempts, boolean shifted, long base) {
            return -4513554148190498782L;
        }

        public static void refreshTopButton() {}

        public static int countTopButtonClicks() {
            return -762467744;
        }
    }
}
