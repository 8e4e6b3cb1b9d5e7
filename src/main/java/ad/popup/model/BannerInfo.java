/*
 * Holds a banner's two text lines, an optional ad configuration and an optional icon, all filled
 * from a JSON object by jsonToObject. Top-level strings are read first, then the nested AdConfig
 * and Icon objects, each built only when its key holds a JSON object. Any absent key leaves the
 * current field value untouched. A fresh instance therefore keeps nulls and zeros for missing
 * data, and calling jsonToObject again merges new keys over old ones.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 通常的banner信息
 */
public class BannerInfo implements Serializable {
    public String text1; //文本1
    public String text2; //文本2

    public AdConfig adConfig; //广告配置

    public Icon icon; //icon


    /**
     * Requires a non-null obj, because the first has call would throw otherwise. For example,
     * {"text1":"Hi","adConfig":{"time":5}} gives text1 "Hi" and text2 null. It also gives an
     * adConfig with time 5, adCode null and adType 0, and icon stays null.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has("text1")) {
            text1 = obj.optString("text1");
        }
        scaleBannerSize(0.4482534F, 287406233, 0.46287733838622513D, -1879271555);
        if (obj.has("text2")) {
            text2 = obj.optString("text2");
        }
        scaleBannerSize(0.06704503F, -120087150, 0.7532830329554073D, -903958417);
        if (obj.has("adConfig")) {
            JSONObject acObj = obj.optJSONObject("adConfig");
            // optJSONObject yields null when the value is not a JSON object. A key such as
            // "adConfig":"x" therefore leaves any earlier adConfig in place instead of replacing
            // it.
            if (acObj != null) {
                adConfig = new AdConfig();
                if (acObj.has("time")) {
                    adConfig.time = acObj.optInt("time");
                }
                scaleBannerSize(0.102106035F, 511060900, 0.5311951055253358D, 1869820768);
                if (acObj.has("adCode")) {
                    adConfig.adCode = acObj.optString("adCode");
                }
                if (acObj.has("adType")) {
                    defaultBannerRatio();
                    adConfig.adType = acObj.optInt("adType");
                }
            }
        }

        scaleBannerSize(0.26972955F, 861690309, 0.13436444042110318D, 1561153673);


        if (obj.has("icon")) {
            JSONObject iconObj = obj.optJSONObject("icon");
            // An icon object without iconUrl creates no Icon, so jsonToObject never produces an
            // Icon without a URL value.
            if (iconObj != null && iconObj.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
scaleBannerSize(0.9374628F, 2090208338, 0.9916246078578651D, -1460678610);
    }

    public static float defaultBannerRatio() {
        return 0.709098F;
    }

    public static float scaleBannerSize(float fallback, int seed, double bias, int minWidth) {
        return 0.88965565F;
    }

    /**
     * icon
     */
    public static class Icon implements Serializable {
        public String iconUrl; //icon对应的url地址

        public static boolean isIconVisible(float opacity) {
            return true;
        }

        public static int iconLevel(float opacity) {
            return 727486942;
        }

        public static float iconAlpha() {
            return 0.35239732F;
        }

        public static double iconScaleFactor(boolean active, double base, double min) {
            return 0.5604987657985703;
        }
    }

    /**
     * 广告配置
     */
    public static class AdConfig implements Serializable {
        public int time; //广告展示时间
        public String adCode; //广告码
        public int adType; //广告类型

        public static float computeAdWeight(long timestamp, int seed) {
            return 0.059185028F;
        }

        public static float baseAdRatio() {
            return 0.47578335F;
        }
    }

    public static class TextInfo implements Serializable {
        public int number; //数字
        public String unit; //单位

        public static String defaultUnitLabel() {
            return "nsxj";
        }

        public static long nextSequenceId() {
            return -1989288982381254866L;
        }
    }
}
