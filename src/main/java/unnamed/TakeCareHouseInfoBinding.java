/*
 * Wraps an inflated house-info layout, giving typed access to its toolbar, app bar, address text,
 * tabs and view pager. inflate inflates the layout and passes its root to bind. bind resolves the
 * five views in a fixed order and throws on the first absent one, naming that id's resource.
 * Nothing here fills the views; callers set their content through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.property.take.care.view.widget.TYPropertyTabs;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/** View binding of layout activity_smart_take_care_house_info. */
public final class TakeCareHouseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TYCommonToolbar toolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TYPropertyTabs tabs;

  @NonNull
  public final ViewPager vpTakeCareHouseinfo;

  private TakeCareHouseInfoBinding(@NonNull LinearLayout rootView, @NonNull TYCommonToolbar toolbar, @NonNull AppBarLayout appBarLayout, @NonNull TextView tvHouseAddress, @NonNull TYPropertyTabs tabs, @NonNull ViewPager vpTakeCareHouseinfo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.tvHouseAddress = tvHouseAddress;
    this.tabs = tabs;
    this.vpTakeCareHouseinfo = vpTakeCareHouseinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeCareHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeCareHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root, which bind needs, while the parent
    // still provides layout params. Attaching happens in the next step.
    View root = inflater.inflate(LayoutIds.activity_smart_take_care_house_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeCareHouseInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id. For example, if the tabs view is absent, id is HouseHolderViewIds.tabs and the exception
    // message names that resource. Views later in the order are then never looked up.
    missingId: {
      id = HouseHolderViewIds.ty_toolbar_take_care_device_info;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = HouseHolderViewIds.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_house_address;
      TextView tvHouseAddress = rootView.findViewById(id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tabs;
      TYPropertyTabs tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = HouseHolderViewIds.vp_take_care_houseinfo;
      ViewPager vpTakeCareHouseinfo = rootView.findViewById(id);
      if (vpTakeCareHouseinfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new TakeCareHouseInfoBinding((LinearLayout) rootView, toolbar, appBarLayout, tvHouseAddress, tabs, vpTakeCareHouseinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
