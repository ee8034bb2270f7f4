/*
 * Wraps one inflated layout so callers reach its root and six child views through typed fields
 * instead of repeated lookups. Callers enter through inflate or inflateWithParent, which inflate
 * the layout resource and pass the resulting root to bind; bind can also be called directly on a
 * view inflated elsewhere. bind looks up each child by ID in a fixed order and either builds the
 * binding from all six or throws, naming the first one it could not find. Every field is final and
 * set only by the private constructor, so a binding keeps the views found at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.property.eventcenter.view.ViewIds;
import com.tuya.smart.widget.TYEditText;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.button.TYCommonButton;

/**
 * Implements the ViewBinding contract, whose getRoot returns the outermost view of the layout;
 * instances come only from bind, because the constructor is private.
 */
public final class ActivityPropertyEventHandleBinding implements ViewBinding {

    /**
     * Outermost view of the inflated layout; bind casts the given view to ConstraintLayout before
     * storing it here, so a root of any other type fails with ClassCastException before a binding
     * exists.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public child field is non-null once construction succeeds, because bind leaves through
     * the missing label whenever a lookup yields null. This one is typed as plain View, so any
     * view class at action_bar_layout is accepted.
     */
    public final View actionBarLayout;

    public final TYCommonButton btnCommit;

    /**
     * findViewById's generic result is cast to this field's type at the assignment in bind, so a
     * view of another class under et_event_handle fails there with ClassCastException; the same
     * holds for the other typed children.
     */
    public final TYEditText etEventHandle;

    public final RecyclerView rvSelectedPics;

    public final TYTextView tvHandleRecordLabel;

    public final TYTextView tvInputCount;

    /**
     * Only assigns references; the null checks happen earlier in bind, which is the sole caller.
     */
    private ActivityPropertyEventHandleBinding(ConstraintLayout rootView, View actionBarLayout,
                                               TYCommonButton btnCommit, TYEditText etEventHandle, RecyclerView rvSelectedPics,
                                               TYTextView tvHandleRecordLabel, TYTextView tvInputCount) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.btnCommit = btnCommit;
        this.etEventHandle = etEventHandle;
        this.rvSelectedPics = rvSelectedPics;
        this.tvHandleRecordLabel = tvHandleRecordLabel;
        this.tvInputCount = tvInputCount;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type for callers that need that API;
     * getRoot hands back the same object widened to View.
     */
    public ConstraintLayout getRootLayout() {
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        // rootView is final, so reading it midway returns the same reference the constructor
        // stored; the Tracer calls around it receive nothing from this object.
        ConstraintLayout rootLayout = rootView;
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        return rootLayout;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both accessors return one and the
     * same instance.
     */
    @Override
    public View getRoot() {
        ConstraintLayout layout = getRootLayout();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        return layout;
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater Inflater instance
     * @return the binding
     */
    public static ActivityPropertyEventHandleBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the addView branch in inflateWithParent is skipped
        // and the null parent cannot throw there; the root is inflated without a parent to build
        // layout parameters from and stays detached until the caller attaches it.
        ActivityPropertyEventHandleBinding binding = inflateWithParent(inflater, null, false);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        return binding;
    }

    /**
     * Inflates the layout into the given parent and binds its views.
     *
     * @param inflater       Inflater instance.
     * @param parent         ViewGroup instance.
     * @param attachToParent Whether the inflated view is added to the parent.
     * @return the binding
     */
    public static ActivityPropertyEventHandleBinding inflateWithParent(LayoutInflater inflater,
                                                                       ViewGroup parent, boolean attachToParent) {

        // Precondition: when attachToParent is true, parent must be non-null, or parent.addView
        // throws NullPointerException after the layout has already been inflated.
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        // attachToRoot is always false, even when attachToParent is true: with a non-null parent
        // the inflater still uses it to build layout parameters for the root, and the call returns
        // the inflated root itself rather than the parent, which is the view bind must search.
        View root = inflater.inflate(LayoutIds.activity_property_event_handle, parent, false);
        // Adding the root by hand after inflation gives the same parent-child result as inflating
        // attached, while keeping root pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Binds the views of an inflated root view.
     *
     * @param view Root view.
     * @return the binding
     * @throws NullPointerException if a required view is missing
     */
    public static ActivityPropertyEventHandleBinding bind(View view) {
        // Holds the ID of the lookup in progress; each step assigns it before calling
        // findViewById, so when a check breaks out of the block, id names exactly the missing
        // view.
        int id;
        // Labeled block used as a single failure exit: a full pass returns from inside it, so the
        // lines after the block run only after a break.
        missing:
        {
            id = ViewIds.action_bar_layout;
            // findViewById searches this view and its descendants. The checks run in this order
            // and stop at the first null, so if both the action bar and the commit button are
            // absent, only action_bar_layout is reported.
            View actionBarLayout = view.findViewById(id);
            if (actionBarLayout == null) {
                break missing;
            }
            id = ViewIds.btn_commit;
            TYCommonButton btnCommit = view.findViewById(id);
            if (btnCommit == null) {
                break missing;
            }
            id = ViewIds.et_event_handle;
            TYEditText etEventHandle = view.findViewById(id);
            if (etEventHandle == null) {
                break missing;
            }
            id = ViewIds.rv_selected_pics;
            RecyclerView rvSelectedPics = view.findViewById(id);
            if (rvSelectedPics == null) {
                break missing;
            }
            id = ViewIds.tv_handle_record_label;
            TYTextView tvHandleRecordLabel = view.findViewById(id);
            if (tvHandleRecordLabel == null) {
                break missing;
            }
            id = ViewIds.tv_input_count;
            TYTextView tvInputCount = view.findViewById(id);
            if (tvInputCount == null) {
                break missing;
            }
            // Reached only when all six lookups returned non-null; the cast requires bind to
            // receive the layout's ConstraintLayout root, not a child or another container.
            return new ActivityPropertyEventHandleBinding((ConstraintLayout) view, actionBarLayout,
                    btnCommit, etEventHandle, rvSelectedPics, tvHandleRecordLabel, tvInputCount);
        }
        // Turns the numeric ID into its resource name for the message; Resources.getResourceName
        // throws Resources.NotFoundException if the ID is unknown to this view's resources.
        String missingId = view.getResources().getResourceName(id);
        // Failure surfaces as NullPointerException, never as a null return, so callers get either
        // a fully populated binding or an exception whose message ends with the missing view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
