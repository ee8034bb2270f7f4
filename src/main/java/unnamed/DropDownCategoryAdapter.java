/*
 * Presents a list of categories where each row shows a title above a grid of that category's child
 * items, and funnels item checks from every row into one listener. setData swaps in the category
 * list and refreshes the rows. When a row is bound, its nested DropDownChildAdapter gets the row's
 * children and a check callback that forwards to dispatchItemCheck. The outer listener is read
 * only when a check happens, so it can be set before or after data arrives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.dropdown.DropDownIds;
import com.tuya.smart.dropdown.DropDownLayouts;
import com.tuya.smart.dropdown.listener.ItemCheckListener;
import com.tuya.smart.dropdown.widget.DropDownAttribute;
import com.tuya.smart.dropdown.widget.ItemOffsetDecoration;

import java.util.ArrayList;
import java.util.List;

public class DropDownCategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private DropDownAttribute widget;

    /**
     * Starts empty so the count is zero before setData; setData keeps the caller's list itself
     * rather than a copy.
     */
    private List<TreeNode> items = new ArrayList<>();
    private ItemCheckListener listener;

    public DropDownCategoryAdapter(Context context, DropDownAttribute widget) {
        this.context = context;
        this.widget = widget;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds a CategoryViewHolder for every viewType.
        bindItem((CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CategoryViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(context,
                LayoutInflater.from(context).inflate(DropDownLayouts.item_drop_down_child_footer, parent, false),
                widget);
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Holders are recycled, so each bind installs a fresh callback on the row's child adapter,
        // replacing the one from its previous position.
        holder.adapter.setCheckListener(new ItemCheckListener() {
            @Override
            public void onItemCheck(TreeNode item) {
                dispatchItemCheck(item);
            }
        });
    }

    private void dispatchItemCheck(TreeNode item) {
        // With no listener set, checks are dropped.
        if (listener != null) {
            listener.onItemCheck(item);
        }
    }

    public void setItemCheckListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    public void setData(List<TreeNode> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public List<TreeNode> getData() {
        return items;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView expandView;
        private Context context;

        private RecyclerView childList;
        private DropDownChildAdapter adapter;

        public CategoryViewHolder(Context context, View itemView, DropDownAttribute widget){
            super(itemView);
            this.context = context;
            titleView = itemView.findViewById(DropDownIds.tv_category_title);
            childList = itemView.findViewById(DropDownIds.rv_drop_down_child);
            expandView = itemView.findViewById(DropDownIds.tv_category_expand);
            // The expand label is hidden for every row, and the child adapter is told to show all
            // of its items.
            expandView.setVisibility(View.GONE);
            // Falls back to 3 columns without a widget; the same span feeds the grid and the
            // offset decoration so spacing matches the columns.
            int span = 3;
            if (widget != null) {
                span = widget.getSpanCount();
            }
            childList.setLayoutManager(new GridLayoutManager(context, span));
            adapter = new DropDownChildAdapter(context, widget);
            childList.addItemDecoration(new ItemOffsetDecoration(context, span));
            childList.setAdapter(adapter);
            adapter.setShowAll(true);
        }

        public void bind(TreeNode item) {
            titleView.setText(item.getName());
            // Null or empty children still pass an empty list, which clears any children left from
            // a recycled row.
            if(item.getChildren() != null && item.getChildren().size() > 0){
                adapter.setLockedItems(item.getChildren());
            } else {
                adapter.setLockedItems(new ArrayList<>());
            }
        }
    }
}
