/*
 * Converts lengths between metric and imperial units with fixed multipliers, maps unit names to
 * UnitType values, and formats lengths as display text. The name-based entry points parse both
 * names and then delegate to convertUnit. The checked variants also pass its result through
 * scaleFinite and NumberUtils. formatLength uses the checked conversion to turn feet into inches
 * before it builds feet-and-sixteenths text. Each conversion and formatting call writes a log line
 * through SilentLogger.
 */
package unnamed;

import com.tuya.sensor.rangefinder.core.UnitType;

public class UnitConverter {
    /**
     * 单位转换
     */
    public static float convertUnit(UnitType currentUnit, UnitType newUnit, double doubleValue) {
        // Starts as the input, so same-unit pairs and any pair not matched below return the value
        // unchanged; the fraction units share the factors of plain feet or inches.
        double newScale = doubleValue;
        if (currentUnit == UnitType.UNIT_CM) {
            switch (newUnit) {
                case UNIT_M:
                    newScale = doubleValue * 0.01D;
                    break;
                case UNIT_MM:
                    newScale = doubleValue * 10.0D;
                    break;
                case UNIT_FT:
                case UNIT_FT_FRACTIONS:
                    // Both feet units get the same factor; for example, 100 cm becomes about
                    // 3.28084.
                    newScale = doubleValue * 0.0328084D;
                    break;
                case UNIT_IN:
                case UNIT_IN_FRACTIONS:
                    newScale = doubleValue * 0.393701D;
                    break;
                default:
                    break;
            }
        } else if (currentUnit == UnitType.UNIT_MM) {
            switch (newUnit) {
                case UNIT_M:
                    newScale = doubleValue * 0.001D;
                    break;
                case UNIT_FT:
                case UNIT_FT_FRACTIONS:
                    newScale = doubleValue * 0.003280841666667D;
                    break;
                case UNIT_IN:
                case UNIT_IN_FRACTIONS:
                    newScale = doubleValue * 0.0393701D;
                    break;
                case UNIT_CM:
                    newScale = doubleValue * 0.1D;
                    break;
                default:
                    break;
            }
        } else if (currentUnit == UnitType.UNIT_FT || currentUnit == UnitType.UNIT_FT_FRACTIONS) {
            switch (newUnit) {
                case UNIT_M:
                    newScale = doubleValue * 0.3048D;
                    break;
                case UNIT_MM:
                    newScale = doubleValue * 3.048E2D;
                    break;
                case UNIT_IN:
                case UNIT_IN_FRACTIONS:
                    newScale = doubleValue * 12.0D;
                    break;
                case UNIT_CM:
                    newScale = doubleValue * 30.48D;
                    break;
                default:
                    break;
            }
        } else if (currentUnit == UnitType.UNIT_IN || currentUnit == UnitType.UNIT_IN_FRACTIONS) {
            switch (newUnit) {
                case UNIT_M:
                    newScale = doubleValue * 0.0254D;
                    break;
                case UNIT_MM:
                    newScale = doubleValue * 25.4D;
                    break;
                case UNIT_FT:
                case UNIT_FT_FRACTIONS:
                    newScale = doubleValue * 0.0833333D;
                    break;
                case UNIT_CM:
                    newScale = doubleValue * 2.54D;
                    break;
                default:
                    break;
            }
        } else if (currentUnit == UnitType.UNIT_M) {
            switch (newUnit) {
                case UNIT_MM:
                    newScale = doubleValue * 1000.0D;
                    break;
                case UNIT_FT:
                case UNIT_FT_FRACTIONS:
                    newScale = doubleValue * 3.28084D;
                    break;
                case UNIT_IN:
                case UNIT_IN_FRACTIONS:
                    newScale = doubleValue * 39.3701D;
                    break;
                case UNIT_CM:
                    newScale = doubleValue * 100.0D;
                    break;
                default:
                    break;
            }
        }
        // The double is narrowed to float, which keeps only about seven significant digits; a NaN
        // or infinite result, such as from a NaN or infinite input, is returned as 1.
        float formatNewScale = finiteOrOne(Double.valueOf(newScale).floatValue());
        SilentLogger.logInfo("TyUnitConversionUtils--formatUnitNoScale  newScale=" + newScale + ",floatValue=" + formatNewScale + ",currentValue=" + doubleValue);
        return formatNewScale;
    }

    public static float convertUnitByName(String currentUnitString, String newUnitString, double doubleValue) {
        UnitType currentUnit = parseUnit(currentUnitString);
        UnitType newUnit = parseUnit(newUnitString);
        return convertUnit(currentUnit, newUnit, doubleValue);
    }

