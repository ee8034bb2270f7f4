/*
 * Gives each RecyclerView grid cell offsets so that horizontal gaps come out equal. An item's
 * column is its adapter position modulo spanCount. The spacing is split between a cell's left and
 * right so that the facing edges of adjacent cells add up to exactly spacing, even after integer
 * division. With includeEdge the outer edges also get spacing; without it the outer edges get none
 * and the last item alone gets extra bottomSpacing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, since it is written straight into the offset rect.
     */
    private int spacing;

    private int spanCount;

    private boolean includeEdge;

    private int bottomSpacing;

    private Paint paint;

    /**
     * @param spanCount     列数
     * @param spacing       vertical与horizontal间隔
     * @param bottomSpacing 最后一项底部间隔
     * @param includeEdge   是否包含边缘间隔
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomSpacing, boolean includeEdge) {
        // spanCount is used as a divisor in getItemOffsets, so it must be positive; zero throws
        // ArithmeticException.
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.bottomSpacing = bottomSpacing;
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int itemCount = parent.getAdapter().getItemCount();
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 10: columns get left/right of 10/3, 7/6 and
            // 4/10, so the inner gaps are 3+7 and 6+4, both 10, and both outer edges are 10.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top offset; later rows take their vertical gap from the
            // bottom offset of the row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: left/right become 0/7, 3/4 and 6/0, so the inner gaps
            // are still 7+3 and 4+6, both 10, while the outer edges are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
            // Only the single last item, not the whole last row, gets spacing plus bottomSpacing;
            // every other item's bottom is zero, so row gaps come from the top offset set above.
            if (position == itemCount - 1) { // item bottom
                outRect.bottom = spacing + bottomSpacing;
            } else {
                outRect.bottom = 0;
            }
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }
}
