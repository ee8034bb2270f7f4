/*
 * Reserves one pixel below every row and paints a rectangle of the set colour into that gap;
 * getItemOffsets makes the room and onDraw fills it, so both must agree on the one-pixel height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel divider in the given colour after each row of a list.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public ColorDividerDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from each child's bottom edge down one pixel, inside the space getItemOffsets
            // reserved.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
