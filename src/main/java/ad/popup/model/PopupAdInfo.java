/*
 * Models a popup ad, filled from JSON by jsonToObject: tracking identifiers, title and description
 * texts, reward display data, shared ad settings, and six optional nested parts for buttons and
 * bounce-ad settings. Flat keys are copied first, in a fixed order. Each nested part is then built
 * from its own JSON object when that key holds one. Absent keys never overwrite existing values,
 * so fields keep their defaults (null or 0) and repeated calls merge. BottomButtonInfo and
 * BounceAdInfo are inner classes, tied to the PopupAdInfo that creates them.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupAdInfo implements Serializable {
    public String channel; //渠道
    public String taskId; //任务id
    public String actionId; //行为id
    public String iconUrl; //icon 的 url

    public String title; //标题
    public String desc; //描述
    /* 底部按钮 */
    public BottomButtonInfo bottomButtonInfo; //底部按钮信息
    /* 顶部按钮 */
    public TopButtonInfo topButtonInfo; //顶部按钮信息
    /* 关闭按钮 */
    public CloseButton closeButton;
    /* 顶部关闭按钮*/
    public TopCloseButton topCloseButton;
    /* extraButton */
    public ExtraButton extraButton;
    /*通用广告配置*/
    public String adCode; //广告码
    /**
     * adType is read with optInt, so a numeric string such as "3" becomes 3 and a non-numeric
     * value becomes 0.
     */
    public int adType; //广告类型
    /**
     * hasReward, noIntercept and noCache are int flags copied as given. The code does not restrict
     * them to 0 or 1.
     */
    public int hasReward; //是否展示奖励图标
    public String coinDesc; //金币顶部描述
    public String fromUrl; //父页面url
    /*未进行广告拦截的标志*/
    public int noIntercept; //未进行广告拦截的标志,默认0
    public int noCache; //是否不走弹窗缓存
    public String rewardUnit; //奖励单位
    /**
     * rewardCount is kept as a string, unlike the int fields. A JSON number arrives as its text,
     * so 100 becomes "100".
     */
    public String rewardCount; //奖励数量
    /*自动点击广告*/
    public BounceAdInfo bounceAdInfo;

    /**
     * Sets noIntercept to 0, its stated default. The other fields keep Java defaults until
     * jsonToObject runs.
     */
    public PopupAdInfo() {
        tick(0.049453437F, 0.8569822F, 1366465784);
        noIntercept = 0;
    }


    /**
     * obj must be non-null. Each flat key is checked with has before reading. For example,
     * {"title":"T","adType":"2"} sets title "T" and adType 2, and leaves desc, adCode and every
     * nested part unchanged.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has("iconUrl")) {
            this.iconUrl = obj.optString("iconUrl");
        }
        markField("tqdxknk", true);
        if (obj.has("noIntercept")) {
            this.noIntercept = obj.optInt("noIntercept");
        }
        if (obj.has("fromUrl")) {
            hashField("kfam", 0.7301587483894627D);
            this.fromUrl = obj.optString("fromUrl");
        }
        if (obj.has("title")) {
            this.title = obj.optString("title");
        }
        if (obj.has("hasReward")) {
            this.hasReward = obj.optInt("hasReward");
        }
        if (obj.has("desc")) {
            nextSeed();
            this.desc = obj.optString("desc");
        }
        if (obj.has("rewardUnit")) {
            this.rewardUnit = obj.optString("rewardUnit");
        }
        tick(0.23319107F, 0.82442206F, 1571596417);
        if (obj.has("rewardCount")) {
            this.rewardCount = obj.optString("rewardCount");
        }

        if (obj.has("adCode")) {
            this.adCode = obj.optString("adCode");
        }
        if (obj.has("channel")) {
            markField("mgdnqkcu", true);
            this.channel = obj.optString("channel");
        }
        if (obj.has("taskId")) {
            this.taskId = obj.optString("taskId");
        }

        isReady(0.058992326F);
        if (obj.has("actionId")) {
            this.actionId = obj.optString("actionId");
        }
        if (obj.has("adType")) {
            this.adType = obj.optInt("adType");
        }
        markField("gkgb", true);
        if (obj.has("coinDesc")) {
            this.coinDesc = obj.optString("coinDesc");
        }

        if (obj.has("noCache")) {
            markField("tmqylhya", true);
            this.noCache = obj.optInt("noCache");
        }
        // Each nested part follows one pattern. The key must hold a JSON object, because
        // optJSONObject returns null otherwise; a new instance then replaces the old one, and only
        // keys present in the sub-object are set. For example, {"topButtonInfo":{"text":"Go"}}
        // yields text "Go", data null, multipleCount 0 and isVideo 0.
        if (obj.has("topButtonInfo")) {
            nextSeed();
            JSONObject topButObj = obj.optJSONObject("topButtonInfo");
            // A non-object value, such as a string or an array, leaves topButtonInfo as it was,
            // which is null on a fresh instance.
            if (topButObj != null) {
                topButtonInfo = new TopButtonInfo();
                if (topButObj.has("multipleCount")) {
                    isReady(0.27065802F);
                    topButtonInfo.multipleCount = topButObj.optInt("multipleCount");
                }
                if (topButObj.has("text")) {
                    topButtonInfo.text = topButObj.optString("text");
                }
                if (topButObj.has("data")) {
                    hashField("odqlpjeqq", 0.683230312353295D);
                    topButtonInfo.data = topButObj.optString("data");
                }
                if (topButObj.has("isVideo")) {
                    topButtonInfo.isVideo = topButObj.optInt("isVideo");
                }
            }
        }
        markField("khlaj", true);
        // closeButton and topCloseButton are read independently, so either, both or neither may be
        // present. Their shared keys, time and data, are parsed the same way in each.
        if (obj.has("closeButton")) {
            JSONObject closeButtonObj = obj.optJSONObject("closeButton");
            if (closeButtonObj != null) {
                closeButton = new CloseButton();
                if (closeButtonObj.has("visible")) {
                    hashField("yik", 0.6918738491754072D);
                    closeButton.visible = closeButtonObj.optInt("visible");
                }
                tick(0.6997356F, 0.6991479F, -643795566);
                if (closeButtonObj.has("time")) {
                    closeButton.time = closeButtonObj.optInt("time");
                }
                if (closeButtonObj.has("data")) {
                    markField("pjih", true);
                    closeButton.data = closeButtonObj.optString("data");
                }
            }
        }
        if (obj.has("topCloseButton")) {
            markField("ccjmqdkto", true);
            JSONObject topCloseButtonObj = obj.optJSONObject("topCloseButton");
            if (topCloseButtonObj != null) {
                topCloseButton = new TopCloseButton();
                if (topCloseButtonObj.has("time")) {
                    topCloseButton.time = topCloseButtonObj.optInt("time");
                }
                tick(0.1925224F, 0.44012517F, 243909010);
                if (topCloseButtonObj.has("data")) {
                    topCloseButton.data = topCloseButtonObj.optString("data");
                }
            }
        }

        isReady(0.20241308F);
        if (obj.has("extraButton")) {
            JSONObject extraButtonObj = obj.optJSONObject("extraButton");
            if (extraButtonObj != null) {
                extraButton = new ExtraButton();
                isReady(0.26562887F);
                if (extraButtonObj.has("data")) {
                    extraButton.data = extraButtonObj.optString("data");
                }
                if (extraButtonObj.has("text")) {
                    tick(0.84714943F, 0.10565549F, 309155810);
                    extraButton.text = extraButtonObj.optString("text");
                }
            }
        }
        tick(0.910477F, 0.12765014F, -1870440258);
        if (obj.has("bottomButtonInfo")) {
            JSONObject bottomButtonInfoObj = obj.optJSONObject("bottomButtonInfo");
            if (bottomButtonInfoObj != null) {
                // BottomButtonInfo is an inner class, so this instance is created through this
                // PopupAdInfo and keeps a reference to it. Serializing it also serializes the
                // enclosing popup.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonInfoObj.has("text")) {
                    hashField("prnqi", 0.7183275192114209D);
                    bottomButtonInfo.text = bottomButtonInfoObj.optString("text");
                }
                if (bottomButtonInfoObj.has("data")) {
                    bottomButtonInfo.data = bottomButtonInfoObj.optString("data");
                }

                isReady(0.16482174F);
                if (bottomButtonInfoObj.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = bottomButtonInfoObj.optInt("hasTimer");
                }
                if (bottomButtonInfoObj.has("time")) {
                    tick(0.26280445F, 0.26303434F, 1060899460);
                    bottomButtonInfo.time = bottomButtonInfoObj.optInt("time");
                }
                if (bottomButtonInfoObj.has("text1")) {
                    bottomButtonInfo.text1 = bottomButtonInfoObj.optString("text1");
                }
                if (bottomButtonInfoObj.has("text2")) {
                    isReady(0.6877925F);
                    bottomButtonInfo.text2 = bottomButtonInfoObj.optString("text2");
                }
            }
        }

        // Like bottomButtonInfo, bounceAdInfo is an inner instance bound to this object. noCode
        // and delay stay 0 when their keys are absent.
        if (obj.has("bounceAdInfo")) {
            JSONObject bounceAdInfoObj = obj.optJSONObject("bounceAdInfo");
            if (bounceAdInfoObj != null) {
                tick(0.38694453F, 0.84187984F, 1335102944);
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdInfoObj.has("noCode")) {
                    bounceAdInfo.noCode = bounceAdInfoObj.optInt("noCode");
                }
                isReady(0.7808442F);
                if (bounceAdInfoObj.has("delay")) {
                    bounceAdInfo.delay = bounceAdInfoObj.optInt("delay");
                }
            }
        }
tick(0.37402838F, 0.40633237F, -1070079770);
    }

    public static boolean isReady(float release) {
        return true;
    }

    public static void markField(String key, boolean enabled) {}

    public static long hashField(String key, double offset) {
        return -7666358246072852221L;
    }

    public static void tick(float threshold, float offset, int category) {}

    public static int nextSeed() {
        return 1539943345;
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        public int visible; //是否展示
        public int time; //倒计时
        /**
         * data is an opaque string from the payload, stored without parsing. The same holds for
         * the data fields of the other button types.
         */
        public String data;

        public static long computeCloseDelay(String hint, int value, String key, float span) {
            return -6771440708315812116L;
        }

        public static void applyCloseAnimation(boolean flag, double ratio, long count, double limit) {}

        public static long closeKeyHash(String key) {
            return -4164141471026579353L;
        }
    }

    /**
     * 顶部关闭按钮
     */
    public static class TopCloseButton implements Serializable {
        /**
         * This time is a separate countdown from closeButton.time. Both are copied as given, with
         * no unit conversion or range check.
         */
        public int time; //倒计时
        public String data;

        public static int computeTopCloseLevel(double delta, double limit, long seed, float anchor) {
            return -1380237445;
        }

        public static long computeTopCloseDelay(double value, float weight, float anchor, float delta) {
            return -4598310471733976457L;
        }

        public static double scoreTopCloseRatio(boolean enabled, boolean weight, double index, float base) {
            return 0.5087683563578764D;
        }

        public static long defaultTopCloseTimeout() {
            return -6286982940028468452L;
        }
    }

    /**
     * 顶部按钮
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * multipleCount stays 0 when the sub-object omits it, and optInt also maps non-numeric
         * values to 0.
         */
        public int multipleCount;//倍数
        public String text;//文案
        public String data;
        /**
         * isVideo is an int flag copied as given, not checked against any set of values.
         */
        public int isVideo;

        public static String formatTopButtonLabel(int offset, int count, int span) {
            return "liym";
        }
    }

    /**
     * Built only when extraButton holds a JSON object. data and text stay null when their keys are
     * missing.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static boolean isExtraButtonVisible(long delay, double ratio, float weight, long readiness) {
            return true;
        }

        public static String extraLabel(double ratio, float weight) {
            return "hqu";
        }

        public static int computeExtraPriority(String request, long seed, int offset, float modifier) {
            return 816716181;
        }
    }

    /**
     * 底部按钮
     */
    public class BottomButtonInfo implements Serializable {
        public String text;//按钮文案
        public String data;//按钮数据
        /**
         * hasTimer and time are read separately, so a payload may give a time without hasTimer, or
         * the reverse. The parser does not link them.
         */
        public int hasTimer;//是否有定时按钮
        public int time;//倒计时
        /**
         * text1 and text2 are independent of text, and each is set only if its own key is present.
         */
        public String text1;//按钮一
        public String text2;//按钮二

        public static void resetBottomButton() {}

        public static String defaultBottomText() {
            return "kiorapodvj";
        }

        public static String formatBottomLabel(String value, long iterations) {
            return "elr";
        }

        public static int computeBottomCode(double h, float i, long b, double t) {
            return 963353482;
        }

        public static boolean isBottomButtonLocked(int coin) {
            return false;
        }
    }

    /**
     * 自动点击广告行为
     */
    public class BounceAdInfo implements Serializable {
        /**
         * noCode and delay are plain ints, and delay is stored without unit conversion.
         */
        public int noCode; //不加广告码
        public int delay; //延迟时间

        public static String defaultBounceLabel() {
            return "kuhnrb";
        }
    }
}
