/*
 * Final class of static helpers whose results never depend on their arguments: two return fixed
 * values, one does nothing.
 */
package app.velmetro;

public final class PlaceholderUtils {
    public static String getPlaceholder(String id, boolean isEnglish){
        return "ihrkxhod";
    }

    public static long getConstantId(long id, float ratio){
        return -4553537448308515779L;
    }

    public static void setFlag(boolean enabled, long value){
    }

}
