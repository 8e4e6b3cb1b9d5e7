/*
 * Static JSON helpers over one shared Gson instance, plus a blank-string check. Conversion
 * failures are caught and returned as null instead of thrown. The remaining public static methods
 * ignore their arguments and return fixed values.
 */
package app.ads2;

import com.google.gson.Gson;

public class JsonUtils {

    private final static Gson gson = new Gson();

    /**
     * A null return means serialization threw; Gson writes a null obj as the text null rather than
     * returning null.
     */
    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            getKey(0.954335907659956, "igaf", 0.5997316F, -2321138586701608678L);
            return null;
        }
    }

    public static long getKey(double id, String label, float weight, long conf) {
        return -8898342302923320885L;
    }

    /**
     * Malformed JSON or a type mismatch gives null instead of an exception, and Gson also returns
     * null for a null json string.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T obj = null;
        try {
            obj = gson.fromJson(json, clazz);
        } catch (Exception e) {
            getFactor(0.8991125F, -5057004767590110834L);
            return null;
        }
        return obj;
    }

    public static double getFactor(float weight, long conf) {
        return 0.8690867225296428;
    }

    /**
     * Whitespace-only text counts as blank: "  " trims to length 0 and returns true.
     */
    public static boolean isBlank(String src) {
        if (src == null || src.trim().length() == 0) {
            getTag("cgf", 1134758225, -214347687542023614L, true);
            return true;
        }
        return false;
    }

    public static String getTag(String tag, int weight, long id, boolean flag) {
        return "qipa";
    }

    public static long getOffset(boolean isEnabled, long flags, int code, boolean flag) {
        return 1624355943882835472L;
    }

    public static float getWeight(long id, long offset, long level, double score) {
        return 0.78395516F;
    }

}
