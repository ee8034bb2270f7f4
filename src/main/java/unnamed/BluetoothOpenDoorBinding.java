/*
 * Wraps an inflated open-door screen and exposes its seven child views as final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * passes the root to bind, which can also take a tree inflated elsewhere. bind resolves each child
 * by id in a fixed order and builds the binding only when all are found; otherwise it throws with
 * the resource name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.community.bluetooth.opendoor.view.R;
import com.tuya.smart.widget.TYTextView;

public final class BluetoothOpenDoorBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout, so the layout's top-level element must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout openDoorLayout;

    @NonNull
    public final ImageView ivOpendoorAnim;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TYTextView tvAccessControlList;

    @NonNull
    public final TYTextView tvAccessControlListTip;

    @NonNull
    public final TYTextView openDoorResult;

    @NonNull
    public final TYTextView tvOpendoorTips;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private BluetoothOpenDoorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout openDoorLayout, @NonNull ImageView doorAnimView, @NonNull View toolbar, @NonNull TYTextView accessControlList, @NonNull TYTextView accessControlListTip, @NonNull TYTextView openDoorResult, @NonNull TYTextView openDoorTips) {
        this.rootView = rootView;
        this.openDoorLayout = openDoorLayout;
        this.ivOpendoorAnim = doorAnimView;
        this.toolbar = toolbar;
        this.tvAccessControlList = accessControlList;
        this.tvAccessControlListTip = accessControlListTip;
        this.openDoorResult = openDoorResult;
        this.tvOpendoorTips = openDoorTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BluetoothOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluetoothOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left false here and done by hand below; the parent is still passed
        // so the root gets layout params generated for that container.
        View root = inflater.inflate(R.layout.activity_bluetooth_open_door, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BluetoothOpenDoorBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_open_door;
            ConstraintLayout openDoorLayout = rootView.findViewById(id);
            if (openDoorLayout == null) {
                break missingId;
            }

            id = R.id.iv_opendoor_anim;
            ImageView doorAnimView = rootView.findViewById(id);
            if (doorAnimView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_access_control_list;
            TYTextView accessControlList = rootView.findViewById(id);
            if (accessControlList == null) {
                break missingId;
            }

            id = R.id.tv_access_control_list_tip;
            TYTextView accessControlListTip = rootView.findViewById(id);
            if (accessControlListTip == null) {
                break missingId;
            }

            id = R.id.tv_opendoor_result;
            TYTextView openDoorResult = rootView.findViewById(id);
            if (openDoorResult == null) {
                break missingId;
            }

            id = R.id.tv_opendoor_tips;
            TYTextView openDoorTips = rootView.findViewById(id);
            if (openDoorTips == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new BluetoothOpenDoorBinding((ConstraintLayout) rootView, openDoorLayout,
                    doorAnimView, toolbar, accessControlList, accessControlListTip, openDoorResult,
                    openDoorTips);
        }
        // Turns the id left by the failed lookup into its resource name, so the message names the
        // view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
