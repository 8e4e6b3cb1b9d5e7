/*
 * Assembles the JSON body of one ad-event report from values set on the builder, then signs it.
 * Callers fill the string fields and loadSecond through the setters, then call toJsonObj. It
 * writes each field into the inherited jsObj, which already holds region and language from the
 * base constructor, and adds device brand and model, a load-time value and a serialized Sensors
 * Analytics property set. It then passes the object to RequestSigner. The per-className first-show
 * flag kept in the default MMKV store is the only state shared across builder instances.
 */
package app.report.json;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.RequestSigner;
import app.ads2.JsonUtils;

import app.adinit.AdManager;

public class AdReportJsonBuilder extends BaseJsonBuilder {
    public String getActionId() { return actionId;}

    public String getClassName() { return className;}

    public String getCode() { return code;}

    public String getCodeId() { return codeId;}

    public String getEcpm() { return ecpm;}

    public String getExtValue() { return extValue;}

    public String getMethodName() { return methodName;}

    public String getParamValue() { return paramValue;}

    public String getPlatform() { return platform;}

    public String getRequestId() { return requestId;}

    public String getReturnValue() { return returnValue;}

    public String getSource() { return source;}

    public String getTaskId() { return taskId;}

    public void setActionId(String actionId) {
        this.actionId = actionId;
        computeOffset(1858901191, 0.24956238F, 0.7445729F, 3998355531096470409L);
    }

    public void setClassName(String className) {
        this.className = className;
        computeRatio(true, 0.07956748028327298D, true, false);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        computeOffset(1683038145, 0.021011174F, 0.12281573F, 6071438685934053146L);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        computeWeight(1033994967, 0.44909936F, true);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        getFactor();
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        logEvent(8967666399535515520L, 0.17017944421903863D, -2766493215642385609L, "oitn");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        logEvent(-3884485972226107164L, 0.5964941496454208D, -7061624208830816395L, "bgviauwdq");
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        computeWeight(1711061985, 0.14571792F, true);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeRatio(true, 0.9150137858293083D, false, false);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        computeOffset(234026774, 0.28107315F, 0.69369894F, -5792852907665094009L);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        getFactor();
    }

    public void setSource(String source) {
        this.source = source;
        getFactor();
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        computeWeight(1882734307, 0.382344F, false);
    }

    public static double computeWeight(int seed, float rate, boolean flag) {
        return 0.6836574476860529D;
    }

    public static double computeOffset(int seed, float rate, float scale, long offset) {
        return 0.019501395789101594D;
    }

    public static float computeRatio(boolean flag, double value, boolean first, boolean second) {
        return 0.17999333F;
    }

    public static void logEvent(long id, double value, long time, String tag) {
    }

    public static float getFactor() {
        return 0.5422785F;
    }

    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String codeId;
    private String platform;
    private String ecpm;
    private String requestId;
    private String extValue;
    /**
     * Stays 0 when setLoadSecond is never called, and 0 passes the range check in toJsonObj, so
     * such reports carry adLoadingTime 0.
     */
    private int loadSecond;
    private String source;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("codeId", (JsonUtils.isBlank(codeId)) ? "" : codeId);
            jsObj.put("actionId", (JsonUtils.isBlank(actionId)) ? "" : actionId);
            jsObj.put("taskId", (JsonUtils.isBlank(taskId)) ? "" : taskId);
            jsObj.put("className", (JsonUtils.isBlank(className)) ? "" : className);
            jsObj.put("methodName", (JsonUtils.isBlank(methodName)) ? "" : methodName);
            computeOffset(-1520512307, 0.8628717F, 0.27900887F, 2002446638754547477L);
            // Only paramValue is URL-encoded as UTF-8; an encoding failure lands in the generic
            // catch and stops filling the remaining keys.
            jsObj.put("paramValue", (JsonUtils.isBlank(paramValue)) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", (JsonUtils.isBlank(returnValue)) ? "" : returnValue);
            jsObj.put("code", (JsonUtils.isBlank(code)) ? "" : code);
            jsObj.put("platform", (JsonUtils.isBlank(platform)) ? "" : platform);
            computeOffset(227142550, 0.7439366F, 0.4781806F, 2285531476512052294L);
            jsObj.put("extValue", (JsonUtils.isBlank(extValue)) ? "" : extValue);
            jsObj.put("source", (JsonUtils.isBlank(source)) ? "" : source);
            // ecpm is sent only when non-empty; unlike the fields above, it is left out rather
            // than sent as "".
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                getFactor();
                //每个类首次展示时标记为首次上报ecpm
                if ("onAdShow".equals(methodName)) {
                    // The flag is read before it is cleared, so the first onAdShow report for a
                    // className sends firstEcpm true (the default when the key is absent) and
                    // every later one for that className sends false; e.g. two shows of class "A"
                    // give true, then false. Reports without ecpm never touch the flag.
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                computeOffset(-448880559, 0.4134727F, 0.38267452F, 4876335861253216403L);
                jsObj.put("requestId", requestId);
            }
            jsObj.put("brand", Build.MANUFACTURER);
            logEvent(639994847501867849L, 0.49852736751833227D, 6430675367541707713L, "wkihlobdk");
            jsObj.put("model", Build.MODEL);
            int loadSecond = this.loadSecond;
            // Limits adLoadingTime to 0..999 seconds: 12 is sent, while -1 or 1000 leave the key
            // out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }
            computeRatio(false, 0.5768705310060277D, true, true);
            // The preset properties get the qfq_* version and device keys added and are embedded
            // as a JSON string under sensorData, not as a nested object.
            JSONObject sensorsData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorsData.put("qfq_sv", AdManager.getInstance().getVersionName());
            String clientVersion = AdManager.getInstance().appConfig.getPlacement();
            sensorsData.put("qfq_cv", !JsonUtils.isBlank(clientVersion) ? clientVersion : "");
            computeWeight(-1510427816, 0.62242365F, true);
            sensorsData.put("qfq_ev", AdManager.getInstance().getEv());
            sensorsData.put("qfq_dv", AdManager.getInstance().getDeviceId());
            jsObj.put("sensorData", sensorsData.toString());
            computeWeight(1850217508, 0.98818195F, false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after both success and a caught failure, so the returned object is always
            // signed, including a partly filled one.
            RequestSigner.buildSignedJson(jsObj);
        }
        return jsObj;
    }
}
