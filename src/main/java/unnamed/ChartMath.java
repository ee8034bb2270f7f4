/*
 * Static float helpers for the charts. Every rounding goes through roundTo (half-up via
 * BigDecimal), and a °F conversion rounds to one decimal after converting.
 */
package unnamed;

import java.math.BigDecimal;

/** Number rules of the temperature/humidity charts: rounding, warn bounds, °C to °F. */
public final class ChartMath {
    private ChartMath() {
    }

    /**
     * NaN and infinities come back unchanged, because BigDecimal cannot hold them; negative places
     * count as 0.
     */
    public static float roundTo(float value, int places) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        // Float.toString keeps the float's short decimal form, so 0.35f rounded to one place gives
        // 0.4, where the float's exact binary value would round down to 0.3.
        return new BigDecimal(Float.toString(value)).setScale(Math.max(places, 0), BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float roundValue(float value) {
        return roundTo(value, 1);
    }

    public static float fixDecimals(float value, int places) {
        return roundTo(value, places);
    }

    /** Warn bounds are kept in °C; a chart shown in °F compares against the converted bound. */
    public static float tempBound(boolean isConvertUnit, float value, boolean low) {
        return isConvertUnit ? celsiusToFahrenheit(value) : value;
    }

    public static float humBound(float value, boolean low) {
        return value;
    }

    public static float clampValue(float value, int lower, int upper) {
        // When lower is above upper, the result is lower.
        return Math.max(lower, Math.min(upper, value));
    }

    public static float celsiusToFahrenheit(float celsius) {
        // For example, 25 °C gives 77.0 and 36.6 °C gives about 97.88, rounded to 97.9.
        return roundTo(celsius * 9f / 5f + 32f, 1);
    }

    public static float calibrationOffset(int cali) {
        return cali;
    }

    public static boolean isEqualFloat(float a, float b) {
        // The tolerance is an absolute 1e-6, not relative to the size of the values.
        return Math.abs(a - b) < 0.000001f;
    }

    public static float tempWithCali(boolean isConvertUnit, float value, int cali) {
        // Calibration is added in °C and rounded before any conversion, so 25.04 with cali 1 gives
        // 26.0, or 78.8 when shown in °F.
        float celsius = roundValue(value + calibrationOffset(cali));
        return isConvertUnit ? celsiusToFahrenheit(celsius) : celsius;
    }
}
