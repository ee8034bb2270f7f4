/*
 * View binding for a guard list item: inflate builds the item layout and optionally attaches it,
 * then bind resolves four required child views by id and stores them in final fields next to the
 * root. A missing view stops binding with a NullPointerException that names its id, so a returned
 * binding has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class GuardObjectItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  
  public final CardView cardGuardPortrait;

  
  public final SimpleDraweeView ivGuardPortrait;

  
  public final TextView tvGruardName;

  
  public final TextView tvGuardRole;

  private GuardObjectItemBinding(ConstraintLayout rootView, CardView cardGuardPortrait,
      SimpleDraweeView ivGuardPortrait, TextView tvGruardName, TextView tvGuardRole) {
    this.rootView = rootView;
    this.cardGuardPortrait = cardGuardPortrait;
    this.ivGuardPortrait = ivGuardPortrait;
    this.tvGruardName = tvGruardName;
    this.tvGuardRole = tvGuardRole;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static GuardObjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned root is the item itself, not the parent;
    // attaching is done by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_guard_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static GuardObjectItemBinding bind(View rootView) {
    
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id at the first missing
    // view, and later views are not searched.
    missingId: {
      id = HouseHolderViewIds.cv_guard_portrait;
      CardView cardGuardPortrait = rootView.findViewById(id);
      if (cardGuardPortrait == null) {
        break missingId;
      }

      id = HouseHolderViewIds.iv_guard_portrait;
      SimpleDraweeView ivGuardPortrait = rootView.findViewById(id);
      if (ivGuardPortrait == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_gruard_name;
      TextView tvGruardName = rootView.findViewById(id);
      if (tvGruardName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_guard_role;
      TextView tvGuardRole = rootView.findViewById(id);
      if (tvGuardRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GuardObjectItemBinding((ConstraintLayout) rootView, cardGuardPortrait,
          ivGuardPortrait, tvGruardName, tvGuardRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
