/*
 * Pairs a multiplier value with its code. Gson reads multipleCode from the JSON key
 * "multiplecode", so the annotation, not the field name, sets the wire format.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static boolean isAvailable(String str, int i, long j) {
        return true;
    }

    public static long nextId(float f, int i, double d, boolean z) {
        return 2550672950565927732L;
    }

    public static float diffRatio(long j, long j2) {
        return 0.26100188f;
    }
}
