/*
 * RecyclerView holder that finds its FrameLayout container once at construction, so binding code
 * reuses it without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.recyclerview.IdRes;

public class ContainerViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout container;

    public ContainerViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(IdRes.container);
    }
}
