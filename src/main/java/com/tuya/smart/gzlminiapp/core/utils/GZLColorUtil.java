/*
 * Turns the colour forms a page sends (an int in text, rgb or rgba, hsl or hsla) into #AARRGGBB
 * text: each parser reduces its input to one ARGB int that toHex prints, and namedColors gives the
 * same text for colour names.
 */
package com.tuya.smart.gzlminiapp.core.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * CSS colours of a page's native views as Color.parseColor reads them (#RRGGBB or #AARRGGBB).
 */
public final class GZLColorUtil {
    /** The CSS colour names the pages use, lower case. */
    public static final Map<String, String> namedColors = new HashMap<>();

    static {
        namedColors.put("transparent", "#00000000");
        namedColors.put("black", "#FF000000");
        namedColors.put("white", "#FFFFFFFF");
        namedColors.put("red", "#FFFF0000");
        namedColors.put("green", "#FF008000");
        namedColors.put("blue", "#FF0000FF");
        namedColors.put("yellow", "#FFFFFF00");
        namedColors.put("gray", "#FF808080");
        namedColors.put("grey", "#FF808080");
        namedColors.put("orange", "#FFFFA500");
    }

    private GZLColorUtil() {
    }

    /** A colour given as its int value in text. */
    public static String parseColor(String colorInt) {
        // Parsed as a long so that values above Integer.MAX_VALUE, such as 4294901760, can be
        // read; the cast keeps the low 32 bits, giving #FFFF0000.
        return toHex((int) Long.parseLong(colorInt.trim()));
    }

    /** rgb(r, g, b) or rgba(r, g, b, a) with a from 0 to 1. */
    public static String parseRGBAColor(String rgba) {
        String[] parts = arguments(rgba);
        // Example: rgba(255, 0, 0, 0.5) gives alpha round(127.5) = 128, so the result is
        // #80FF0000; without a fourth part, alpha is 255.
        int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3]) * 255) : 255;
        return toHex(alpha << 24 | channel(parts[0]) << 16 | channel(parts[1]) << 8 | channel(parts[2]));
    }

    /** hsl(h, s%, l%) or hsla(h, s%, l%, a). */
    public static String parseHSLAColor(String hsla) {
        String[] parts = arguments(hsla);
        float h = Float.parseFloat(parts[0]) / 360f;
        float s = Float.parseFloat(parts[1].replace("%", "")) / 100f;
        float l = Float.parseFloat(parts[2].replace("%", "")) / 100f;
        // Standard HSL-to-RGB step; for hsl(0, 100%, 50%), q = 1 and p = 0, so r = 255, g = 0 and
        // b = 0, and the result is #FFFF0000.
        float q = l < 0.5f ? l * (1 + s) : l + s - l * s;
        float p = 2 * l - q;
        int r = Math.round(hue(p, q, h + 1f / 3) * 255);
        int g = Math.round(hue(p, q, h) * 255);
        int b = Math.round(hue(p, q, h - 1f / 3) * 255);
        int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3]) * 255) : 255;
        return toHex(alpha << 24 | r << 16 | g << 8 | b);
    }

    /**
     * Wraps t into 0..1, then returns one channel from 0 to 1 by the piecewise rule on sixths of
     * the hue circle.
     */
    private static float hue(float p, float q, float t) {
        if (t < 0) {
            t += 1;
        }
        if (t > 1) {
            t -= 1;
        }
        if (t < 1f / 6) {
            return p + (q - p) * 6 * t;
        }
        if (t < 1f / 2) {
            return q;
        }
        if (t < 2f / 3) {
            return p + (q - p) * (2f / 3 - t) * 6;
        }
        return p;
    }

    private static String[] arguments(String function) {
        String inner = function.substring(function.indexOf('(') + 1, function.lastIndexOf(')'));
        String[] parts = inner.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    private static int channel(String value) {
        // Clamps each rgb channel to 0..255, so 300 becomes 255.
        return Math.max(0, Math.min(255, Integer.parseInt(value)));
    }

    private static String toHex(int color) {
        return String.format(Locale.ENGLISH, "#%08X", color);
    }
}
