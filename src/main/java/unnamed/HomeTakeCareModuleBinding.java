/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: a Group, a
 * title and two message TextViews. inflate() creates the layout and passes it to bind(), which
 * looks up each view by id in a fixed order. bind() stops at the first view it cannot find and
 * throws with that view's resource name. Instances are made only through bind().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.Ids;
import com.tuya.property.take.care.view.Layouts;

public final class HomeTakeCareModuleBinding implements ViewBinding {
    /**
     * Returned by getRoot() as the binding's top-level view.
     */
    private final ConstraintLayout rootView;

    public final Group rightContent;
    public final TextView title;
    public final TextView tvMessageEmpty;
    public final TextView tvMessageNum;

    private HomeTakeCareModuleBinding(ConstraintLayout rootView, Group rightContent, TextView title, TextView tvMessageEmpty, TextView tvMessageNum) {
        this.rootView = rootView;
        this.rightContent = rightContent;
        this.title = title;
        this.tvMessageEmpty = tvMessageEmpty;
        this.tvMessageNum = tvMessageNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeTakeCareModuleBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id that
        // failed; that id is then turned into a resource name for the exception.
        int id;
        missingId:
        {
            id = Ids.rightContent;
            Group rightContent = rootView.findViewById(id);
            if (rightContent == null) {
                break missingId;
            }

            id = Ids.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = Ids.tv_message_empty;
            TextView tvMessageEmpty = rootView.findViewById(id);
            if (tvMessageEmpty == null) {
                break missingId;
            }

            id = Ids.tv_message_num;
            TextView tvMessageNum = rootView.findViewById(id);
            if (tvMessageNum == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other view type
            // throws ClassCastException here.
            return new HomeTakeCareModuleBinding((ConstraintLayout) rootView, rightContent, title, tvMessageEmpty,
                    tvMessageNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeTakeCareModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets the parent supply layout params, but the
        // view is not added. It is added below only on request, and that branch needs a non-null
        // parent.
        View root = inflater.inflate(Layouts.include_home_take_care_module, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
