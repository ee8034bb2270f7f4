/*
 * Binds an inflated item layout that holds a ProgressBar and two TextViews, and exposes those
 * three views as final fields. Callers normally use inflate. It inflates the layout without
 * attaching it, adds the root to the parent if asked, and passes that root to bind. bind looks up
 * each child by ID in a fixed order. It throws NullPointerException naming the first ID it cannot
 * find. The constructor is private and is called only from bind, so every instance has all three
 * views non-null. getRoot and getRootLayout return the same ConstraintLayout that was stored at
 * construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

/**
 * Maps <code>item_abnormal_event_statistics</code> for use with view binding.
 */
public final class AbnormalEventItemBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout. bind casts its argument to ConstraintLayout before
     * calling the constructor, so a root of any other type fails there with ClassCastException and
     * no binding is created.
     */
    private final ConstraintLayout rootView;

    /**
     * The <code>pb_abnormal_event</code> view.
     */
    public final ProgressBar progressBar;

    /**
     * The <code>tv_event_name</code> view.
     */
    public final TextView eventName;

    /**
     * The <code>tv_event_num</code> view.
     */
    public final TextView eventNum;

    /**
     * The constructor is private, so instances come only from bind, which has already checked all
     * three views for null.
     */
    private AbnormalEventItemBinding(
            ConstraintLayout rootView,
            ProgressBar progressBar,
            TextView eventName,
            TextView eventNum) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.eventName = eventName;
        this.eventNum = eventNum;
    }

    /**
     * Returns the root layout for this binding.
     */
    public ConstraintLayout getRootLayout() {
        // The final field is read into a local before the calls that follow, and that same
        // reference is returned at the end.
        ConstraintLayout root = rootView;
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        // Every call returns the same root object, because the field is final and set once in the
        // constructor.
        return root;
    }

    /**
     * Returns the root layout for this binding.
     */
    @Override
    public View getRoot() {
        // This satisfies ViewBinding by returning the ConstraintLayout from getRootLayout widened
        // to View. Callers that need ConstraintLayout methods can call getRootLayout and skip a
        // cast.
        ConstraintLayout layout = getRootLayout();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        // The View returned here is the same object that getRootLayout returns, not a wrapper or a
        // copy.
        return layout;
    }

    /**
     * Inflates a new instance of {@link AbnormalEventItemBinding} for the specified
     * layout inflater, optionally attaching the view hierarchy to the specified parent.
     *
     * @param inflater   The non-null layout inflater use.
     * @param parent     An optional parent view to attach the inflated view hierarchy to.
     * @param attachToParent Whether to attach the inflated view hierarchy to the specified
     *                       parent. <p>If <code>false</code>, the view hierarchy will not be attached to the parent.
     * @return A new {@link AbnormalEventItemBinding} instance
     * corresponding to the {@code item_abnormal_event_statistics} layout.
     *
     * @throws java.lang.NullPointerException if the inflater is <code>null</code>.
     */
    public static AbnormalEventItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so that LayoutInflater returns the item's own root. If
        // true were passed, it would return parent, and bind would then search and cast the wrong
        // view. Passing parent still lets the inflater build layout params for the root, and
        // parent may be null here.
        View root = inflater.inflate(LayoutRes.item_abnormal_event_statistics, parent, false);
        // For example, inflate(inflater, list, true) adds the new row to list before binding it.
        // inflate(inflater, list, false) returns a binding whose root has no parent yet.
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException after
            // inflation has already happened.
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the root may
        // already be attached to parent when the exception escapes.
        AbnormalEventItemBinding binding = bind(root);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        // The returned binding holds the views found in root, whether or not root was added to
        // parent.
        return binding;
    }

    /**
     * Binds the specified <code>view</code> to a new instance of
     * {@link AbnormalEventItemBinding}.
     *
     * @param view The view corresponding to the {@code item_abnormal_event_statistics}
     *             layout.
     *
     * @return A new {@link AbnormalEventItemBinding} instance
     *         corresponding to the {@code item_abnormal_event_statistics} layout.
     *
     * @throws java.lang.NullPointerException if the view is <code>null</code>.
     */
    public static AbnormalEventItemBinding bind(View view) {
        // id always holds the ID currently being looked up. After a failed lookup it still names
        // the missing view, which the exception message below uses.
        int id = IdRes.pb_abnormal_event;
        // findViewById checks the view itself and its descendants. A null result means nothing in
        // this tree has that ID.
        ProgressBar progressBar = (ProgressBar) view.findViewById(id);
        // The nested checks stop at the first missing view. For example, if tv_event_name is
        // absent, id is left at IdRes.tv_event_name and tv_event_num is never looked up.
        if (progressBar != null) {
            id = IdRes.tv_event_name;
            TextView eventName = (TextView) view.findViewById(id);
            if (eventName != null) {
                id = IdRes.tv_event_num;
                TextView eventNum = (TextView) view.findViewById(id);
                if (eventNum != null) {
                    // The cast of view to ConstraintLayout happens only after all three children
                    // are found. A wrong root type is therefore reported as ClassCastException,
                    // not as a missing view.
                    return new AbnormalEventItemBinding((ConstraintLayout) view, progressBar, eventName, eventNum);
                }
            }
        }

        // getResourceName turns the numeric ID into its full name for the message. It throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, matching the documented contract of
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
