/*
 * Finds the views of the take-care setting screen under a root view and exposes them as final
 * fields. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * and then calls bind. bind looks up each view by id in turn and creates the binding only when
 * every lookup succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/** View binding of layout activity_smart_take_care_setting. */
public final class SettingBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id ty_toolbar_take_care_emergency_contact.
   */
  @NonNull
  public final TYCommonToolbar toolbar;

  @NonNull
  public final ConstraintLayout takeCareEmergencyContactItem;

  @NonNull
  public final TextView tvTakeCareContactNum;

  @NonNull
  public final ConstraintLayout takeCareLifeGuardItem;

  @NonNull
  public final TextView tvTakeCareGuardObjectNum;

  /**
   * Private, so instances come only from bind once all views have been found.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull TYCommonToolbar toolbar, @NonNull ConstraintLayout takeCareEmergencyContactItem, @NonNull TextView tvTakeCareContactNum, @NonNull ConstraintLayout takeCareLifeGuardItem, @NonNull TextView tvTakeCareGuardObjectNum) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.takeCareEmergencyContactItem = takeCareEmergencyContactItem;
    this.tvTakeCareContactNum = tvTakeCareContactNum;
    this.takeCareLifeGuardItem = takeCareLifeGuardItem;
    this.tvTakeCareGuardObjectNum = tvTakeCareGuardObjectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the view is added at most once, in the step below; when
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_smart_take_care_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the exception below can name it.
    missingId: {
      id = HouseHolderViewIds.ty_toolbar_take_care_emergency_contact;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = HouseHolderViewIds.take_care_emergency_contact_item;
      ConstraintLayout takeCareEmergencyContactItem = rootView.findViewById(id);
      if (takeCareEmergencyContactItem == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_contact_num;
      TextView tvTakeCareContactNum = rootView.findViewById(id);
      if (tvTakeCareContactNum == null) {
        break missingId;
      }

      id = HouseHolderViewIds.take_care_life_guard_item;
      ConstraintLayout takeCareLifeGuardItem = rootView.findViewById(id);
      if (takeCareLifeGuardItem == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_guard_object_num;
      TextView tvTakeCareGuardObjectNum = rootView.findViewById(id);
      if (tvTakeCareGuardObjectNum == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new SettingBinding((LinearLayout) rootView, toolbar, takeCareEmergencyContactItem, tvTakeCareContactNum, takeCareLifeGuardItem, tvTakeCareGuardObjectNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
