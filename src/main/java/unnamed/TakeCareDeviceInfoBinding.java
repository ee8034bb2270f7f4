/*
 * Binds the device-info screen layout to typed view references, so callers reach each view without
 * repeated lookups. inflate and inflateAndAttach both end in bind. bind finds each required view
 * by id, wraps the nested guard-info view in its own binding, and builds the instance. If any view
 * is missing, bind throws a NullPointerException that names the absent resource. The layout root
 * must be a LinearLayout, because bind casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Holds one final reference per required view. All of them are set once in the private
 * constructor, so instances come only from bind or the inflate methods.
 */
public final class TakeCareDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivDeviceIcon;

    /**
     * This field is a nested binding built from the view with id ll, not a raw view, which gives
     * typed access to that included layout's children.
     */
    @NonNull
    public final GuardInfoBinding llBinding;

    @NonNull
    public final RecyclerView rvDeviceParams;

    @NonNull
    public final TextView tvDeviceDetailAddress;

    @NonNull
    public final TextView tvDeviceDetailAddressTip;

    @NonNull
    public final TextView tvDeviceInstallAddress;

    @NonNull
    public final TextView tvDeviceInstallAddressTip;

    @NonNull
    public final TextView tvDeviceInstallTime;

    @NonNull
    public final TextView tvDeviceInstallTimeTip;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvDeviceTypeTip;

    @NonNull
    public final TYCommonToolbar toolbar;

    private TakeCareDeviceInfoBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ivDeviceIcon, @NonNull GuardInfoBinding llBinding,
            @NonNull RecyclerView rvDeviceParams, @NonNull TextView tvDeviceDetailAddress,
            @NonNull TextView tvDeviceDetailAddressTip,
            @NonNull TextView tvDeviceInstallAddress,
            @NonNull TextView tvDeviceInstallAddressTip,
            @NonNull TextView tvDeviceInstallTime, @NonNull TextView tvDeviceInstallTimeTip,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
            @NonNull TextView tvDeviceTypeTip, @NonNull TYCommonToolbar toolbar) {
        this.rootView = rootView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.llBinding = llBinding;
        this.rvDeviceParams = rvDeviceParams;
        this.tvDeviceDetailAddress = tvDeviceDetailAddress;
        this.tvDeviceDetailAddressTip = tvDeviceDetailAddressTip;
        this.tvDeviceInstallAddress = tvDeviceInstallAddress;
        this.tvDeviceInstallAddressTip = tvDeviceInstallAddressTip;
        this.tvDeviceInstallTime = tvDeviceInstallTime;
        this.tvDeviceInstallTimeTip = tvDeviceInstallTimeTip;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceType = tvDeviceType;
        this.tvDeviceTypeTip = tvDeviceTypeTip;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind, which is the top of the inflated
        // hierarchy.
        return rootView;
    }

    @NonNull
    public static TakeCareDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container, and the
        // caller must add it to the view tree itself.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TakeCareDeviceInfoBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. inflate with true would
        // return the parent instead of the layout root, but bind needs the root. The parent still
        // supplies layout params, and the add is done explicitly below.
        View root = inflater.inflate(LayoutIds.activity_smart_take_care_deviceinfo, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeCareDeviceInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path, with id still holding the id of the failed lookup. Reaching the end of the
        // block means every view was found.
        missingId: {
            id = HouseHolderViewIds.iv_device_icon;
            SimpleDraweeView ivDeviceIcon = rootView.findViewById(id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            // This is the only lookup typed as a plain View, because its content is wrapped by
            // GuardInfoBinding.bind instead of being used directly.
            id = HouseHolderViewIds.ll;
            View llBinding = rootView.findViewById(id);
            if (llBinding == null) {
                break missingId;
            }
            // The included layout is bound as soon as its lookup succeeds, so the constructor
            // receives a ready GuardInfoBinding rather than the raw view.
            GuardInfoBinding binding_llBinding = GuardInfoBinding.bind(llBinding);

            id = HouseHolderViewIds.rv_device_params;
            RecyclerView rvDeviceParams = rootView.findViewById(id);
            if (rvDeviceParams == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_detail_address;
            TextView tvDeviceDetailAddress = rootView.findViewById(id);
            if (tvDeviceDetailAddress == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_detail_address_tip;
            TextView tvDeviceDetailAddressTip = rootView.findViewById(id);
            if (tvDeviceDetailAddressTip == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_install_address;
            TextView tvDeviceInstallAddress = rootView.findViewById(id);
            if (tvDeviceInstallAddress == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_install_address_tip;
            TextView tvDeviceInstallAddressTip = rootView.findViewById(id);
            if (tvDeviceInstallAddressTip == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_install_time;
            TextView tvDeviceInstallTime = rootView.findViewById(id);
            if (tvDeviceInstallTime == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_install_time_tip;
            TextView tvDeviceInstallTimeTip = rootView.findViewById(id);
            if (tvDeviceInstallTimeTip == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_type;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_type_tip;
            TextView tvDeviceTypeTip = rootView.findViewById(id);
            if (tvDeviceTypeTip == null) {
                break missingId;
            }

            // Example: if only the toolbar is absent, the twelve earlier lookups succeed and id
            // ends as this toolbar id. The exception then names that resource.
            id = HouseHolderViewIds.ty_toolbar_take_care_device_info;
            TYCommonToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type fails here
            // with a ClassCastException, after all lookups have passed.
            return new TakeCareDeviceInfoBinding((LinearLayout) rootView, ivDeviceIcon,
                    binding_llBinding, rvDeviceParams, tvDeviceDetailAddress,
                    tvDeviceDetailAddressTip, tvDeviceInstallAddress,
                    tvDeviceInstallAddressTip, tvDeviceInstallTime, tvDeviceInstallTimeTip,
                    tvDeviceName, tvDeviceType, tvDeviceTypeTip, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
