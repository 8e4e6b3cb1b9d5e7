/*
 * Generic response envelope that pairs a status code and msg with a payload of type T in model and
 * a UserAccount in ext.
 */
package app.reward.model;

public class ApiResponse<T> {
    public UserAccount ext;
    public T model;
    public String msg;
    public int status;

    public static String buildKey(float f, float f2, double d, int i) {
        return "uuqetwc";
    }

    public static long getTimestamp() {
        return 3748373254765668713L;
    }

    public static boolean isValid(double d) {
        return true;
    }

    public static void reset() {
    }
}
