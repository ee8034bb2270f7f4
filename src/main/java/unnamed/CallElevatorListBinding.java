/*
 * Wraps an inflated call-elevator list layout and exposes its root LinearLayout, search container,
 * search view and toolbar as fields. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind on a view they already have. bind looks each
 * required child up by id and builds the holder only when every one is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.widget.common.searchview.TYCommonSearchView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

public final class CallElevatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TYCommonSearchView tySvsElevatorSearch;

  @NonNull
  public final TYCommonToolbar toolbar;

  private CallElevatorListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout searchLayout, @NonNull TYCommonSearchView tySvsElevatorSearch,
      @NonNull TYCommonToolbar toolbar) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tySvsElevatorSearch = tySvsElevatorSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallElevatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallElevatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching is done
    // below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_callelevator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallElevatorListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so if the search
    // layout is found but the search view is not, the error names ty_svs_elevator_search.
    missingId: {
      id = IdRes.ty_common_search_rl;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = IdRes.ty_svs_elevator_search;
      TYCommonSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = IdRes.ty_toolbar_call_elevator;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CallElevatorListBinding((LinearLayout) rootView, searchLayout, searchView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
