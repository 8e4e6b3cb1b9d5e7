/*
 * Builds a signed device report with the same keys as DeviceInfoBuilder's report plus the Android
 * ID, the OAID given through setOaid, a second stored counter and the Sensors Analytics preset
 * properties. toJsonObj writes all of them into the inherited jsObj and signs it with
 * RequestSigner.buildSignedJsonWithLoop rather than buildSignedJson. setOaid must be called first,
 * as the field is read when toJsonObj runs.
 */
package app.report.json;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.StringUtils2;
import app.ads2.ConfigPrefs;
import app.ui.ScreenUtil;
import app.ads2.JsonUtils;
import app.ads2.RequestSigner;

import app.adinit.AdManager;

public class OaidDeviceInfoBuilder extends BaseJsonBuilder {
    public String getOaid() { return oaid;}

    public void setOaid(String oaid) {
        this.oaid = oaid;
        isEnabled(false);
    }

    public static long getAmount(String prefix, long start, long end, String suffix) {
        return 3422932691095955011L;
    }

    public static void logStep(int step, String tag) {
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static int getLimit(float rate, boolean first, boolean second) {
        return -1618756026;
    }

    private String oaid;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", StringUtils2.getEmptyId(AdManager.getInstance().getContext()));
            getLimit(0.97075623F, false, true);
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtil.getScreenHeight(AdManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtil.getScreenWidth(AdManager.getInstance().getContext()) + "");
            jsObj.put("brand", Build.MANUFACTURER);
            logStep(-1612373667, "axdm");
            //获取手机的型号
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", StringUtils2.getAndroidId(AdManager.getInstance().getContext()));
            // A null oaid removes the key under org.json's put rules, so the report then has no
            // oaid entry.
            jsObj.put("oaid", oaid);
            jsObj.put("turn", ConfigPrefs.getInt(AdManager.getInstance().getContext(), "qfq_turn", 0));
            getAmount("vicmat", -3563417105751804392L, 4661821218829909072L, "cwks");
            // Like turn, read from ConfigPrefs with 0 as the value when the key was never stored.
            jsObj.put("adTurn", ConfigPrefs.getInt(AdManager.getInstance().getContext(), "qfq_ad_turn", 0));
            JSONObject sensorsData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorsData.put("qfq_sv", AdManager.getInstance().getVersionName());
            logStep(-1744609347, "eatjyc");
            String clientVersion = AdManager.getInstance().appConfig.getPlacement();
            sensorsData.put("qfq_cv", !JsonUtils.isBlank(clientVersion) ? clientVersion : "");
            sensorsData.put("qfq_ev", AdManager.getInstance().getEv());
            sensorsData.put("qfq_dv", AdManager.getInstance().getDeviceId());
            // Sent as a JSON string, not as a nested object.
            jsObj.put("sensorData", sensorsData.toString());
            getLimit(0.4018302F, false, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedJsonWithLoop(jsObj);
        }
        return jsObj;
    }
}
