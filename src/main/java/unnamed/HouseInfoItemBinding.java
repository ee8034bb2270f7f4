/*
 * Inflates the house info item layout or binds an existing root view, looking up seven child views
 * by ID and keeping them in final fields. bind checks each lookup in order and stops at the first
 * missing view, throwing with that view's resource name. inflate builds the view tree and then
 * calls bind, so both routes yield a fully populated object or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.property.take.care.view.widget.CustomFlowLayout;

/**
 * A view binding object that inflates the house info item layout and provides direct references
 * to its views.
 */
public final class HouseInfoItemBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; exposed through getRootView and getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFlowLayout flowLayout;

    @NonNull
    public final LinearLayout deviceNumLayout;

    @NonNull
    public final TextView offlineNumText;

    @NonNull
    public final TextView houseNameText;

    @NonNull
    public final TextView protectedPersonNumText;

    @NonNull
    public final TextView untreatAlarmNumText;

    @NonNull
    public final View divider;

    private HouseInfoItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull CustomFlowLayout flowLayout,
        @NonNull LinearLayout deviceNumLayout,
        @NonNull TextView offlineNumText,
        @NonNull TextView houseNameText,
        @NonNull TextView protectedPersonNumText,
        @NonNull TextView untreatAlarmNumText,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.deviceNumLayout = deviceNumLayout;
        this.offlineNumText = offlineNumText;
        this.houseNameText = houseNameText;
        this.protectedPersonNumText = protectedPersonNumText;
        this.untreatAlarmNumText = untreatAlarmNumText;
        this.divider = divider;
    }

    @NonNull
    public static HouseInfoItemBinding bind(@NonNull View view) {
        // Holds the ID of the view last looked up, so the exception after the labeled block can
        // name the one that was missing.
        int id;
        // Any break leaves this block and reaches the throw; the return inside it runs only when
        // all seven lookups succeed.
        missingId: {
        id = HouseHolderViewIds.cfl_house_device_num;
        CustomFlowLayout flowLayout = view.findViewById(id);
        if (flowLayout == null) {
            break missingId;
        }

        id = HouseHolderViewIds.ll_house_device_num;
        LinearLayout deviceNumLayout = view.findViewById(id);
        if (deviceNumLayout == null) {
            break missingId;
        }

        id = HouseHolderViewIds.tv_device_offline_num;
        TextView offlineNumText = view.findViewById(id);
        if (offlineNumText == null) {
            break missingId;
        }

        id = HouseHolderViewIds.tv_house_name;
        TextView houseNameText = view.findViewById(id);
        if (houseNameText == null) {
            break missingId;
        }

        id = HouseHolderViewIds.tv_protected_person_num;
        TextView protectedPersonNumText = view.findViewById(id);
        if (protectedPersonNumText == null) {
            break missingId;
        }

        id = HouseHolderViewIds.tv_untreat_alarm_num;
        TextView untreatAlarmNumText = view.findViewById(id);
        if (untreatAlarmNumText == null) {
            break missingId;
        }

        id = HouseHolderViewIds.view_line;
        View divider = view.findViewById(id);
        if (divider == null) {
            break missingId;
        }

        // The root itself is cast to LinearLayout, so a root of another type fails here with a
        // ClassCastException.
        return new HouseInfoItemBinding((LinearLayout) view, flowLayout, deviceNumLayout,
                offlineNumText, houseNameText, protectedPersonNumText, untreatAlarmNumText, divider);
        }
        // getResourceName turns the failing ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HouseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(LayoutIds.item_house_info, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent must be non-null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Satisfies ViewBinding by returning the same root as getRootView.
        return getRootView();
    }
}
