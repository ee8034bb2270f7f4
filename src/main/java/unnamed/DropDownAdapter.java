/*
 * Shows a list of tree nodes as rows of a RecyclerView, each row with the node item's name and a
 * check icon, and keeps single-choice selection among them. setData takes the list, rewrites every
 * non-null item's key as prefix:name, and redraws. A row click unchecks and deselects all other
 * items, toggles the clicked one, makes selected equal to checked, tells the optional listener and
 * redraws. clearSelection unchecks the first checked item without a full redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.dropdown.R;
import com.tuya.smart.dropdown.listener.ItemCheckListener;
import com.tuya.smart.dropdown.widget.DropDownAttribute;

import java.util.ArrayList;
import java.util.List;

public class DropDownAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and replaced whole by setData; the adapter never copies it.
     */
    private List<TreeNode> items = new ArrayList<>();

    private DropDownAttribute config;
    private ItemCheckListener checkListener;
    private Context context;

    public DropDownAdapter(Context context, DropDownAttribute config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((DropDownViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        return newViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<TreeNode> items) {
        // The caller's list is kept as given, so the key rewrite below changes the caller's own
        // item objects.
        this.items = items;
        refreshItemKeys();
        notifyDataSetChanged();
    }

    private void bindItem(final int position, DropDownViewHolder holder) {
        holder.titleView.setText(items.get(position).getInfo().getName());

        if (items.get(position).getInfo().isChecked()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }

        // The position is captured at bind time; it stays valid because the list is only swapped
        // through setData, which rebinds every row.
        holder.rootLayout.setOnClickListener(v -> onItemClick(position, v));
    }

    private void refreshItemKeys() {
        for (int i = 0; i < items.size(); i++) {
            TreeNode node = items.get(i);
            if (node != null) {
                DropDownItem item = node.getInfo();
                // Example: prefix "size" and name "XL" give the key "size:XL".
                item.setKey(item.getPrefix() + ":" + item.getName());
            }
        }
    }

    private void onItemClick(int position, View view) {
        // single choice: every other item is unchecked
        for (int i = 0; i < items.size(); i++) {
            if (i != position) {
                items.get(i).getInfo().setChecked(false);
                items.get(i).getInfo().setSelected(false);
            }
        }

        // Toggling lets a click on the checked row clear it, leaving no item checked; a click on
        // another row leaves only that row checked.
        items.get(position).getInfo().setChecked(!items.get(position).getInfo().isChecked());
        // Keeps selected the same as checked, so both flags agree after every click.
        items.get(position).getInfo().setSelected(items.get(position).getInfo().isChecked());

        if (checkListener != null) {
            checkListener.onItemCheck(items.get(position));
        }
        // A full refresh is needed because the previously checked row may be anywhere in the list.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            // Stops at the first checked item, which is enough while single choice holds; the
            // selected flag is left as it is.
            if (items.get(i).getInfo().isChecked()) {
                items.get(i).getInfo().setChecked(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setItemCheckListener(ItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public DropDownViewHolder newViewHolder(ViewGroup viewGroup, int type) {
        // Inflating with a null parent means the root's XML layout parameters are not applied to
        // the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
        return new DropDownViewHolder(itemView, config);
    }

    public void bindHolder(final DropDownViewHolder holder, final int index) {
        bindItem(index, holder);
    }

    static class DropDownViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private TextView titleView;
        private ImageView selectedIcon;

        DropDownViewHolder(View view, DropDownAttribute config) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.item_title);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rl_drop_down_item);
            selectedIcon = (ImageView) view.findViewById(R.id.iv_item_selected);
            // The configured drawable replaces the layout's default check icon only when one is
            // given.
            if (config != null && config.getCheckedDrawable() != null) {
                selectedIcon.setImageDrawable(config.getCheckedDrawable());
            }
        }
    }
}
