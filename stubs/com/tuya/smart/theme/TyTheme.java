// Stand-in for the vendor theme (com.tuya.smart.theme.TyTheme): colours and sizes come from the app's resources;
// a colour group such as B1().N5().getN1() is the colour resource "ty_theme_color_b1_n5_n1" (black if absent),
// a level's base colour b1..m5_2 the resource "ty_theme_color_<level>";
// getDimen("P4") is the dimension resource "ty_theme_dimen_p4" in dp (0 if absent).
package com.tuya.smart.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.theme.core.color.c;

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
        return c.color("ty_theme_color_b2");
    }

    public static int getM4() {
        return M4;
    }

    /** The colour M1 (resource "ty_theme_color_m1"). */
    public int getM1() {
        return c.color("ty_theme_color_m1");
    }

    /** The base colour of each palette level (resource "ty_theme_color_<level>"), read once. */
    public static final int b1 = c.color("ty_theme_color_b1");
    public static final int b2 = c.color("ty_theme_color_b2");
    public static final int b3 = c.color("ty_theme_color_b3");
    public static final int b4 = c.color("ty_theme_color_b4");
    public static final int b5 = c.color("ty_theme_color_b5");
    public static final int b6 = c.color("ty_theme_color_b6");
    public static final int m1 = c.color("ty_theme_color_m1");
    public static final int m2 = c.color("ty_theme_color_m2");
    public static final int m3 = c.color("ty_theme_color_m3");
    public static final int m4 = c.color("ty_theme_color_m4");
    public static final int m5 = c.color("ty_theme_color_m5");
    public static final int b1_2 = c.color("ty_theme_color_b1_2");
    public static final int b2_2 = c.color("ty_theme_color_b2_2");
    public static final int b3_2 = c.color("ty_theme_color_b3_2");
    public static final int b4_2 = c.color("ty_theme_color_b4_2");
    public static final int b5_2 = c.color("ty_theme_color_b5_2");
    public static final int b6_2 = c.color("ty_theme_color_b6_2");
    public static final int m1_1 = c.color("ty_theme_color_m1_1");
    public static final int m1_2 = c.color("ty_theme_color_m1_2");
    public static final int m2_1 = c.color("ty_theme_color_m2_1");
    public static final int m2_2 = c.color("ty_theme_color_m2_2");
    public static final int m3_1 = c.color("ty_theme_color_m3_1");
    public static final int m3_2 = c.color("ty_theme_color_m3_2");
    public static final int m4_1 = c.color("ty_theme_color_m4_1");
    public static final int m4_2 = c.color("ty_theme_color_m4_2");
    public static final int m5_1 = c.color("ty_theme_color_m5_1");
    public static final int m5_2 = c.color("ty_theme_color_m5_2");

    /** The colour group of each palette level, whose shades are N1()..N8() / getN1()..getN8(). */
    public static c B1() {
        return new c("ty_theme_color_b1");
    }

    public static c B2() {
        return new c("ty_theme_color_b2");
    }

    public static c B3() {
        return new c("ty_theme_color_b3");
    }

    public static c B4() {
        return new c("ty_theme_color_b4");
    }

    public static c B5() {
        return new c("ty_theme_color_b5");
    }

    public static c B6() {
        return new c("ty_theme_color_b6");
    }

    public static c M1() {
        return new c("ty_theme_color_m1");
    }

    public static c M2() {
        return new c("ty_theme_color_m2");
    }

    public static c M3() {
        return new c("ty_theme_color_m3");
    }

    public static c M4() {
        return new c("ty_theme_color_m4");
    }

    public static c M5() {
        return new c("ty_theme_color_m5");
    }

    public static c B1_2() {
        return new c("ty_theme_color_b1_2");
    }

    public static c B2_2() {
        return new c("ty_theme_color_b2_2");
    }

    public static c B3_2() {
        return new c("ty_theme_color_b3_2");
    }

    public static c B4_2() {
        return new c("ty_theme_color_b4_2");
    }

    public static c B5_2() {
        return new c("ty_theme_color_b5_2");
    }

    public static c B6_2() {
        return new c("ty_theme_color_b6_2");
    }

    public static c M1_1() {
        return new c("ty_theme_color_m1_1");
    }

    public static c M1_2() {
        return new c("ty_theme_color_m1_2");
    }

    public static c M2_1() {
        return new c("ty_theme_color_m2_1");
    }

    public static c M2_2() {
        return new c("ty_theme_color_m2_2");
    }

    public static c M3_1() {
        return new c("ty_theme_color_m3_1");
    }

    public static c M3_2() {
        return new c("ty_theme_color_m3_2");
    }

    public static c M4_1() {
        return new c("ty_theme_color_m4_1");
    }

    public static c M4_2() {
        return new c("ty_theme_color_m4_2");
    }

    public static c M5_1() {
        return new c("ty_theme_color_m5_1");
    }

    public static c M5_2() {
        return new c("ty_theme_color_m5_2");
    }
}
