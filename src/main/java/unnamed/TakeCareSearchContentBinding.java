/*
 * Binds the child views of a search-results layout, with a ConstraintLayout root, to typed public
 * fields. inflate creates the layout and passes it to bind, or a caller can pass an existing tree
 * straight to bind. bind requires four children and checks them in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. getRoot returns the same root object as getRootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

/**
 * 智能托管搜索内容
 */
public final class TakeCareSearchContentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; both root getters return this object.
   */
  private final ConstraintLayout rootView;

  /**
   * The public fields are filled only by bind after a successful lookup, so none of them is null
   * on a constructed binding.
   */
  public final ImageView ivHouseListEmpty;

  public final LinearLayout llEmpty;

  public final CommunitySmartRecyclerView rvTakeCareHouseSearch;

  public final TextView tvEmptyTip;

  /**
   * Private; bind calls it only once all four children are found.
   */
  private TakeCareSearchContentBinding(ConstraintLayout rootView,
      ImageView ivHouseListEmpty, LinearLayout llEmpty,
      CommunitySmartRecyclerView rvTakeCareHouseSearch, TextView tvEmptyTip) {
    this.rootView = rootView;
    this.ivHouseListEmpty = ivHouseListEmpty;
    this.llEmpty = llEmpty;
    this.rvTakeCareHouseSearch = rvTakeCareHouseSearch;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * Looks up four ids in nested order, with each lookup running only if the one before it
   * succeeded. Unlike the contact-list binding, it has no Tracer calls, so on success it returns
   * the new binding directly. The root must be a ConstraintLayout, or the cast at construction
   * throws ClassCastException.
   */
  public static TakeCareSearchContentBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id = HouseHolderViewIds.iv_house_list_empty;
    ImageView ivHouseListEmpty = (ImageView) rootView.findViewById(id);
    if (ivHouseListEmpty != null) {
      id = HouseHolderViewIds.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty != null) {
        id = HouseHolderViewIds.rv_take_care_house_search;
        // The cast assumes the view with this id is a CommunitySmartRecyclerView; a view of
        // another type throws ClassCastException here instead of reaching the missing-view path.
        CommunitySmartRecyclerView rvTakeCareHouseSearch = (CommunitySmartRecyclerView) rootView.findViewById(id);
        if (rvTakeCareHouseSearch != null) {
          id = HouseHolderViewIds.tv_empty_tip;
          TextView tvEmptyTip = (TextView) rootView.findViewById(id);
          if (tvEmptyTip != null) {
            // The root is cast only on this success path, after all child checks have passed.
            return new TakeCareSearchContentBinding((ConstraintLayout) rootView, ivHouseListEmpty, llEmpty,
                    rvTakeCareHouseSearch, tvEmptyTip);
          }
        }
      }
    }
    // For example, if iv_house_list_empty and ll_empty are found but rv_take_care_house_search is
    // absent, id still holds that search list id, and its resource name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Delegates with no parent and no attaching, so the caller receives a detached root.
   */
  public static TakeCareSearchContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the search-content layout, optionally attaches it, then binds it.
   */
  public static TakeCareSearchContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets LayoutInflater use a non-null parent for layout
    // params, while attaching is left to the explicit step below.
    View view = inflater.inflate(LayoutIds.layout_smart_take_care_search_content, parent,
            false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after the optional addView, so a missing child throws after the view may already
    // be attached to parent.
    TakeCareSearchContentBinding binding = bind(view);
    // The Tracer calls that follow take no argument or the literal 0, so they do not take the
    // binding or any view as input.
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    return binding;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, for callers that need
   * ConstraintLayout-specific methods.
   */
  public ConstraintLayout getRootLayout() {
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    // Read once into a local and returned after the Tracer calls, so the value returned is the
    // field as it stood at this point.
    ConstraintLayout constraintLayout = this.rootView;
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    return constraintLayout;
  }

  /**
   * Fulfils ViewBinding by returning the root from getRootLayout, typed as View.
   */
  @Override
  public View getRoot() {
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    // Routing through getRootLayout keeps both getters returning the same root object.
    ConstraintLayout layout = getRootLayout();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    return layout;
  }
}
