/*
 * Binds the device exception log content layout, a FrameLayout root with an empty view and a
 * SmartRecyclerView of exception records. Both inflate overloads inflate the layout detached and
 * then call bind. bind checks both views before building the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.device.catalog.view.R;
import com.tuya.recyclerview.SmartRecyclerView;

public final class ExceptionLogContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final View emptyView;
  @NonNull
  public final SmartRecyclerView recyclerView;

  private ExceptionLogContentBinding(@NonNull FrameLayout rootView, @NonNull View emptyView, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionLogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionLogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the inflated view itself. When
    // attaching is asked for, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_device_exception_log_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionLogContentBinding bind(@NonNull View rootView) {
    // id is reused for each lookup, so when a view is missing it still holds that view's id and
    // the message names it. For example, if the empty view is found but rv_exception_record is
    // absent, the message names rv_exception_record.
    int id = R.id.v_exception_record_empty;
    View emptyView = rootView.findViewById(id);
    if (emptyView != null) {
      id = R.id.rv_exception_record;
      SmartRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView != null) {
        return new ExceptionLogContentBinding((FrameLayout) rootView, emptyView, recyclerView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
