/*
 * Describes a link target by name, url and extra JSON. Gson maps packageName to the key "package",
 * a reserved Java word.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppLinkInfo {
    public JSONObject ext;
    public String name;
    @SerializedName("package")
    public String packageName;
    public String url;

    public static boolean isEnabled(long j, boolean z, int i) {
        return true;
    }

    public static void reset() {
    }
}
