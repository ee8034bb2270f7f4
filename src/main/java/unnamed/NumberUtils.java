/*
 * Rounds doubles half-up through BigDecimal to a given number of decimals and returns them as a
 * float, an int or a string. It also offers a float equality check that rejects NaN and infinity.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * 返回一个长度为3位的小数，保留前面的数字
     */
    public static Float toFloatWith3Decimals(double decimal) {
        // NaN or infinite input makes formatDecimal return an empty string, so parseFloat throws
        // NumberFormatException.
        return Float.parseFloat(formatDecimal(3, decimal));
    }

    public static Float toFloatWith6Decimals(double decimal) {
        return Float.parseFloat(formatDecimal(6, decimal));
    }

    public static String formatDecimal(int decimalSize, double decimal) {

        if (Double.isNaN(decimal) || Double.isInfinite(decimal)) {
            return "";
        } else {
            // BigDecimal.valueOf works from the double's shortest string form, so 2.0005 at scale
            // 3 rounds up to 2.001.
            float value = BigDecimal.valueOf(decimal).setScale(decimalSize,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            return Float.toString(value).replace(",", ".");
        }
    }

    public static float roundToFloat(int decimalSize, double decimal) {

        if (Double.isNaN(decimal) || Double.isInfinite(decimal)) {
            return 1f;
        } else {
            float value = BigDecimal.valueOf(decimal).setScale(decimalSize,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            return value;
        }
    }

    public static int roundToInt(int decimalSize, double decimal) {

        if (Double.isNaN(decimal) || Double.isInfinite(decimal)) {
            return 1;
        } else {
            // intValue drops any fraction left by the scale, so roundToInt(1, 2.45) first gives
            // 2.5 and then 2.
            return BigDecimal.valueOf(decimal).setScale(decimalSize, BigDecimal.ROUND_HALF_UP).intValue();
        }
    }


    public static boolean floatsEqual(float a, float b) {
        return !Float.isNaN(a) && !Float.isNaN(b) && !Float.isInfinite(a) && !Float.isInfinite(b) && Math.abs(a - b) < 0.00000001;
    }
}
