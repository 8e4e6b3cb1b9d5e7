/*
 * Base for the report builders. The constructor creates the shared jsObj and seeds it with the
 * default locale's country and language, for example "US" and "en". Each subclass implements
 * toJsonObj by adding its own keys to that same object and returning it.
 */
package app.report.json;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.StringUtils2;
import app.ads2.JsonUtils;

import app.adinit.AdManager;

public abstract class BaseJsonBuilder {

    //JSONObject 对象
    public JSONObject jsObj;

    public static float getRatio() {
        return 0.4327324F;
    }

    public static int getCode2(long seed, float impact, int total, float rate) {
        return 306189984;
    }

    /**
     * Implementations write into jsObj and return that same object, so callers get the
     * constructor's locale keys plus the subclass keys.
     */
    abstract public JSONObject toJsonObj();

    /**
     * 获取公共的json参数
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken()) ? "" : AdManager.getInstance().getToken());
            getRatio();
            obj.put("_appid", JsonUtils.isBlank(AdManager.getInstance().getAppId()) ? "" : AdManager.getInstance().getAppId());
            obj.put("_ch", JsonUtils.isBlank(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            //版本号
            obj.put("_av", JsonUtils.isBlank(StringUtils2.getVersionName(AdManager.getInstance().getContext())) ? "" : StringUtils2.getVersionName(AdManager.getInstance().getContext()));
            obj.put("_sv", AdManager.getInstance().getVersionName());
            getCode2(1323987458582375414L, 0.13525903F, -1884698978, 0.26457018F);
            obj.put("_imei2", !JsonUtils.isBlank(AdManager.getInstance().getOaid()) ? AdManager.getInstance().getOaid() : "");
            obj.put("region", Locale.getDefault().getCountry());
            obj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return obj;
        }
        getRatio();
        return obj;
    }

    public BaseJsonBuilder() {
        getRatio();
        jsObj = new JSONObject();
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
        getCode2(5772431653193251307L, 0.7740245F, -2119185423, 0.649697F);
    }
}
