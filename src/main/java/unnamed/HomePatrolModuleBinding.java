/*
 * Wraps one inflated patrol-module view tree and gives typed access to its ConstraintLayout root
 * and six child views. inflate builds the tree from PatrolLayouts.include_home_patrol_module and
 * passes it to bind. bind looks up each child by its PatrolIds id and creates an instance only
 * when every lookup succeeds. If a child is missing, bind throws a NullPointerException that names
 * the missing id. getRoot and getRootLayout both hand back the root stored at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;

/**
 * Instances come only from bind, so every public field refers to a view found under the stored
 * root.
 */
public final class HomePatrolModuleBinding implements ViewBinding {
    /**
     * Returns the rootView field exactly as the constructor set it. Because bind only constructs
     * after all six lookups succeed, the layout returned here always contains those children.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        // The root is read once into a local and returned unchanged. Nothing in this class
        // reassigns it after construction.
        ConstraintLayout root = this.rootView;
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        return root;
    }

    /**
     * The same object passed to bind, cast to ConstraintLayout at construction. A root of another
     * type passes all six lookups and then fails only at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout groupContent;

    @NonNull
    public final TextView tvMessageEmpty;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final TextView tvMessagePrefix;

    @NonNull
    public final TextView tvMessageSuffix;

    @NonNull
    public final TextView tvPatrolTask;

    private HomePatrolModuleBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout groupContent, @NonNull TextView tvMessageEmpty, @NonNull TextView tvMessageNum,
                                    @NonNull TextView tvMessagePrefix, @NonNull TextView tvMessageSuffix,
                                    @NonNull TextView tvPatrolTask) {
        this.rootView = rootView;
        this.groupContent = groupContent;
        this.tvMessageEmpty = tvMessageEmpty;
        this.tvMessageNum = tvMessageNum;
        this.tvMessagePrefix = tvMessagePrefix;
        this.tvMessageSuffix = tvMessageSuffix;
        this.tvPatrolTask = tvPatrolTask;
    }

    /**
     * Meets the ViewBinding contract by returning the same object as getRootLayout, widened to
     * View.
     */
    @Override
    @NonNull
    public View getRoot() {
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        // Delegating keeps a single read of rootView, so both getters always agree.
        return getRootLayout();
    }

    /**
     * Never attaches during inflation; attachment is done by hand afterwards. parent may be null
     * only when attachToParent is false. With true and a null parent, the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static HomePatrolModuleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root instead of the parent.
        // Passing parent still lets the root get layout params suited to that parent.
        View root = inflater.inflate(PatrolLayouts.include_home_patrol_module, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned root as the layout itself. bind then
            // searches that subtree and not the whole parent.
            parent.addView(root);
        }
        // Whether or not it was attached, the new root goes through the same lookup and validation
        // as an externally inflated view.
        return bind(root);
    }

    /**
     * Searches rootView's subtree for six required children in a fixed order and stops at the
     * first one missing. rootView itself must be non-null, because findViewById is called on it
     * directly.
     */
    @NonNull
    public static HomePatrolModuleBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it names the child that
        // was not found.
        int id;
        // Any break jumps straight past the construction to the throw below. Falling through the
        // whole block is the only path that returns a binding.
        missingId: {
            id = PatrolIds.group_content;
            LinearLayout groupContent = rootView.findViewById(id);
            if (groupContent == null) {
                // The first missing view ends the search, so later ids are never checked. For
                // example, if group_content is absent, id still equals PatrolIds.group_content
                // here even if other children are also missing.
                break missingId;
            }
            id = PatrolIds.tv_message_empty;
            TextView tvMessageEmpty = rootView.findViewById(id);
            if (tvMessageEmpty == null) {
                break missingId;
            }
            // Example: if group_content and tv_message_empty are found but this lookup returns
            // null, id stays PatrolIds.tv_message_num. The exception message then names that
            // resource.
            id = PatrolIds.tv_message_num;
            TextView tvMessageNum = rootView.findViewById(id);
            if (tvMessageNum == null) {
                break missingId;
            }
            id = PatrolIds.tv_message_prefix;
            TextView tvMessagePrefix = rootView.findViewById(id);
            if (tvMessagePrefix == null) {
                break missingId;
            }
            id = PatrolIds.tv_message_suffix;
            TextView tvMessageSuffix = rootView.findViewById(id);
            if (tvMessageSuffix == null) {
                break missingId;
            }
            id = PatrolIds.tv_patrol_task;
            TextView tvPatrolTask = rootView.findViewById(id);
            if (tvPatrolTask == null) {
                break missingId;
            }

            // Reached only when all six views are non-null. The cast can still throw
            // ClassCastException if the root is not a ConstraintLayout.
            HomePatrolModuleBinding b = new HomePatrolModuleBinding((ConstraintLayout) rootView, groupContent,
                    tvMessageEmpty, tvMessageNum, tvMessagePrefix, tvMessageSuffix, tvPatrolTask);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            Tracer.mark();
            Tracer.markLevel(0);
            // The returned binding keeps references to these views. Any later change to the
            // hierarchy is not reflected in the fields.
            return b;
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, so the
        // failure is readable. This call itself throws Resources.NotFoundException if the id is
        // unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name, e.g. "Missing required view
        // with ID: " followed by the tv_message_num entry's full name.
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        // Callers get an unchecked NullPointerException rather than a null result, so bind never
        // returns null.
        throw npe;
    }
}
