/*
 * Binds the children of the item_hosue_holder_dialog layout to typed fields, so callers need no
 * repeated findViewById lookups. inflate creates the layout and hands its root to bind. bind looks
 * up each required child by id and builds the binding only if all of them exist, throwing
 * otherwise. The root must be a ConstraintLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class HouseHolderItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView houseHolderCard;

    public final SimpleDraweeView houseHolderAvatar;

    public final ImageView houseHolderChecked;

    public final TextView houseHolderName;

    public final TextView houseHolderPhone;

    public final TextView houseHolderRole;

    /**
     * Private so that instances come only from bind, which has already checked that every field is
     * non-null.
     */
    private HouseHolderItemBinding(ConstraintLayout rootView,
            CardView houseHolderCard, SimpleDraweeView houseHolderAvatar,
            ImageView houseHolderChecked, TextView houseHolderName,
            TextView houseHolderPhone, TextView houseHolderRole) {
        this.rootView = rootView;
        this.houseHolderCard = houseHolderCard;
        this.houseHolderAvatar = houseHolderAvatar;
        this.houseHolderChecked = houseHolderChecked;
        this.houseHolderName = houseHolderName;
        this.houseHolderPhone = houseHolderPhone;
        this.houseHolderRole = houseHolderRole;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same view as getRoot, typed as ConstraintLayout for callers that need
     * layout-specific methods.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static HouseHolderItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView lets the root take layout
        // params from parent while attaching stays the caller's choice; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.item_hosue_holder_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HouseHolderItemBinding bind(View rootView) {
        // id keeps the last id looked up, so after a break it names the first view that was not
        // found.
        int id;
        // The labelled block works as a jump: any missing view breaks out to the error path below
        // and skips the return.
        missingId: {
            id = HouseHolderViewIds.cv_house_holde_portrait;
            CardView houseHolderCard = rootView.findViewById(id);
            if (houseHolderCard == null) {
                break missingId;
            }

            id = HouseHolderViewIds.iv_house_holde_portrait;
            SimpleDraweeView houseHolderAvatar = rootView.findViewById(id);
            if (houseHolderAvatar == null) {
                break missingId;
            }

            id = HouseHolderViewIds.iv_house_holder_checked;
            ImageView houseHolderChecked = rootView.findViewById(id);
            if (houseHolderChecked == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_house_holder_name;
            TextView houseHolderName = rootView.findViewById(id);
            if (houseHolderName == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_house_holder_phone;
            TextView houseHolderPhone = rootView.findViewById(id);
            if (houseHolderPhone == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_house_holder_role;
            TextView houseHolderRole = rootView.findViewById(id);
            if (houseHolderRole == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new HouseHolderItemBinding((ConstraintLayout) rootView, houseHolderCard, houseHolderAvatar, houseHolderChecked, houseHolderName, houseHolderPhone, houseHolderRole);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
