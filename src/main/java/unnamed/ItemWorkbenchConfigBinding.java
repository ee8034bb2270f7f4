/*
 * View binding for a workbench config group item: inflate creates the view, and bind looks up its
 * two required children, a RecyclerView and a group name TextView, returning a holder with direct
 * references or throwing if either is absent.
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

import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

public final class ItemWorkbenchConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView groupName;

  private ItemWorkbenchConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkbenchConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_workbench_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkbenchConfigBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so breaking out of this block lets the error name the view
    // that was not found.
    missingId: {
      id = IdRes.rv_config_group;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.tv_group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast fails.
      return new ItemWorkbenchConfigBinding((LinearLayout) rootView, recyclerView, groupName);
    }
    // For example, when rv_config_group is found but tv_group_name is not, id still holds
    // tv_group_name and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
