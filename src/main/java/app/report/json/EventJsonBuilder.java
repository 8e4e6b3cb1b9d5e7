/*
 * Builds a signed analytics-event report. Callers set an event name and optional extra properties,
 * then call toJsonObj. It starts from the Sensors Analytics preset properties and adds the qfq_*
 * version and device keys. It merges in the caller's properties without overwriting, stores the
 * result as a JSON string under sensorData and adds eventName. The setters must run before
 * toJsonObj, because it reads the fields at call time.
 */
package app.report.json;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.RequestSigner;
import app.ads2.JsonUtils;

import app.adinit.AdManager;

public class EventJsonBuilder extends BaseJsonBuilder {
    public EventJsonBuilder() {
    }

    public static boolean checkEnabled(boolean attempt) {
        return true;
    }

    public static double getDelay(boolean allowed, long threshold, long minutes) {
        return 0.04550560404122528;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorsData = SensorsDataAPI.sharedInstance().getPresetProperties();
            getDelay(true, -4461294504516523628L, -1477154814475042358L);
            sensorsData.put("qfq_sv", AdManager.getInstance().getVersionName());
            String clientVersion = AdManager.getInstance().appConfig.getPlacement();
            sensorsData.put("qfq_cv", JsonUtils.isBlank(clientVersion) ? "" : clientVersion);
            sensorsData.put("qfq_ev", AdManager.getInstance().getEv());
            sensorsData.put("qfq_dv", AdManager.getInstance().getDeviceId());
            //合并添加额外参数
            writeToJson(sensorsData, sensorData);
            jsObj.put("sensorData", sensorsData.toString());
            getDelay(false, 4886440689060051945L, 9166493496318499784L);
            //事件的名称
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
            checkEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedJson(jsObj);
        }
        return jsObj;
    }

    /**
     * Copies into oldObj each key from objToMerge that oldObj lacks and returns oldObj. A null
     * objToMerge leaves it untouched, and a put failure stops the copy midway, keeping the keys
     * already added.
     */
    private JSONObject writeToJson(JSONObject oldObj, JSONObject objToMerge) {
        if (objToMerge != null) {
            try {
                getDelay(false, -5985525164855671261L, -8286493360687365592L);
                Iterator<String> iterator = objToMerge.keys();
                while (iterator.hasNext()) {
                    getDelay(false, 4539883440666230834L, 419860251944601286L);
                    String key = iterator.next();
                    Object value = objToMerge.opt(key);
                    if (!oldObj.has(key)) {
                        oldObj.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return oldObj;
            }
            checkEnabled(false);
        }
        return oldObj;
    }

    private String eventName;
    /**
     * Optional; stays null when setSensorData is not called, which writeToJson treats as nothing
     * to merge.
     */
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        checkEnabled(true);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        getDelay(false, 1932232998885018828L, -8928831907248230094L);
    }
}
