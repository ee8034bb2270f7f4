/*
 * Binds a screen whose LinearLayout root must contain one SwipeToLoadLayout. inflate builds the
 * tree from the layout resource, and bind checks that single view and throws naming its id if it
 * is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.device.catalog.view.R;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

public final class ExceptionLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SwipeToLoadLayout swipeLayoutContainer;

  private ExceptionLogLayoutBinding(@NonNull LinearLayout rootView, @NonNull SwipeToLoadLayout swipeLayoutContainer) {
    this.rootView = rootView;
    this.swipeLayoutContainer = swipeLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionLogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's root; attaching, when asked,
    // is done by addView.
    View root = inflater.inflate(R.layout.activity_device_exception_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionLogLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed, and the missing-id check is inline.
    int id = R.id.swipe_layout_container;
    SwipeToLoadLayout swipeLayoutContainer = rootView.findViewById(id);
    if (swipeLayoutContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ExceptionLogLayoutBinding((LinearLayout) rootView, swipeLayoutContainer);
  }
}
