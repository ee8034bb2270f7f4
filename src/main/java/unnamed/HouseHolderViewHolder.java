/*
 * Holds one RecyclerView item view, with no state beyond the base ViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HouseHolderViewHolder extends RecyclerView.ViewHolder {


    public HouseHolderViewHolder(View itemView) {
        super(itemView);
    }
}
