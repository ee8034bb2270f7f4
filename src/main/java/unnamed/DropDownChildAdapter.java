/*
 * A RecyclerView adapter that shows the info of a list of TreeNode entries as selectable rows.
 * setItems stores the list, chooses single or multi-select mode, rebuilds each title and restores
 * each saved selection. Row clicks flow through bindItem's listener into onItemClick, which
 * updates selection flags, redraws the list and notifies the check listener. syncSelection commits
 * the live flags as the saved state that the next setItems restores.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

public class DropDownChildAdapter extends RecyclerView.Adapter<DropDownChildAdapter.ChildViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so selection changes here are visible
     * through that list and through getItems.
     */
    private List<TreeNode> items = new ArrayList<>();
    private Context context;

    private boolean isMultiSelect = false;
    private boolean isShowAll = false;
    private DropDownAttribute style;
    private ItemCheckListener checkListener;
    /**
     * Set only by setLockedItems; nothing in this class clears it again.
     */
    private boolean isLock = false;

    public DropDownChildAdapter(Context context, DropDownAttribute style) {
        this.context = context;
        this.style = style;
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView checkIcon;
        RelativeLayout itemLayout;

        ChildViewHolder(View view, DropDownAttribute style) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_child_title);
            this.itemLayout = view.findViewById(R.id.rl_drop_down_child_item);
            this.checkIcon = view.findViewById(R.id.iv_multi_selected);
        }
    }

    /** 设置数据源，并锁定已选中的条目
     */
    public void setLockedItems(List<TreeNode> locked) {
        // Unlike setItems, this keeps the current select mode and skips refreshLabels, so the
        // incoming selection flags stay as given.
        this.items = locked;
        this.isLock = true;
        notifyDataSetChanged();
    }

    /** 设置是否显示全部条目
     */
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChildViewHolder holder = buildViewHolder(parent, viewType);
        return holder;
    }

    public ChildViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the item's root view are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_child_content, null);
        return new ChildViewHolder(itemView, style);
    }

    /** 绑定属性
     */
    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * 选中后修改状态
     */
    private void onItemClick(int position, View view) {
        // In locked mode, a selected row cannot be turned off, but an unselected row can still be
        // selected.
        if (isLock && items.get(position).getInfo().isSelected()) {
            return;
        }
        // Clearing every other row first keeps at most one row selected in single-select mode.
        // Tapping the row that is already selected then toggles it off, leaving no row selected.
        if(!isMultiSelect) {
            for (int i = 0; i < items.size(); i ++) {
                if ( i!= position) {
                    items.get(i).getInfo().setSelected(false);
                }
            }
        }
        items.get(position).getInfo().setSelected(!items.get(position).getInfo().isSelected());
        notifyDataSetChanged();
        if (checkListener != null) {
            checkListener.onItemCheck(items.get(position));
        }
    }

    public void clearSelection() {
        for (int i = 0; i < items.size(); i ++) {
            items.get(i).getInfo().setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Live flags become the saved state, which refreshLabels restores on the next setItems. Any
     * change not synced before then is lost.
     */
    public List<TreeNode> syncSelection(){
        for (int i = 0; i < items.size(); i ++) {
            items.get(i).getInfo().saveSelected(items.get(i).getInfo().isSelected());
        }
        return items;
    }

    @Override
    public int getItemCount() {
        if (isShowAll) {
            return items.size();
        }
        // With a max show count of 5 and 8 items, 5 rows show until setShowAll(true). Without a
        // style, the cap is 3.
        return Math.min((style != null ? style.getMaxShowCount() : 3), items.size());
    }

    public List<TreeNode> getItems() {
        return items;
    }

    /** 重置已选条件的Label
     */
    private void refreshLabels() {
        for (int i = 0; i < items.size(); i++) {
            DropDownItem item = items.get(i).getInfo();
            // The title joins name and label with a colon, so name "Size" with label "L" gives
            // "Size:L". Rows still display the label.
            item.setTitle(item.getName() + ":" + item.getLabel());
            item.setSelected(item.isSavedSelected());
        }
    }

    /**
     * 设置Item属性
     */
    public void bindItem(DropDownChildAdapter.ChildViewHolder holder, int pos) {
        holder.titleView.setText(items.get(pos).getInfo().getLabel());
        // A fresh drawable on each bind, so a recycled view carries no stroke from an earlier
        // selected state.
        GradientDrawable bgDrawable = new GradientDrawable();
        if (style != null) {
            holder.checkIcon.setImageDrawable(style.getCheckIcon());
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            if(items.get(pos).getInfo().isSelected()) {
                bgDrawable.setColor(style.getSelectedBgColor());
                bgDrawable.setStroke(style.getSelectedStrokeWidth(), style.getSelectedStrokeColor());
                // GradientDrawable takes an x and y radius for each of four corners, so eight
                // equal values round all corners alike.
                bgDrawable.setCornerRadii(
                        new float[] { style.getSelectedRadius(), style.getSelectedRadius(), style.getSelectedRadius(), style.getSelectedRadius(),
                                style.getSelectedRadius(), style.getSelectedRadius(), style.getSelectedRadius(), style.getSelectedRadius()} );
                holder.titleView.setTextColor(style.getSelectedTextColor());
            } else {
                bgDrawable.setColor(style.getNormalBgColor());
                bgDrawable.setCornerRadii(
                        new float[] { style.getNormalRadius(), style.getNormalRadius(), style.getNormalRadius(), style.getNormalRadius(),
                                style.getNormalRadius(), style.getNormalRadius(), style.getNormalRadius(), style.getNormalRadius()} );
                holder.titleView.setTextColor(style.getNormalTextColor());
            }

            holder.itemView.setBackground(bgDrawable);
        }

        // Only multi-select mode shows the check icon. In single-select mode, selection shows only
        // through the styled background and text color.
        if (items.get(pos).getInfo().isSelected()) {
            if (isMultiSelect) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        // The position is captured at bind time. Every path that changes selection or the list
        // redraws the rows, which renews this value.
        holder.itemView.setOnClickListener(view -> onItemClick(pos, view));
    }

    /** 设置数据源，是否多选
     */
    public void setItems(List<TreeNode> items, boolean isMultiCheck) {
        this.isMultiSelect = isMultiCheck;
        this.items = items;
        // Restoring the saved selection before notifying means the rows are bound with the
        // restored state.
        refreshLabels();
        notifyDataSetChanged();
    }

    /** 监听选中状态
     */
    public void setCheckListener(ItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /** 取消指定值的条目的选中状态
     */
    public void deselectItem(String key) {
        for (int i = 0 ; i < items.size(); i++) {
            // Only the first row whose value matches is cleared, and only that row is redrawn.
            if (items.get(i).getInfo().getValue().equals(key)) {
                items.get(i).getInfo().setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
