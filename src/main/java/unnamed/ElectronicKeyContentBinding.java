/*
 * Looks up eight child views of an inflated layout by resource ID and holds them, plus the
 * layout's root, as final fields, so callers can reach them without repeated lookups. The
 * one-argument inflate passes a null parent to the three-argument inflate. That method inflates
 * the layout, adds it to the parent if asked, and hands the root to bind. bind checks each
 * required child in a fixed order. It either builds the instance or throws a NullPointerException
 * that names the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

public final class ElectronicKeyContentBinding implements ViewBinding {

    /**
     * Like every public field below, this is assigned once by the private constructor and is
     * non-null whenever the instance came from bind, because bind refuses to build an instance
     * while any lookup returned null.
     */
    public final ConstraintLayout defaultEmptyLayout;

    public final CommunitySmartRecyclerView defaultList;

    public final TYTextView defaultEmptyMarks;

    public final TYTextView marksText;

    /**
     * The view passed to bind itself, cast to ConstraintLayout; it stays private and is reached
     * only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    public final ConstraintLayout searchEmptyLayout;

    public final TYImageView searchEmptyIcon;

    public final CommunitySmartRecyclerView searchResultList;

    public final TYTextView searchTipText;

    /**
     * Only bind calls this constructor. The parameter order differs from the field declaration
     * order, so a change here must follow the parameters, not the fields.
     */
    private ElectronicKeyContentBinding(ConstraintLayout rootLayout, ConstraintLayout defaultEmptyLayout, ConstraintLayout searchEmptyLayout, TYImageView searchEmptyIcon, CommunitySmartRecyclerView defaultList, CommunitySmartRecyclerView searchResultList, TYTextView defaultEmptyMarks, TYTextView marksText, TYTextView searchTipText) {
        this.rootLayout = rootLayout;
        this.defaultEmptyLayout = defaultEmptyLayout;
        this.searchEmptyLayout = searchEmptyLayout;
        this.searchEmptyIcon = searchEmptyIcon;
        this.defaultList = defaultList;
        this.searchResultList = searchResultList;
        this.defaultEmptyMarks = defaultEmptyMarks;
        this.marksText = marksText;
        this.searchTipText = searchTipText;
    }

    /**
     * Searches the given view and its descendants with findViewById, one ID at a time, in nested
     * ifs. The first null result skips every remaining lookup and falls through to the throw at
     * the end.
     */
    public static ElectronicKeyContentBinding bind(View view) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // id is reassigned just before each lookup, so when a lookup returns null, id still holds
        // the ID that failed. For example, if tv_marks is absent, the six earlier lookups succeed,
        // the check after tv_marks fails, and the message names tv_marks.
        int id = IdRes.cl_electronic_default_empty;
        // Each cast is unchecked against the layout, so a view with the right ID but a different
        // class ends bind with a ClassCastException instead of the NullPointerException below.
        ConstraintLayout defaultEmptyLayout = (ConstraintLayout) view.findViewById(id);
        if (defaultEmptyLayout != null) {
            id = IdRes.cl_electronic_search_empty;
            ConstraintLayout searchEmptyLayout = (ConstraintLayout) view.findViewById(id);
            if (searchEmptyLayout != null) {
                id = IdRes.iv_search_empty;
                TYImageView searchEmptyIcon = (TYImageView) view.findViewById(id);
                if (searchEmptyIcon != null) {
                    id = IdRes.rv_electronic_default_list;
                    CommunitySmartRecyclerView defaultList = (CommunitySmartRecyclerView) view.findViewById(id);
                    if (defaultList != null) {
                        id = IdRes.rv_electronic_search_result;
                        CommunitySmartRecyclerView searchResultList = (CommunitySmartRecyclerView) view.findViewById(id);
                        if (searchResultList != null) {
                            id = IdRes.tv_default_empty_marks;
                            TYTextView defaultEmptyMarks = (TYTextView) view.findViewById(id);
                            if (defaultEmptyMarks != null) {
                                id = IdRes.tv_marks;
                                TYTextView marksText = (TYTextView) view.findViewById(id);
                                if (marksText != null) {
                                    id = IdRes.tv_search_tip;
                                    TYTextView searchTipText = (TYTextView) view.findViewById(id);
                                    if (searchTipText != null) {
                                        // The root cast happens only after all eight children were
                                        // found, so a wrong root type shows up here, not earlier.
                                        return new ElectronicKeyContentBinding((ConstraintLayout) view, defaultEmptyLayout, searchEmptyLayout, searchEmptyIcon, defaultList, searchResultList, defaultEmptyMarks, marksText, searchTipText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name so the message is readable.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent given, the inflated root is not attached anywhere, and the caller must add
     * getRoot() to a view hierarchy itself.
     */
    public static ElectronicKeyContentBinding inflate(LayoutInflater layoutInflater) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        // A null parent together with false matches what the three-argument method needs, since
        // with attachToParent false it never calls addView on the null parent.
        ElectronicKeyContentBinding binding = inflate(layoutInflater, null, false);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return binding;
    }

    /**
     * The layout is always inflated with attachToParent false, so inflate returns the layout's own
     * root rather than the parent. The parent is still passed so that it can supply layout
     * parameters. When attachToParent is true, viewGroup must be non-null or addView throws.
     */
    public static ElectronicKeyContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutRes.layout_electronic_key_content, viewGroup, false);
        if (attachToParent) {
            // Adding the view manually keeps the returned root equal to the inflated layout, which
            // bind requires.
            viewGroup.addView(view);
        }
        // bind runs after the view has been attached. A missing child therefore throws while the
        // view is already in the parent.
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        Tracer.mark(0);
        return this.rootLayout;
    }
}