    // NaN 或无穷大时返回 1
    private static float finiteOrOne(float value) {
        // Widening to double keeps NaN and infinity, so the checks see the same value as the
        // float.
        double widened = value;
        return !Double.isNaN(widened) && !Double.isInfinite(widened) ? value : 1.0F;
    }

    // NaN 或无穷大时返回 1，否则交给 NumberUtils 处理
    private static float scaleFinite(float newScale) {
        double value = newScale;
        return Double.isNaN(value) || Double.isInfinite(value) ? 1 : NumberUtils.toFloatWith6Decimals(value);
    }

    public static UnitType parseUnit(String currentUnitString) {
        // A null name throws NullPointerException here. The long form meter is rewritten to m
        // before matching, and normalizeUnit does the reverse.
        if (currentUnitString.equals("meter")) {
            currentUnitString = "m";
        }

        // Any name that matches no unit falls back to UNIT_MM.
        UnitType unit = UnitType.UNIT_MM;
        if (UnitType.UNIT_CM.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_CM;
        } else if (unit.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_MM;
        } else if (UnitType.UNIT_FT.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_FT;
        } else if (UnitType.UNIT_FT_FRACTIONS.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_FT_FRACTIONS;
        } else if (UnitType.UNIT_IN.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_IN;
        } else if (UnitType.UNIT_IN_FRACTIONS.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_IN_FRACTIONS;
        } else if (UnitType.UNIT_M.getUnitName().equals(currentUnitString)) {
            unit = UnitType.UNIT_M;
        }

        return unit;
    }

    public static String formatLength(float doubleReceive, String thatUnitName) {
        String length;
        if (thatUnitName.equals(UnitType.UNIT_FT_FRACTIONS.getUnitName())) {
            double lengthToInch = convertUnitByNameChecked(thatUnitName, UnitType.UNIT_IN.getUnitName(), doubleReceive);
            // The cast applies before the modulo, so whole inches reduce to 0..11 for non-negative
            // input; for 5.5 feet, 66 inches gives 6. Negative input gives a value in -11..0.
            int feet = (int) lengthToInch % 12;
            // The leftover fraction of an inch; for example, 66.5 gives 0.5.
            double inch = lengthToInch - Math.floor(lengthToInch);
            // Whole feet come from truncating the input and the middle number from the line above;
            // the last part is the leftover inch times 16 passed to NumberUtils.roundToInt, so 0.5
            // inch gives 8.0 before rounding.
            length = (int) doubleReceive + "\'" + feet + "\"" + NumberUtils.roundToInt(0, (float) (inch * 16.0D)) + "/16";
        } else if (thatUnitName.equals(UnitType.UNIT_IN_FRACTIONS.getUnitName())) {
            // The input is already in inches; 3.25 gives whole part 3 and fraction 0.25, which is
            // 4.0 sixteenths before rounding.
            double lengthToInch = doubleReceive - Math.floor(doubleReceive);
            length = (int) (doubleReceive * 1.0F) + "\"" + NumberUtils.roundToInt(0, (float) (lengthToInch * 16.0D)) + "/16";
        } else {
            // Other units print the float, a space, then the unit name; for example, 1.5 gives
            // "1.5 " followed by the name.
            length = doubleReceive + " " + thatUnitName;
        }

        // Any comma in the built text is turned into a dot before it is logged and returned.
        String result = length.replace(",", ".");
        SilentLogger.logInfo("TyUnitConversionUtils--TYSensorFormatDisplayLengthWithUnit  len=" + doubleReceive + ",unit=" + thatUnitName + ",result=" + result);
        return result;
    }


    public static float convertUnitChecked(UnitType currentUnit, UnitType newUnit, double doubleValue) {
        SilentLogger.logInfo("TyUnitConversionUtils--unitConversion  currentUnit=" + currentUnit.getUnitName() + ",newUnit=" + newUnit.getUnitName() + ",doubleValue=" + doubleValue);
        // convertUnit already returns a finite float; the round trip through Double leaves it
        // unchanged, and scaleFinite then passes it to NumberUtils.
        return scaleFinite(Double.valueOf(convertUnit(currentUnit, newUnit, doubleValue)).floatValue());
    }

    public static float convertUnitByNameChecked(String currentUnitString, String newUnitString, double doubleValue) {
        return convertUnitChecked(parseUnit(currentUnitString), parseUnit(newUnitString), doubleValue);
    }


    public static String normalizeUnit(String unitName) {
        // Only the exact short name m is rewritten; every other name, including meter, is returned
        // as given.
        if (unitName.equals("m")) {
            unitName = "meter";
        }

        return unitName;
    }



}
