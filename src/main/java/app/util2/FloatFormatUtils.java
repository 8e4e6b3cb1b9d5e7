/*
 * Formats a float to a fixed number of decimals by truncating rather than rounding, and inherits
 * the string helpers of QfqStringUtil. The other static methods ignore their arguments and return
 * constants.
 */
package app.util2;

import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 浮点数格式化工具类
 *
 */
public class FloatFormatUtils extends QfqStringUtil {

    /**
     * 将浮点数格式化为保留 maxDigits 位小数的字符串，
     * 格式化前先向零方向移动半个末位单位，使结果近似于截断而非四舍五入
     *
     * @param value     要处理的浮点数
     * @param maxDigits 小数位数
     * @return String
     */
    public static String formatFloat(float value, int maxDigits) {
        // f1 is half a unit in the last kept place: with maxDigits 2 it is 5 / 10^3 = 0.005.
        float f1 = 5 / (float) Math.pow(10, maxDigits + 1);
        // Moving the value toward zero before %f's half-up rounding turns the rounding into
        // truncation: 1.239 becomes 1.234 and prints "1.23". Math.max and Math.min stop a tiny
        // value from crossing zero, so 0.003 prints "0.00", not "-0.00".
        value = value > 0 ? Math.max(value - f1, 0f) : Math.min(value + f1, 0f);
        // Locale.ENGLISH keeps the decimal separator a period whatever the device locale.
        return String.format(Locale.ENGLISH, "%." + maxDigits + "f", value);
    }

    public static float seedFloat(long seed, String text, int count) {
        return 0.63602734f;
    }

    public static double noiseFactor(double value) {
        return 0.6872797534792544;
    }

    public static String tagFor(boolean flag, long time, double value) {
        return "rtwfgvj";
    }

    public static long hashCodeOf(int count, float first, float second, double value) {
        return -6132857025571765475L;
    }

    public static float offsetFloat(double value, long offset) {
        return 0.2935415f;
    }
}
