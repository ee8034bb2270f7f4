/*
 * Wraps an inflated guard-list screen whose root is a LinearLayout, and gives typed access to six
 * child views: a swipe-to-load container, an empty-state layout, a swipe-menu recycler list, a
 * refresh header, an add-guard text view and a toolbar. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up every child by ID and only then calls the private constructor. The resulting object
 * holds final references, so it stays tied to that one view tree, and getRoot and getRootLayout
 * both return the same root.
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

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.recyclerView.swipe.SwipeMenuRecyclerView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; because the
 * constructor is private, instances come only from bind.
 */
public final class TakeCareGuardListBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is private and exposed through getRootLayout as a LinearLayout
     * and through getRoot as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container found under the guard_swipeToLoadLayout ID; like every public field here, it is
     * set once in the constructor and is never null after bind succeeds.
     */
    @NonNull
    public final SwipeToLoadLayout guardSwipeToLoadLayout;

    @NonNull
    public final LinearLayout llGuardListEmpty;

    /**
     * Recycler list found under the rv_guard_list ID.
     */
    @NonNull
    public final SwipeMenuRecyclerView rvGuardList;

    /**
     * Typed only as View, so bind accepts any view class under swipe_refresh_header.
     */
    @NonNull
    public final View swipeRefreshHeader;

    @NonNull
    public final TextView tvAddGuard;

    /**
     * The field name and its ID, ty_toolbar_take_care_guard_list, differ, so searching the layout
     * for one will not find the other.
     */
    @NonNull
    public final TYCommonToolbar ytCareToolbar;

    /**
     * Does no checks of its own; bind is the only caller, and it passes views it has already
     * checked for null.
     */
    private TakeCareGuardListBinding(@NonNull LinearLayout rootView, @NonNull SwipeToLoadLayout guardSwipeToLoadLayout, @NonNull LinearLayout llGuardListEmpty, @NonNull SwipeMenuRecyclerView rvGuardList, @NonNull View swipeRefreshHeader, @NonNull TextView tvAddGuard, @NonNull TYCommonToolbar ytCareToolbar) {
        this.rootView = rootView;
        this.guardSwipeToLoadLayout = guardSwipeToLoadLayout;
        this.llGuardListEmpty = llGuardListEmpty;
        this.rvGuardList = rvGuardList;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.tvAddGuard = tvAddGuard;
        this.ytCareToolbar = ytCareToolbar;
    }

    /**
     * Returns the root with its concrete LinearLayout type, for callers that need layout-specific
     * methods without a cast; getRoot delegates here.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        // rootView is final, so the value read here is the one returned.
        LinearLayout root = this.rootView;
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        return root;
    }

    /**
     * Satisfies the ViewBinding interface by widening the result of getRootLayout to View; both
     * methods return the same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        // Delegates instead of reading rootView directly, so any change to getRootLayout also
        // changes what getRoot returns.
        LinearLayout layout = getRootLayout();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        // The returned view is the same reference that was passed to bind, not a new view.
        return layout;
    }

    /**
     * Overload for a standalone view: with no parent, the inflated root gets no layout params from
     * a parent, and nothing is attached.
     */
    @NonNull
    public static TakeCareGuardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the guard-list layout and binds it; when attachToParent is true, parent must be
     * non-null, because it is dereferenced to add the view.
     */
    @NonNull
    public static TakeCareGuardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent while leaving attachment to the code below. It also means the call returns the
        // inflated root itself rather than the parent.
        View root = inflater.inflate(LayoutIds.activity_samrt_take_care_guard_list, parent, false);
        // Attaching by hand after inflation, instead of letting inflate do it, keeps root pointing
        // at the layout's own root view, which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child view is missing, the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child under the given root in a fixed order and fails on the first
     * one that is missing. The root itself must be a LinearLayout, because it is cast to one when
     * the binding is built; any other root type throws ClassCastException.
     */
    @NonNull
    public static TakeCareGuardListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID just
        // searched, which the error message below reports.
        int id = HouseHolderViewIds.guard_swipeToLoadLayout;
        // findViewById searches the root and its descendants and returns null when nothing
        // matches, which is what each nested check tests.
        SwipeToLoadLayout guardSwipeToLoadLayout = rootView.findViewById(id);
        // Each check wraps the next lookup, so once an earlier view is missing, no later view is
        // looked up.
        if (guardSwipeToLoadLayout != null) {
            id = HouseHolderViewIds.ll_guard_list_empty;
            LinearLayout llGuardListEmpty = rootView.findViewById(id);
            if (llGuardListEmpty != null) {
                id = HouseHolderViewIds.rv_guard_list;
                SwipeMenuRecyclerView rvGuardList = rootView.findViewById(id);
                if (rvGuardList != null) {
                    id = HouseHolderViewIds.swipe_refresh_header;
                    View swipeRefreshHeader = rootView.findViewById(id);
                    if (swipeRefreshHeader != null) {
                        id = HouseHolderViewIds.tv_add_guard;
                        TextView tvAddGuard = rootView.findViewById(id);
                        if (tvAddGuard != null) {
                            id = HouseHolderViewIds.ty_toolbar_take_care_guard_list;
                            TYCommonToolbar ytCareToolbar = rootView.findViewById(id);
                            if (ytCareToolbar != null) {
                                // Reached only when all six lookups returned non-null views, so
                                // every public field of the new binding is non-null.
                                TakeCareGuardListBinding binding = new TakeCareGuardListBinding((LinearLayout) rootView, guardSwipeToLoadLayout, llGuardListEmpty, rvGuardList, swipeRefreshHeader, tvAddGuard, ytCareToolbar);
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.b(0);
                                Trace2.a();
                                Trace2.a();
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first three lookups succeed but swipe_refresh_header is absent, id still
        // holds that ID here, so the message names swipe_refresh_header rather than an earlier or
        // later view. getResourceName throws Resources.NotFoundException instead if these
        // resources do not know the ID.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended, so
        // the message points at the layout entry rather than a raw integer ID.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        // The exception is built before the Trace2 calls and thrown only here; its stack trace
        // records where it was constructed, inside bind.
        throw exception;
    }
}
