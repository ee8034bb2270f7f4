/*
 * Inflates an exception-list layout and binds its two required child views into typed fields, with
 * the root exposed as a ConstraintLayout. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and then hand off to bind. bind looks up each child by
 * id in order and throws if one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;

public final class ExceptionListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout emptyLayout;

    public final CommunitySmartRecyclerView exceptionList;

    private ExceptionListBinding(ConstraintLayout rootView, LinearLayout emptyLayout,
            CommunitySmartRecyclerView exceptionList) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.exceptionList = exceptionList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExceptionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExceptionListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than the parent,
        // which is what bind needs. So when attachToParent is true, the view is added by hand and
        // parent must be non-null.
        View root = inflater.inflate(LayoutResources.fragment_exception_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExceptionListBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = IdResources.ll_exception_empty;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = IdResources.rv_exception_list;
            CommunitySmartRecyclerView exceptionList = rootView.findViewById(id);
            if (exceptionList == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout. Any other root
            // type throws ClassCastException here.
            return new ExceptionListBinding((ConstraintLayout) rootView, emptyLayout, exceptionList);
        }
        // Because id is reassigned before each lookup, it names the view that failed. For example,
        // if the empty layout is found but the list is not, id holds rv_exception_list.
        // getResourceName turns that id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
