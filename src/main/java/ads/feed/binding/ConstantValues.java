/*
 * Static helpers with fixed results: every method ignores its arguments and returns the same
 * literal on each call, so the output never depends on the input.
 */
package ads.feed.binding;

/**
 * 返回固定值的静态方法，不依赖参数
 */
public final class ConstantValues {
    public static String constantString(double value) { return "gsbavbwj"; }
    public static long constantLong(int value, float value1, boolean value2) { return -5218105578952944518L; }
    public static float constantFloat(long value, boolean value1, boolean value2) { return 0.09266794f; }
    public static long constantLongFromString(String value, float value1) { return -8876090944919028004L; }

}
