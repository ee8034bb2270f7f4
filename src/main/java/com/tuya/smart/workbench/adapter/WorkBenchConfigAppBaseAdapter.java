/*
 * Provides the shared RecyclerView adapter for workbench service items, which subclasses extend
 * with their own click behaviour. onCreateViewHolder delegates to newViewHolder, which inflates
 * the row binding into an ItemViewHolder. In compact mode the holder's constructor sizes the row
 * to a quarter of the screen width. onBindViewHolder fills the name and icon from the item at the
 * given position and lays out the tip icon according to the compact flag, the item's editability
 * and its status. The items list, context and listener are protected so subclasses can read and
 * change them directly.
 */
package com.tuya.smart.workbench.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.tuya.smart.workbench.R;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ItemStatus;
import unnamed.Tracer;
import unnamed.WorkbenchConfigSubBinding;

/**
 * The class is abstract and no method is left unimplemented, so subclasses exist only to add
 * behaviour, such as click handling, on top of the binding logic shown here.
 */
public abstract class WorkBenchConfigAppBaseAdapter extends RecyclerView.Adapter<WorkBenchConfigAppBaseAdapter.ItemViewHolder> {

    /**
     * Fixed at construction. It is read both when holders are created (row width) and on every
     * bind (icon margin and tip icon), so changing it later would mix the two layouts.
     */
    private boolean compact;
    protected Context context;
    /**
     * The single backing list for both binding and item count. Subclasses mutate this same
     * instance in place rather than replacing it.
     */
    protected List<WorkBenchItemBean> items = new ArrayList<>();
    /**
     * Left null until setOnItemClickListener is called, so callers must check for null before use.
     */
    protected OnItemClickListener itemClickListener;

    public WorkBenchConfigAppBaseAdapter(Context context, boolean compact) {
        this.context = context;
        this.compact = compact;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkBenchConfigAppBaseAdapter.ItemViewHolder holder, int position) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        // The bean is looked up by the adapter position that RecyclerView passes in, so items and
        // the adapter's change notifications must stay in step.
        WorkBenchItemBean bean = items.get(position);
        holder.getBinding().serviceName.setText(bean.getServiceName());
        // A non-empty icon address gets a Fresco controller. GIF and other animated images then
        // start playing as soon as they load.
        if (!TextUtils.isEmpty(bean.getServiceIcon())) {
            Uri uri = Uri.parse(bean.getServiceIcon());
            AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    // 自动播放
                    .setAutoPlayAnimations(true)
                    .build();
            holder.getBinding().serviceIcon.setController(mDraweeController);
        } else {
            // Setting a URI in both branches means a recycled holder is always given a new image
            // source instead of keeping the controller from its previous item.
            holder.getBinding().serviceIcon.setImageURI(Uri.parse(""));
        }
        // The cast requires the icon's parent in the row layout to be a ConstraintLayout; any
        // other parent would make it throw ClassCastException.
        ConstraintLayout.LayoutParams iconLayout = (ConstraintLayout.LayoutParams) holder.getBinding().serviceIcon.getLayoutParams();
        // Compact rows drop the top margin and remove the tip icon entirely. GONE frees its space,
        // so status and editability have no visible effect in this mode.
        if (compact) {
            iconLayout.setMargins(0, 0, 0, 0);
            holder.getBinding().serviceIcon.setLayoutParams(iconLayout);
            holder.getBinding().editTipIcon.setVisibility(View.GONE);
        } else {
            // The 12dp top margin is converted to pixels for the current density. For example, at
            // a density of 3 it becomes 36 px.
            iconLayout.setMargins(0, DensityUtil.dpToPx(context, 12.0F), 0, 0);
            holder.getBinding().serviceIcon.setLayoutParams(iconLayout);
            // Only DELETE selects the delete drawable. ADD, NORMAL and any other status get the
            // add drawable, though NORMAL rows hide it below.
            holder.getBinding().editTipIcon.setImageResource(bean.getStatus() == ItemStatus.DELETE ? R.drawable.ic_workbench_config_delete : R.drawable.ic_workbench_config_add);
            // The icon is shown only when the item is editable and its status is not NORMAL. For
            // example, editable with ADD is visible, editable with NORMAL is invisible, and
            // non-editable with DELETE is invisible. INVISIBLE keeps the icon's space, so row
            // height stays the same.
            holder.getBinding().editTipIcon.setVisibility(bean.isEditable() && bean.getStatus() != ItemStatus.NORMAL ? View.VISIBLE : View.INVISIBLE);
        }
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
    }

    @Override
    public int getItemCount() {
        // The null guard makes the count 0 if a subclass ever sets items to null. It does not
        // protect onBindViewHolder, which reads the list directly.
        return items == null ? 0 : items.size();
    }

    /**
     * Kept separate from onCreateViewHolder and public, so subclasses can override holder creation
     * while the create call stays the same.
     */
    public ItemViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        // attachToRoot is false because RecyclerView attaches the row itself. It still uses the
        // parent's layout params, which the compact width code in the holder depends on.
        WorkbenchConfigSubBinding widget = WorkbenchConfigSubBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(widget);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        // The stored listener is read by a subclass only when a click happens, not at bind time,
        // so setting it after rows are bound still takes effect for them.
        this.itemClickListener = listener;
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All holder creation is delegated, and viewType is passed through without being used in
        // the shown code.
        ItemViewHolder viewHolder = newViewHolder(parent, viewType);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        return viewHolder;
    }

    /**
     * Callback used by subclasses for taps that they do not handle themselves. In the editable
     * grid, this means taps on non-editable items.
     */
    public interface OnItemClickListener {

        void onItemClick(WorkBenchItemBean item);

    }

    /**
     * An inner, non-static class, so the constructor can read the adapter's compact flag and
     * context while sizing the row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private WorkbenchConfigSubBinding binding;

        public ItemViewHolder(@NonNull WorkbenchConfigSubBinding itemView) {
            super(itemView.getRootLayout());
            binding = itemView;
            if (compact) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getRootLayout().getLayoutParams();
                // Compact rows take a quarter of the screen width after 24dp is subtracted. For
                // example, at 1080 px wide and density 3, (1080 − 72) / 4 = 252 px. Integer
                // division drops any remainder.
                layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 24.0F)) / 4;
                itemView.getRootLayout().setLayoutParams(layoutParams);
            }
        }

        /**
         * Returns the binding given at construction, which is never reassigned, so every call for
         * a holder yields the same object.
         */
        public WorkbenchConfigSubBinding getBinding() {
            WorkbenchConfigSubBinding current = binding;
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            return current;
        }
    }

}
