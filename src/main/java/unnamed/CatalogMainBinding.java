/*
 * Holds typed references to the views of the catalog main screen: a toolbar, a search view,
 * several recycler lists, a submit area and text views. Callers normally go through one of the two
 * inflate methods, which inflate the activity_catalog_main layout and pass its root to bind. bind
 * looks up twelve child views by ID one after another and either builds an instance holding all of
 * them or throws an exception naming the first ID not found. Every reference is final and set only
 * in the private constructor, so an instance never switches to other views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.smart.workbench.LayoutRes;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.searchview.TYCommonSearchView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class CatalogMainBinding implements ViewBinding {
  /**
   * The inflated root, stored apart from the twelve children; bind casts it to ConstraintLayout,
   * so the layout's outermost element has to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * None of the public fields can be null, since bind throws before the constructor is reached
   * whenever a lookup comes back empty.
   */
  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final CommunitySmartRecyclerView deviceDetailList;

  @NonNull
  public final CommunitySmartRecyclerView deviceDetailSearchList;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * catalogList and topChooseList are SmartRecyclerView, while the two device detail lists are
   * CommunitySmartRecyclerView; the XML elements for these IDs must have matching types.
   */
  @NonNull
  public final SmartRecyclerView catalogList;

  @NonNull
  public final SmartRecyclerView topChooseList;

  @NonNull
  public final TYTextView marksText;

  @NonNull
  public final TYTextView searchTipText;

  @NonNull
  public final TYTextView submitText;

  @NonNull
  public final RelativeLayout commonSearchLayout;

  @NonNull
  public final TYCommonSearchView deviceSearchView;

  @NonNull
  public final TYCommonToolbar toolbar;

  /**
   * Private: bind is the only caller, and it passes views that were all found, so the constructor
   * just assigns them.
   */
  private CatalogMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout searchResultLayout,
      @NonNull CommunitySmartRecyclerView deviceDetailList,
      @NonNull CommunitySmartRecyclerView deviceDetailSearchList,
      @NonNull LinearLayout submitLayout, @NonNull SmartRecyclerView catalogList,
      @NonNull SmartRecyclerView topChooseList, @NonNull TYTextView marksText,
      @NonNull TYTextView searchTipText, @NonNull TYTextView submitText,
      @NonNull RelativeLayout commonSearchLayout, @NonNull TYCommonSearchView deviceSearchView,
      @NonNull TYCommonToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.searchResultLayout = searchResultLayout;
    this.deviceDetailList = deviceDetailList;
    this.deviceDetailSearchList = deviceDetailSearchList;
    this.submitLayout = submitLayout;
    this.catalogList = catalogList;
    this.topChooseList = topChooseList;
    this.marksText = marksText;
    this.searchTipText = searchTipText;
    this.submitText = submitText;
    this.commonSearchLayout = commonSearchLayout;
    this.deviceSearchView = deviceSearchView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root view given to bind, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    return rootLayout;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach; the returned root is
   * detached and has no parent-generated layout params.
   */
  @NonNull
  public static CatalogMainBinding inflate(@NonNull LayoutInflater inflater) {
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under the given parent and then binds it; a null parent with
   * attachToParent true fails at parent.addView.
   */
  @NonNull
  public static CatalogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params during inflation; the
    // explicit addView below performs any attaching.
    View root = inflater.inflate(LayoutRes.activity_catalog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to the
    // parent.
    CatalogMainBinding binding = bind(root);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    return binding;
  }

  /**
   * Works on any view tree that holds all twelve IDs under a ConstraintLayout root; a missing ID
   * raises a NullPointerException and a root of another type raises a ClassCastException at
   * construction.
   */
  @NonNull
  public static CatalogMainBinding bind(@NonNull View rootView) {
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    // Updated before each lookup so that, after a break, it still names the lookup that failed.
    int id;
    // Leaving this block by break skips the return and falls through to the exception. For
    // instance, if ll_submit is absent, the first three lookups succeed, id is IdRes.ll_submit at
    // the break, and the message carries that resource name.
    missingId: {
      // The twelve lookups run in this fixed order and the first failure stops the rest, so when
      // several views are absent only the earliest is reported.
      id = IdRes.cl_search_result;
      ConstraintLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = IdRes.crv_device_detail;
      CommunitySmartRecyclerView deviceDetailList = rootView.findViewById(id);
      if (deviceDetailList == null) {
        break missingId;
      }

      id = IdRes.crv_device_detail_search;
      CommunitySmartRecyclerView deviceDetailSearchList = rootView.findViewById(id);
      if (deviceDetailSearchList == null) {
        break missingId;
      }

      id = IdRes.ll_submit;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = IdRes.rv_catalog_list;
      SmartRecyclerView catalogList = rootView.findViewById(id);
      if (catalogList == null) {
        break missingId;
      }

      id = IdRes.rv_top_choose;
      SmartRecyclerView topChooseList = rootView.findViewById(id);
      if (topChooseList == null) {
        break missingId;
      }

      id = IdRes.tv_marks;
      TYTextView marksText = rootView.findViewById(id);
      if (marksText == null) {
        break missingId;
      }

      id = IdRes.tv_search_tip;
      TYTextView searchTipText = rootView.findViewById(id);
      if (searchTipText == null) {
        break missingId;
      }

      id = IdRes.tv_submit;
      TYTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = IdRes.ty_common_search_rl;
      RelativeLayout commonSearchLayout = rootView.findViewById(id);
      if (commonSearchLayout == null) {
        break missingId;
      }

      id = IdRes.ty_svs_device_search;
      TYCommonSearchView deviceSearchView = rootView.findViewById(id);
      if (deviceSearchView == null) {
        break missingId;
      }

      id = IdRes.ty_toolbar_catalog_main;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root cast happens here, after
      // the children are checked.
      return new CatalogMainBinding((ConstraintLayout) rootView, searchResultLayout,
          deviceDetailList, deviceDetailSearchList, submitLayout, catalogList, topChooseList,
          marksText, searchTipText, submitText, commonSearchLayout, deviceSearchView, toolbar);
    }
    // The numeric ID is resolved to its full resource name for the message; getResourceName throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
