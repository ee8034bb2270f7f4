/*
 * Binds the child views of a contact-list screen layout to typed public fields, so callers can
 * reach them without repeated lookups. The layout can be inflated through inflate, which hands the
 * new view to bind, or an existing view tree can be passed straight to bind. bind looks up seven
 * required children by id in a fixed order. It builds the binding only when every one is found,
 * and otherwise throws a NullPointerException naming the first missing id. getRoot and
 * getRootLayout both return the root view that was given to bind. Many methods also make Tracer
 * calls, which pass only the literal 0 or nothing at all.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * 智能托管联系人列表
 */
public final class TakeCareContactListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRootLayout returns it as is, and getRoot
   * returns it through getRootLayout.
   */
  private final LinearLayout rootView;

  /**
   * Each public field holds a child found by id inside the root during bind. Because bind throws
   * before construction if any lookup returns null, none of these fields is null on a built
   * binding.
   */
  public final SwipeToLoadLayout contactSwipeToLoadLayout;

  public final LinearLayout emptyLayout;

  public final RecyclerView houseSwipeTarget;

  /**
   * This field is typed as a plain View, so bind stores the lookup result for it without a cast.
   */
  public final View swipeRefreshHeader;

  public final TextView tvAddContact;

  public final TextView tvRoleTip;

  public final TYCommonToolbar tyToolbarTakeCareContactList;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only after
   * all seven lookups have succeeded.
   */
  private TakeCareContactListBinding(LinearLayout rootView,
      SwipeToLoadLayout contactSwipeToLoadLayout, LinearLayout emptyLayout,
      RecyclerView houseSwipeTarget, View swipeRefreshHeader,
      TextView tvAddContact, TextView tvRoleTip,
      TYCommonToolbar tyToolbarTakeCareContactList) {
    this.rootView = rootView;
    this.contactSwipeToLoadLayout = contactSwipeToLoadLayout;
    this.emptyLayout = emptyLayout;
    this.houseSwipeTarget = houseSwipeTarget;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.tvAddContact = tvAddContact;
    this.tvRoleTip = tvRoleTip;
    this.tyToolbarTakeCareContactList = tyToolbarTakeCareContactList;
  }

  /**
   * Fills the fields from an already inflated tree. The lookups are nested, so each one runs only
   * if the one before it found a view. The first null result ends the chain and falls through to
   * the throw at the bottom. The caller must pass a LinearLayout root that contains every required
   * id.
   */
  public static TakeCareContactListBinding bind(View rootView) {
    // The Tracer calls here and below take either no argument or the literal 0, so they pass no
    // view or id from this method.
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    // id holds the last looked-up view id, reported if that view is missing
    int id = HouseHolderViewIds.contact_swipeToLoadLayout;
    // findViewById searches rootView and its descendants. If the id belongs to a view of another
    // type, the cast throws ClassCastException rather than returning null.
    SwipeToLoadLayout contactSwipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(id);
    if (contactSwipeToLoadLayout != null) {
      id = HouseHolderViewIds.ll_contact_list_empty;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout != null) {
        id = HouseHolderViewIds.rv_contact_list;
        RecyclerView houseSwipeTarget = (RecyclerView) rootView.findViewById(id);
        if (houseSwipeTarget != null) {
          id = HouseHolderViewIds.swipe_refresh_header;
          View swipeRefreshHeader = rootView.findViewById(id);
          if (swipeRefreshHeader != null) {
            id = HouseHolderViewIds.tv_add_contact;
            TextView tvAddContact = (TextView) rootView.findViewById(id);
            if (tvAddContact != null) {
              id = HouseHolderViewIds.tvRoleTip;
              TextView tvRoleTip = (TextView) rootView.findViewById(id);
              if (tvRoleTip != null) {
                id = HouseHolderViewIds.ty_toolbar_take_care_contact_list;
                TYCommonToolbar tyToolbarTakeCareContactList = (TYCommonToolbar) rootView.findViewById(id);
                if (tyToolbarTakeCareContactList != null) {
                  // The root is cast only here, after all children are found. A root that is not a
                  // LinearLayout therefore throws ClassCastException even when every child exists.
                  TakeCareContactListBinding binding = new TakeCareContactListBinding((LinearLayout) rootView,
                          contactSwipeToLoadLayout, emptyLayout, houseSwipeTarget,
                          swipeRefreshHeader, tvAddContact, tvRoleTip, tyToolbarTakeCareContactList);
                  Tracer.trace();
                  Tracer.traceValue(0);
                  Tracer.trace();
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
                  Tracer.traceValue(0);
                  Tracer.traceValue(0);
                  Tracer.traceValue(0);
                  Tracer.trace();
                  Tracer.trace();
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
                  Tracer.traceValue(0);
                  Tracer.traceValue(0);
                  Tracer.trace();
                  Tracer.traceValue(0);
                  Tracer.traceValue(0);
                  Tracer.trace();
                  Tracer.trace();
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
                  Tracer.traceValue(0);
                  Tracer.trace();
                  Tracer.trace();
                  Tracer.traceValue(0);
                  Tracer.trace();
                  Tracer.traceValue(0);
                  Tracer.traceValue(0);
                  Tracer.trace();
                  Tracer.traceValue(0);
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if the swipe layout and the empty
    // layout are found but rv_contact_list is not, id still equals rv_contact_list, and the
    // message names that resource. getResourceName throws Resources.NotFoundException if the id
    // has no resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception is created before the trailing Tracer calls and thrown only after them, so its
    // message is fixed by the id at this point.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
    Tracer.traceValue(0);
    Tracer.traceValue(0);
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
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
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
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    throw exception;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The returned root has no
   * parent, and the caller must add it to a view tree itself.
   */
  public static TakeCareContactListBinding inflate(LayoutInflater inflater) {
    TakeCareContactListBinding binding = inflate(inflater, null, false);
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
    Tracer.traceValue(0);
    Tracer.trace();
    return binding;
  }

  /**
   * Inflates the contact-list layout and binds it. The parent is used only for the inflate call
   * and, when attachToParent is true, for addView.
   */
  public static TakeCareContactListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    // Passing false always leaves attaching to the step below. When parent is non-null,
    // LayoutInflater still uses it to build the root's layout params from the layout's attributes.
    View view = inflater.inflate(LayoutIds.activity_samrt_take_care_contact_list, parent,
            false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after any attach. If the layout lacks a required child, bind throws while the
    // view may already be a child of parent.
    TakeCareContactListBinding binding = bind(view);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    return binding;
  }

  /**
   * Returns the stored root with its concrete LinearLayout type, for callers that need
   * LinearLayout methods.
   */
  public LinearLayout getRootLayout() {
    Tracer.trace();
    Tracer.traceValue(0);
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
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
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
    Tracer.trace();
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
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    LinearLayout linearLayout = this.rootView;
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
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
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
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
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
    return linearLayout;
  }

  /**
   * Meets the ViewBinding contract by returning the same object as getRootLayout, typed only as
   * View.
   */
  @Override
  public View getRoot() {
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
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
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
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
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    return getRootLayout();
  }
}
