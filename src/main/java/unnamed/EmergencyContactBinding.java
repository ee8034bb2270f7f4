/*
 * Holds typed references to the views of the emergency-contact item layout, looked up once by ID
 * so callers avoid repeated lookups. inflate builds the layout and hands it to bind, which
 * resolves each required child in turn and fails fast if any is absent. getRoot returns the outer
 * ConstraintLayout that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class EmergencyContactBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ConstraintLayout editContactLayout;

  public final TextView contactName;

  public final TextView contactPhoneNum;

  public final TextView contactSimpleName;

  public final TextView editContactInfo;

  private EmergencyContactBinding(ConstraintLayout rootLayout, ConstraintLayout editContactLayout,
      TextView contactName, TextView contactPhoneNum, TextView contactSimpleName,
      TextView editContactInfo) {
    this.rootLayout = rootLayout;
    this.editContactLayout = editContactLayout;
    this.contactName = contactName;
    this.contactPhoneNum = contactPhoneNum;
    this.contactSimpleName = contactSimpleName;
    this.editContactInfo = editContactInfo;
  }

  /**
   * Looks up the five children in a fixed order and leaves the labeled block by break at the first
   * null, with id still holding the ID that failed, so the exception names that view. The root is
   * cast to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  public static EmergencyContactBinding bind(View rootView) {
    int id;
    missingId: {
      id = HouseHolderViewIds.ll_edit_contact;
      ConstraintLayout editContactLayout = rootView.findViewById(id);
      if (editContactLayout == null) {
        break missingId;
      }
      id = HouseHolderViewIds.tv_contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }
      id = HouseHolderViewIds.tv_contact_phone_num;
      TextView contactPhoneNum = rootView.findViewById(id);
      if (contactPhoneNum == null) {
        break missingId;
      }
      id = HouseHolderViewIds.tv_contact_simple_name;
      TextView contactSimpleName = rootView.findViewById(id);
      if (contactSimpleName == null) {
        break missingId;
      }
      id = HouseHolderViewIds.tv_edit_contact_info;
      TextView editContactInfo = rootView.findViewById(id);
      if (editContactInfo == null) {
        break missingId;
      }
      return new EmergencyContactBinding((ConstraintLayout) rootView, editContactLayout,
          contactName, contactPhoneNum, contactSimpleName, editContactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EmergencyContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(LayoutIds.item_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
