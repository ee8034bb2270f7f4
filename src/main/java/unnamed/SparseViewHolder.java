/*
 * A RecyclerView view holder that keeps its own reference to the item view it is given.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a item view
 */
public class SparseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    /**
     * This private field hides the inherited public itemView field, but the constructor sets it to
     * the same view.
     */
    private View itemView;

    public SparseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

}
