/*
 * Binds the views of a guard list item layout into typed fields, either by inflating that layout
 * or by looking the views up under an existing root. The bind step checks each required child in
 * turn and stops at the first one absent, throwing with that view's resource name, so a built
 * binding holds every view non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class GuardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView guardCard;

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final SimpleDraweeView portrait;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView roleText;

    private GuardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView guardCard,
                             @NonNull ImageView checkedIcon, @NonNull SimpleDraweeView portrait,
                             @NonNull TextView nameText, @NonNull TextView phoneText,
                             @NonNull TextView roleText) {
        this.rootView = rootView;
        this.guardCard = guardCard;
        this.checkedIcon = checkedIcon;
        this.portrait = portrait;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.roleText = roleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuardItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterward returns the item root
        // itself rather than the parent. When attachToParent is true the parent must be non-null,
        // or addView throws.
        View root = inflater.inflate(LayoutIds.item_guard_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuardItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. The id
        // variable always holds the ID of the lookup just tried, so the message names exactly the
        // missing view.
        missingId:
        {
            id = HouseHolderViewIds.cv_guard_portrait;
            // Lookups run in a fixed order, so if both the card and the name text were absent,
            // only the card's ID would be reported.
            CardView guardCard = rootView.findViewById(id);
            if (guardCard == null) {
                break missingId;
            }

            id = HouseHolderViewIds.iv_guard_checked;
            ImageView checkedIcon = rootView.findViewById(id);
            if (checkedIcon == null) {
                break missingId;
            }

            id = HouseHolderViewIds.iv_guard_portrait;
            SimpleDraweeView portrait = rootView.findViewById(id);
            if (portrait == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_guard_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_guard_phone;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_guard_role;
            TextView roleText = rootView.findViewById(id);
            if (roleText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout fails
            // here with a ClassCastException even when every child was found.
            return new GuardItemBinding((ConstraintLayout) rootView, guardCard, checkedIcon,
                    portrait, nameText, phoneText, roleText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
