/*
 * Wraps a layout whose only bound view is its root ConstraintLayout. inflate builds the view tree,
 * optionally adds it to the parent, then hands the root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.workbench.LayoutRes;

import java.util.Objects;

public final class FragmentFloorTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


  private FragmentFloorTempBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragment_floor_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorTempBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentFloorTempBinding((ConstraintLayout) rootView);
  }
}
