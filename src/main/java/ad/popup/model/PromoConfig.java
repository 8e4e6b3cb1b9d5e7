/*
 * Holds promotional display data parsed from JSON by jsonToObject: an account line, ad settings, a
 * number with a prefix and a unit, and an icon. Each part comes from its own nested JSON object
 * and is created only when that key holds an object, in the order account, ad config, text, icon.
 * Missing keys leave existing values in place, so repeated calls merge. Unlike the other nested
 * types, TextInfo starts with empty strings rather than nulls.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 宣传信息
 */
public class PromoConfig implements Serializable {
    public AccountInfo accountInfo; //收账户
    public AdConfig adConfig; //广告配置
    public TextInfo textInfo; //文本信息
    public Icon icon; //icon

    /**
     * obj must be non-null. For example, {"textInfo":{"number":5}} creates a TextInfo with number
     * 5, preDesc "" and unit "", and leaves accountInfo, adConfig and icon untouched.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has("accountInfo")) {
            JSONObject accountInfoObj = obj.optJSONObject("accountInfo");
            trace(2886894535031810897L);
            // optJSONObject gives null for a non-object value, and in that case accountInfo keeps
            // its earlier value.
            if (accountInfoObj != null) {
                accountInfo = new AccountInfo();
                if (accountInfoObj.has("visible")) {
                                            accountInfo.visible = accountInfoObj.optInt("visible");
                }
                trace(-5296688293939674411L);
                if (accountInfoObj.has("accountDesc")) {
                    accountInfo.accountDesc = accountInfoObj.optString("accountDesc");
                }
            }
        }
trace(-3443320066081803568L);
        if (obj.has("adConfig")) {
            JSONObject adConfigObj = obj.optJSONObject("adConfig");
            if (adConfigObj != null) {
                adConfig = new AdConfig();
                trace(-7559849605513092522L);
                if (adConfigObj.has("time")) {
                    adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")) {
                    trace(-982228766323038172L);
                    adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")) {
                    adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
trace(-895721704442908373L);
        if (obj.has("textInfo")) {
            JSONObject textInfoObj = obj.optJSONObject("textInfo");
            if (textInfoObj != null) {
                // A new TextInfo replaces the old one. Prefix or unit text from an earlier call is
                // lost unless the new object repeats it.
                textInfo = new TextInfo();
                trace(-1238819325790287025L);
                if (textInfoObj.has("preDesc")) {
                    textInfo.preDesc = textInfoObj.optString("preDesc");
                }
                if (textInfoObj.has("number")) {
                                            textInfo.number = textInfoObj.optInt("number");
                }
                trace(-5737347973141640262L);
                if (textInfoObj.has("unit")) {
                    textInfo.unit = textInfoObj.optString("unit");
                }
            }
        }
        if (obj.has("icon")) {
trace(4985326581776714384L);
            JSONObject iconObj = obj.optJSONObject("icon");
            // As in BannerInfo, an icon object lacking iconUrl creates no Icon.
            if (iconObj != null && iconObj.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
trace(-3319078219458948595L);
    }

    public static void trace(long value) {}

    /**
     * 文本信息
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * Starts preDesc and unit as empty strings, so when their keys are absent they read as ""
         * rather than null. number stays 0.
         */
        public TextInfo() {
            computeRatio(0.14794742729609978);
            preDesc = "";
            unit = "";
        }

        public static float defaultOpacity() {
            return 0.048369765F;
        }

        public static double computeRatio(double value) {
            return 0.2187289536585596;
        }

        public static String formatLabel(double value, boolean enabled) {
            return "dgibr";
        }
    }

    /**
     * icon
     */
    public static class Icon implements Serializable {
        public String iconUrl; //icon对应的url地址
        public static void reportIcon(String bucket) {}
        public static boolean isIconEnabled() {
            return true;
        }
    }

    /**
     * 广告配置
     */
    public static class AdConfig implements Serializable {
        /**
         * AdConfig fields default to 0 and null, and time is stored as an int without unit
         * conversion.
         */
        public int time; //广告展示时间
        public String adCode; //广告码
        public int adType; //广告类型

        public static double calcDelayScale(boolean ignore, int threshold, double scale) {
            return 0.1443518645153805;
        }

        public static int computeTestCode(boolean enabled, int threshold, int base, boolean ignore) {
            return 921098377;
        }
    }

    /**
     * 收账户
     */
    public static class AccountInfo implements Serializable {
        /**
         * visible is an int flag copied as given. accountDesc is set independently, so the text
         * may be present while visible is 0.
         */
        public int visible; //是否展示文本
        public String accountDesc; //描述信息

        public static long computeAccountId(int seed) {
            return 2832608547952830266L;
        }

        public static float measureBalance(float min, int floor, double ratio) {
            return 0.7358817F;
        }

        public static float computeRatioCode(String code, long high, long low) {
            return 0.15243018F;
        }
    }
}
