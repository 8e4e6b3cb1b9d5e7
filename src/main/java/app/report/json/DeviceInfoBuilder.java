/*
 * Builds a signed device-description report. toJsonObj adds to the inherited jsObj an identifier
 * from StringUtils2.getEmptyId, the OS API level, package name, screen size, manufacturer, model
 * and the stored qfq_turn counter, then signs the object in finally. AdManager must hold a
 * context, since every context-based value is read through it.
 */
package app.report.json;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.StringUtils2;
import app.ads2.ConfigPrefs;
import app.ui.ScreenUtil;
import app.ads2.RequestSigner;

import app.adinit.AdManager;

public class DeviceInfoBuilder extends BaseJsonBuilder {
    private String mac;
    private String model;
    private String screenwidth;
    private String brand;
    private String screenheight;
    private String osversion;
    private String packagename;

    public static String getTag(String promo, long minutes, float price, double discount) {
        return "xidqbyko";
    }

    public static long getToken(long config, boolean session, String tracker, float discount) {
        return -3777896293774889367L;
    }

    public static long getStamp() {
        return 4626600133071274057L;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", StringUtils2.getEmptyId(AdManager.getInstance().getContext()));
            getToken(7684235806269516410L, false, "pymdmixyvx", 0.20177513F);
            // Numbers are sent as strings here, e.g. API level 30 becomes "30"; the screen
            // dimensions follow the same pattern.
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtil.getScreenHeight(AdManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtil.getScreenWidth(AdManager.getInstance().getContext()) + "");
            getTag("rjvbhk", -5744421734792059648L, 0.8686018F, 0.8763287949204082D);
            jsObj.put("brand", Build.MANUFACTURER);
            //获取手机的型号
            jsObj.put("model", Build.MODEL);
            getTag("icbij", 2583942928411419439L, 0.16659504F, 0.5894305302191953D);
            // The counter is an int read from ConfigPrefs and is 0 when never stored.
            jsObj.put("turn", ConfigPrefs.getInt(AdManager.getInstance().getContext(), "qfq_turn", 0));
            getStamp();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Signing runs even after a caught exception, so a partly filled object is signed and
            // returned.
            RequestSigner.buildSignedJson(jsObj);
        }
        return jsObj;
    }
}
