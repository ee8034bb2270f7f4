/*
 * Inflates or wraps the contact edit layout and looks up its toolbar, two text fields and two
 * buttons once, so callers reach them as fields. bind() checks each view in turn and fails with
 * the resource name of the first one missing. inflate() always goes through bind().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.common.button.TYCommonButton;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/** View binding of layout activity_smart_take_care_edit_contact. */
public final class ContactEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TYCommonToolbar toolbar;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final TYCommonButton btnSave;

  @NonNull
  public final TYCommonButton btnDelete;

  /**
   * Private, so instances come only from bind(), which has already checked that every field is
   * non-null.
   */
  private ContactEditBinding(@NonNull LinearLayout rootView, @NonNull TYCommonToolbar toolbar, @NonNull EditText etContactName, @NonNull EditText etContactPhone, @NonNull TYCommonButton btnSave, @NonNull TYCommonButton btnDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.btnSave = btnSave;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout parameters still come from the parent; the
    // view is added by hand below when asked.
    View root = inflater.inflate(LayoutIds.activity_smart_take_care_edit_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error below; reaching the return means
    // all five views were found.
    missingId: {
      id = HouseHolderViewIds.ty_toolbar_take_care_edit_contact;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = HouseHolderViewIds.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.et_contact_phone;
      EditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = HouseHolderViewIds.btn_save;
      TYCommonButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = HouseHolderViewIds.btn_delete;
      TYCommonButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContactEditBinding((LinearLayout) rootView, toolbar, etContactName, etContactPhone, btnSave, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
