// Stand-in for the vendor theme kit's colour group under its short name (com.tuya.smart.theme.core.color.c):
// a colour group such as B1().N5() with its shades n1..n8; the colour of B1().N5().getN1() is the colour
// resource "ty_theme_color_b1_n5_n1" (black if absent or before the app starts).
package com.tuya.smart.theme.core.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.tuya.smart.api.MicroContext;

public class c {
    private final String name;

    public c(String name) {
        this.name = name;
    }

    public c N1() { return new c(name + "_n1"); }
    public c N2() { return new c(name + "_n2"); }
    public c N3() { return new c(name + "_n3"); }
    public c N4() { return new c(name + "_n4"); }
    public c N5() { return new c(name + "_n5"); }
    public c N6() { return new c(name + "_n6"); }
    public c N7() { return new c(name + "_n7"); }
    public c N8() { return new c(name + "_n8"); }

    public int getN1() { return color(name + "_n1"); }
    public int getN2() { return color(name + "_n2"); }
    public int getN3() { return color(name + "_n3"); }
    public int getN4() { return color(name + "_n4"); }
    public int getN5() { return color(name + "_n5"); }
    public int getN6() { return color(name + "_n6"); }
    public int getN7() { return color(name + "_n7"); }
    public int getN8() { return color(name + "_n8"); }

    /** The colour resource of that name, black if the app has none. */
    public static int color(String name) {
        Context app = MicroContext.getApplication();
        if (app == null) {
            return Color.BLACK;
        }
        int id = app.getResources().getIdentifier(name, "color", app.getPackageName());
        return id == 0 ? Color.BLACK : ContextCompat.getColor(app, id);
    }
}
