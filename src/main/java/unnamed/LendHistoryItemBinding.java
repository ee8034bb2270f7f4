/*
 * Holds typed references to the views of the lend-history item layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and builds the holder from
 * them. A missing child stops binding with an exception that names the resource of the first
 * absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.conveniencelending.view.Layouts;
import com.tuya.property.conveniencelending.view.ViewIds;

public final class LendHistoryItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its RelativeLayout
     * type.
     */
    private final RelativeLayout rootView;
    public final LinearLayout llName;
    public final TextView tvHistoryThingName;
    public final TextView tvItemNo;
    public final TextView tvPlanReturnTime;
    public final TextView tvPurpose;
    public final TextView tvRealBorrowTime;
    public final TextView tvRealReturnTime;
    public final TextView tvStatus;

    private LendHistoryItemBinding(RelativeLayout rootView, LinearLayout llName, TextView tvHistoryThingName, TextView tvItemNo, TextView tvPlanReturnTime, TextView tvPurpose, TextView tvRealBorrowTime, TextView tvRealReturnTime, TextView tvStatus) {
        this.rootView = rootView;
        this.llName = llName;
        this.tvHistoryThingName = tvHistoryThingName;
        this.tvItemNo = tvItemNo;
        this.tvPlanReturnTime = tvPlanReturnTime;
        this.tvPurpose = tvPurpose;
        this.tvRealBorrowTime = tvRealBorrowTime;
        this.tvRealReturnTime = tvRealReturnTime;
        this.tvStatus = tvStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * inflater must be non-null; parent must also be non-null when attachToParent is true, because
     * addView is then called on it.
     */
    public static LendHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind receives the item view; attaching is then done explicitly below.
        View root = inflater.inflate(Layouts.lend_layout_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every field is required: the holder is built only after all eight lookups succeed, and the
     * lookups run in declaration order.
     */
    public static LendHistoryItemBinding bind(View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break leaves id holding the first
        // id that was not found. For example, if tv_item_no is absent, the ll_name and
        // tv_history_thing_name lookups succeed and id ends as ViewIds.tv_item_no.
        missingId: {
            id = ViewIds.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = ViewIds.tv_history_thing_name;
            TextView tvHistoryThingName = rootView.findViewById(id);
            if (tvHistoryThingName == null) {
                break missingId;
            }

            id = ViewIds.tv_item_no;
            TextView tvItemNo = rootView.findViewById(id);
            if (tvItemNo == null) {
                break missingId;
            }

            id = ViewIds.tv_plan_retrun_time;
            TextView tvPlanReturnTime = rootView.findViewById(id);
            if (tvPlanReturnTime == null) {
                break missingId;
            }

            id = ViewIds.tv_purpose;
            TextView tvPurpose = rootView.findViewById(id);
            if (tvPurpose == null) {
                break missingId;
            }

            id = ViewIds.tv_real_borrow_time;
            TextView tvRealBorrowTime = rootView.findViewById(id);
            if (tvRealBorrowTime == null) {
                break missingId;
            }

            id = ViewIds.tv_real_return_time;
            TextView tvRealReturnTime = rootView.findViewById(id);
            if (tvRealReturnTime == null) {
                break missingId;
            }

            id = ViewIds.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new LendHistoryItemBinding((RelativeLayout) rootView, llName, tvHistoryThingName,
                    tvItemNo, tvPlanReturnTime, tvPurpose, tvRealBorrowTime, tvRealReturnTime,
                    tvStatus);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // message identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
