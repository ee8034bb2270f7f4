/*
 * View binding for one workbench config list item. inflate builds the item layout and passes its
 * root to bind. bind looks up the edit-tip icon, the service icon and the service name by id and
 * wraps them, with the root ConstraintLayout, in one object. A view missing from the layout makes
 * bind throw an exception that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

public final class WorkbenchConfigSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editTipIcon;

  @NonNull
  public final SimpleDraweeView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private WorkbenchConfigSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editTipIcon, @NonNull SimpleDraweeView serviceIcon,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.editTipIcon = editTipIcon;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static WorkbenchConfigSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so root is the item view and not the
    // parent; attaching, when asked, is done separately by addView.
    View root = inflater.inflate(LayoutRes.item_workbench_config_sub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null here, despite its @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchConfigSubBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so it names the missing one on failure.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only when all three
    // views are found does the return leave the method.
    missingId: {
      id = IdRes.iv_edit_tip;
      ImageView editTipIcon = rootView.findViewById(id);
      if (editTipIcon == null) {
        break missingId;
      }

      id = IdRes.iv_service_icon;
      SimpleDraweeView serviceIcon = rootView.findViewById(id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = IdRes.tv_service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException.
      return new WorkbenchConfigSubBinding((ConstraintLayout) rootView, editTipIcon, serviceIcon,
          serviceName);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
