/*
 * Wraps a RecyclerView item view in a ViewHolder that adds no fields or behavior of its own.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
