/*
 * Binds the electronic key screen's root LinearLayout to its key area, search view and toolbar.
 * Either inflate overload builds the view and hands it to bind, which looks up the three children
 * in order and throws naming the first one missing. The one-argument form inflates with no parent
 * and without attaching.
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

public final class ElectronicKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout keyLayout;

  @NonNull
  public final TYCommonSearchView searchView;

  @NonNull
  public final TYCommonToolbar toolbar;

  private ElectronicKeyBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout keyLayout,
      @NonNull TYCommonSearchView searchView, @NonNull TYCommonToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.keyLayout = keyLayout;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ElectronicKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the screen's own root; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_electronic_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicKeyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Same lookup pattern as the item binding: id tracks the view being sought so the failure path
    // can name it.
    missingId: {
      id = IdRes.ty_electronic_rl;
      RelativeLayout keyLayout = rootView.findViewById(id);
      if (keyLayout == null) {
        break missingId;
      }

      id = IdRes.ty_svs_electronic_search;
      TYCommonSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = IdRes.ty_toolbar_electronic_key;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ElectronicKeyBinding((LinearLayout) rootView, keyLayout, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
