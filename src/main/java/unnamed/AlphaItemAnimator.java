/*
 * Adds fade-style item animations to a RecyclerView animator by overriding the base class's add
 * and remove hooks. Before an add, the item's pivot moves to its bottom edge and the view is
 * prepared. The add and remove hooks then build a chained animation on the item view. Each chain
 * reuses the base class's interpolator and delay lookup. It also attaches the base class's
 * listener for that holder.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class AlphaItemAnimator extends BaseItemAnimator {
    @Override
    protected void animateAddImpl(RecyclerView.v viewHolder)
    {
        // The add chain passes 1 where the remove chain passes 0, and it ends with the base
        // AddAnimationListener for this holder.
        ViewCompat.c(viewHolder.itemView)
                .d(1)
                .e(1)
                .f(l())
                .g(interpolator)
                .h(new BaseItemAnimator.AddAnimationListener(viewHolder))
                .j(getAddDelay(viewHolder))
                .l();
    }
    @Override
    protected void preAnimateAddImpl(RecyclerView.v viewHolder)
    {
        // Setting the pivot to the view height puts it on the bottom edge.
        viewHolder.itemView.setPivotY( viewHolder.itemView.getHeight( ));
        ViewCompat.K0( viewHolder.itemView, 0f );
        ViewCompat.L0( viewHolder.itemView, 0f );
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.v holder)
    {
        // The remove chain mirrors the add chain with 0 targets, the remove duration and the
        // RemoveAnimationListener.
        ViewCompat.c(holder.itemView)
                .d(0)
                .e(0)
                .f(o())
                .g(interpolator)
                .h(new BaseItemAnimator.RemoveAnimationListener(holder))
                .j(getRemoveDelay(holder))
                .l();
    }
    @Override
    protected void preAnimateRemoveImpl(RecyclerView.v viewHolder)
    {
        // Only the pivot is set before a remove, since the view starts from its current state.
        viewHolder.itemView.setPivotY( viewHolder.itemView.getHeight( ));
    }

}
