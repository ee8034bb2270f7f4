// Stand-in for the vendor theme (com.tuya.smart.theme.TyTheme): colours and sizes come from the app's resources;
// a colour group such as B1().N5().getN1() is the colour resource "ty_theme_color_b1_n5_n1" (black if absent);
// getDimen("P4") is the dimension resource "ty_theme_dimen_p4" in dp (0 if absent).
package com.tuya.smart.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.tuya.smart.api.MicroContext;

public final class TyTheme {
    public static final TyTheme INSTANCE = new TyTheme();

    /** The accent colour M4 (links, highlighted text). */
    public static final int M4 = Color.parseColor("#FF1E88E5");

    private static boolean debug;

    private TyTheme() {
    }

    /** Debug mode of the theme (no effect here beyond being kept). */
    public static void setDebug(boolean on) {
        debug = on;
    }

    public float getDimen(int resId) {
        return MicroContext.getApplication().getResources().getDimension(resId);
    }

    /** A theme size by name ("P4", "T6.h"): the resource ty_theme_dimen_<name, lower case, "." as "_"> in dp. */
    public static float getDimen(String name) {
        Context app = MicroContext.getApplication();
        String resName = "ty_theme_dimen_" + name.toLowerCase(java.util.Locale.ROOT).replace('.', '_');
        int id = app.getResources().getIdentifier(resName, "dimen", app.getPackageName());
        return id == 0 ? 0f : app.getResources().getDimension(id) / app.getResources().getDisplayMetrics().density;
    }

    public int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /** The colour B2 (resource "ty_theme_color_b2"). */
    public int getB2() {
        return ColorGroup.color("ty_theme_color_b2");
    }

    public ColorGroup B1() {
        return new ColorGroup("ty_theme_color_b1");
    }

    public static ColorGroup B3() {
        return new ColorGroup("ty_theme_color_b3");
    }

    public static ColorGroup B6() {
        return new ColorGroup("ty_theme_color_b6");
    }

    public static int getM4() {
        return M4;
    }

    /** The colour M1 (resource "ty_theme_color_m1"). */
    public int getM1() {
        return ColorGroup.color("ty_theme_color_m1");
    }

    public ColorGroup M1() {
        return new ColorGroup("ty_theme_color_m1");
    }

    /** A named colour and the shades under it. */
    public static final class ColorGroup {
        private final String name;

        ColorGroup(String name) {
            this.name = name;
        }

        public ColorGroup N5() {
            return new ColorGroup(name + "_n5");
        }

        public int getN1() {
            return color(name + "_n1");
        }

        public int getN5() {
            return color(name + "_n5");
        }

        public int getN6() {
            return color(name + "_n6");
        }

        public int getN7() {
            return color(name + "_n7");
        }

        public int getN8() {
            return color(name + "_n8");
        }

        private static int color(String name) {
            Context app = MicroContext.getApplication();
            int id = app.getResources().getIdentifier(name, "color", app.getPackageName());
            return id == 0 ? Color.BLACK : ContextCompat.getColor(app, id);
        }
    }
}
