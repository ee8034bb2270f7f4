/*
 * Binds one inflated layout to typed references for its root and four children: a submit button, a
 * text input with a word count, a RecyclerView and a plain view. inflate delegates to
 * inflateWithParent with no parent; inflateWithParent inflates the layout resource, adds it to a
 * parent if asked, then passes the root to bind. bind resolves each child by resource ID in a
 * fixed order and either constructs the binding or throws, naming the first child not found. Every
 * field is final and set only by the private constructor, so a binding never changes after bind
 * returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.property.take.care.view.ViewIds;
import com.tuya.smart.widget.common.button.TYCommonButton;
import com.tuya.smart.widget.common.edittextwithwordcount.TYCommonEditTextWithWordCount;

/**
 * ViewBinding implementation whose instances come only from bind, reached directly or through the
 * two inflate methods, because the constructor is private.
 */
public final class ActivityPropertyTakeCareTaskHandleBinding implements ViewBinding {

    /**
     * Root of the inflated layout, stored after bind casts the incoming view; a root that is not a
     * ConstraintLayout fails with ClassCastException before any binding exists.
     */
    private final ConstraintLayout rootView;

    /**
     * Non-null once built: bind breaks out before the constructor whenever this or any other
     * lookup returns null, and the same holds for every public field below.
     */
    public final TYCommonButton btnSubmit;

    /**
     * findViewById's generic result is cast to this word-count widget type at the assignment in
     * bind, so a view of another class under et_handle fails there with ClassCastException.
     */
    public final TYCommonEditTextWithWordCount etHandle;

    /**
     * Receives the view found under rv_upload_pic, cast to RecyclerView by the same assignment
     * rule, so a view of another class at that ID also fails in bind.
     */
    public final RecyclerView rvUploadPic;

    /**
     * Kept as plain View, so bind accepts any view class found under the toolbar ID.
     */
    public final View toolbar;

    /**
     * Only assigns; bind has already checked every argument for null before calling this.
     */
    private ActivityPropertyTakeCareTaskHandleBinding(ConstraintLayout rootView, TYCommonButton btnSubmit,
                                                      TYCommonEditTextWithWordCount etHandle, RecyclerView rvUploadPic, View toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etHandle = etHandle;
        this.rvUploadPic = rvUploadPic;
        this.toolbar = toolbar;
    }

    /**
     * Gives the root with its ConstraintLayout type; rootView is final and the Tracer calls
     * receive nothing from this object, so the return is always the reference the constructor
     * stored.
     */
    public ConstraintLayout getRootLayout() {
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
        Tracer.tickValue(0);
        Tracer.tickValue(0);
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
        return rootView;
    }

    /**
     * Meets the ViewBinding contract by returning getRootLayout's result widened to View, so both
     * accessors yield one instance; it also runs getRootLayout's own Tracer calls on every access.
     */
    @Override
    public View getRoot() {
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
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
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
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        return getRootLayout();
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater Inflater instance
     * @return the binding
     */
    public static ActivityPropertyTakeCareTaskHandleBinding inflate(LayoutInflater inflater) {

        // Nothing is inflated until the inflateWithParent call below; the calls before it pass no
        // values into that call.
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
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
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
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
        Tracer.tickValue(0);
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
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        // A null parent with false means the root is inflated without parent layout parameters and
        // is never added to a view group here; the addView branch is skipped, so the null parent
        // cannot throw.
        ActivityPropertyTakeCareTaskHandleBinding binding = inflateWithParent(inflater, null, false);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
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
    public static ActivityPropertyTakeCareTaskHandleBinding inflateWithParent(LayoutInflater inflater,
                                                                              ViewGroup parent, boolean attachToParent) {

        // When attachToParent is true, parent must be non-null; otherwise addView throws
        // NullPointerException after inflation has already happened.
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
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
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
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
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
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
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent; a non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(LayoutIds.activity_property_take_care_task_handle, parent, false);
        // Adding the root after inflation gives the same parent-child result as inflating
        // attached, while keeping root as the view bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the root already attached to
        // parent; on success the binding is held in a local and returned unchanged after the
        // trailing calls.
        ActivityPropertyTakeCareTaskHandleBinding binding = bind(root);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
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
        Tracer.tickValue(0);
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
        Tracer.tickValue(0);
        Tracer.tick();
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
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        return binding;
    }

    /**
     * Binds the views of an inflated root view.
     *
     * @param view Root view.
     * @return the binding
     * @throws NullPointerException if a required view is missing
     */
    public static ActivityPropertyTakeCareTaskHandleBinding bind(View view) {
        // The leading calls pass no values into the lookups; binding work starts at the id
        // declaration further down.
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
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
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
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        // id always holds the ID of the lookup being tried, because each step assigns it before
        // findViewById; after a break it identifies the missing child for the error message.
        int id;
        // A labeled block gives one shared failure path: success returns from inside it, so the
        // lines after the block run only after a break.
        missing:
        {
            // Lookups run in this fixed order and the first null stops the search; for example, if
            // both et_handle and toolbar are absent, the error names only et_handle.
            id = ViewIds.btn_submit;
            TYCommonButton btnSubmit = view.findViewById(id);
            if (btnSubmit == null) {
                break missing;
            }
            id = ViewIds.et_handle;
            TYCommonEditTextWithWordCount etHandle = view.findViewById(id);
            if (etHandle == null) {
                break missing;
            }
            id = ViewIds.rv_upload_pic;
            RecyclerView rvUploadPic = view.findViewById(id);
            if (rvUploadPic == null) {
                break missing;
            }
            id = ViewIds.toolbar;
            View toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missing;
            }
            // Reached only when all four lookups succeeded; the cast means bind must be given the
            // layout's ConstraintLayout root, not a child or another container.
            return new ActivityPropertyTakeCareTaskHandleBinding((ConstraintLayout) view, btnSubmit,
                    etHandle, rvUploadPic, toolbar);
        }
        // getResourceName converts the numeric ID into its resource name and throws
        // Resources.NotFoundException if the ID is unknown to this view's resources.
        String missingId = view.getResources().getResourceName(id);
        // Failure surfaces as NullPointerException, never as a null return, so callers always
        // receive a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
