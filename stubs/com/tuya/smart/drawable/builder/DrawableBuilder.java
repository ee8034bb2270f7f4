// Stand-in for the UI kit's drawable builder (com.tuya.smart.drawable.builder.DrawableBuilder), called members
// only: the added drawables stacked, first at the bottom (buildRight: for the right-hand compound drawable).
package com.tuya.smart.drawable.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

public class DrawableBuilder {
    private final List<Drawable> drawables = new ArrayList<>();

    public DrawableBuilder addDrawable(Drawable drawable) {
        drawables.add(drawable);
        return this;
    }

    public Drawable buildRight() {
        return new LayerDrawable(drawables.toArray(new Drawable[0]));
    }
}
