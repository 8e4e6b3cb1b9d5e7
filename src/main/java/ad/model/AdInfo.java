/*
 * Carries one ad's position, margin, type, code and close flag, filled from JSON by Gson through
 * the serialized names, plus a rendered size stored later by setRealSize.
 */
package ad.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    private float realHeight;
    private float realWidth;


    /**
     * Puts every field, including the private real width and height, into a JSON string; on
     * JSONException the trace is printed and whatever was already put is returned.
     */
    @Override
    public String toString() {
        JSONObject jsn = new JSONObject();
        try {
            jsn.put("id", id);
            jsn.put("posX", posX);
            jsn.put("posY", posY);
            jsn.put("margin", margin);
            jsn.put("adType", adType);
            jsn.put("adCode", adCode);
            jsn.put("closeAdvert", closeAdvert);
            jsn.put("realHeight", realHeight);
            jsn.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsn.toString();
    }

    /**
     * Joins type and id with no separator, so adType "video" and id "12" give "video12".
     */
    public String getKey() {
        return adType + id;
    }

    public void setRealSize(float w, float h) {
        realHeight = h;
        realWidth = w;
    }
}
