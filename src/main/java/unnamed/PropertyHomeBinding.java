/*
 * Binds the property home layout to a typed holder. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up the one
 * required child by ID and builds the holder. The holder keeps the root LinearLayout and that
 * child as final references, so callers reach the views through fields instead of repeated
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.home.view.Layouts;
import com.tuya.property.home.view.ViewIds;

public final class PropertyHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child found under ViewIds.action_bar_layout and kept as a plain View. It is non-null once
   * construction finishes, because bind throws before constructing when the lookup returns null.
   */
  @NonNull
  public final View actionBarLayout;

  /**
   * Private, so instances come only from bind, which has already checked the child for null.
   */
  private PropertyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    LinearLayout retVal = rootView;
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    return retVal;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout, so both accessors always hand
   * back the same root instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    LinearLayout retVal = getRootLayout();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    return retVal;
  }

  /**
   * Inflates with a null parent and no attach. The root therefore gets no layout parameters from a
   * parent, and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static PropertyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    PropertyHomeBinding binding = inflate(inflater, null, false);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    return binding;
  }

  /**
   * Inflates, optionally attaches, then binds. Attaching here rather than through the inflater
   * keeps the return value the layout's own root, so bind always searches that root and not the
   * parent.
   */
  @NonNull
  public static PropertyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view to it yet.
    View root = inflater.inflate(Layouts.fragment_property_home_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    PropertyHomeBinding binding = bind(root);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    return binding;
  }

  /**
   * Turns an inflated root into a holder, or throws a NullPointerException naming the first
   * required ID that findViewById could not find.
   */
  @NonNull
  public static PropertyHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. break skips the return and falls
    // through to the error path, with id still holding the ID that failed.
    missingId: {
      id = ViewIds.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      return new PropertyHomeBinding((LinearLayout) rootView, actionBarLayout
    );
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // entry is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
