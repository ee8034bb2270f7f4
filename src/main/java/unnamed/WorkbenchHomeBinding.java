/*
 * Binds a layout with a LinearLayout root whose action bar region is itself wrapped as a nested
 * WorkbenchMenuBinding. The inflate overloads create the view unattached, optionally add it to the
 * parent, and pass it to bind. Bind finds the action bar view by id, builds the nested binding
 * from it, and throws with the id's name if the view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

public final class WorkbenchHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkbenchMenuBinding actionBar;

  private WorkbenchHomeBinding(@NonNull LinearLayout rootView, @NonNull WorkbenchMenuBinding actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the returned view is the layout root, which bind requires.
    View root = inflater.inflate(LayoutRes.fragment_workbench_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.action_bar_layout;
      // The lookup is typed as a plain View because it is only handed on to the nested binding.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built from the found subview, so its own lookups search within the
      // action bar only.
      WorkbenchMenuBinding binding_actionBar = WorkbenchMenuBinding.bind(actionBar);

      // The cast throws if the inflated root is not a LinearLayout.
      return new WorkbenchHomeBinding((LinearLayout) rootView, binding_actionBar);
    }
    // Reached only when the action bar view is absent; gives its id name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
