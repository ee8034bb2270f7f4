/*
 * Binds one row of a patrol point list into a typed holder with a public field per view. The row's
 * root is a ConstraintLayout holding seven required child views. inflate builds the row from its
 * layout resource and passes the root to bind, which looks up each child by id in a fixed order.
 * The binding is constructed only when all seven views are found. The first missing child stops
 * the lookup and raises a NullPointerException naming that child's resource, so a binding never
 * holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunityExpandTextView;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.view.widget.PropertyEventListHorizontalTextView;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

public final class PatrolPointItemBinding implements ViewBinding {
    /**
     * The root of the row: the view passed to bind, cast to ConstraintLayout. getRoot and
     * getRootLayout both return it.
     */
    private final ConstraintLayout rootView;

    /**
     * A nested container found by the id cl_event. It is a separate view from the root, though
     * both are ConstraintLayouts.
     */
    public final ConstraintLayout clEvent;

    public final TYImageView pointLogo;

    /**
     * Found by the id tv_task_abnormal_note and typed as the expandable text widget, so the lookup
     * in bind is typed the same way.
     */
    public final CommunityExpandTextView abnormalNote;

    public final TYTextView pointName;

    public final TYTextView pointNum;

    public final TYTextView pointStatus;

    public final PropertyEventListHorizontalTextView reportedEvents;

    /**
     * Private, so only bind creates instances, after every lookup has returned non-null.
     */
    private PatrolPointItemBinding(ConstraintLayout rootView, ConstraintLayout clEvent,
            TYImageView pointLogo, CommunityExpandTextView abnormalNote,
            TYTextView pointName, TYTextView pointNum, TYTextView pointStatus,
            PropertyEventListHorizontalTextView reportedEvents) {
        this.rootView = rootView;
        this.clEvent = clEvent;
        this.pointLogo = pointLogo;
        this.abnormalNote = abnormalNote;
        this.pointName = pointName;
        this.pointNum = pointNum;
        this.pointStatus = pointStatus;
        this.reportedEvents = reportedEvents;
    }

    /**
     * Returns the root as a View to satisfy ViewBinding, going through getRootLayout so both
     * accessors return the same object.
     */
    @Override
    public View getRoot() {
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        return getRootLayout();
    }

    /**
     * Gives callers the root with its ConstraintLayout type, without a cast.
     */
    public ConstraintLayout getRootLayout() {
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        return rootView;
    }

    /**
     * Inflating with attachToParent false still uses parent for the layout params; the view is
     * added to parent only when asked, which needs a non-null parent. bind then checks the new
     * tree, so a layout that lacks any of the seven ids throws here.
     */
    public static PatrolPointItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        View root = inflater.inflate(PatrolLayouts.item_property_patrol_point_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        PatrolPointItemBinding binding = bind(root);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        return binding;
    }

    /**
     * rootView must be the row's ConstraintLayout root. The cast in the constructor call throws
     * ClassCastException otherwise, but only after all seven lookups have passed.
     */
    public static PatrolPointItemBinding bind(View rootView) {
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Each step assigns id before searching, so on a break id names the view that was not
            // found. Example: if cl_event and iv_task_point_logo resolve but tv_task_abnormal_note
            // does not, the block exits at the third check with id equal to tv_task_abnormal_note.
            // The remaining four lookups never run.
            id = PatrolIds.cl_event;
            ConstraintLayout clEvent = rootView.findViewById(id);
            if (clEvent == null) {
                break missingId;
            }

            id = PatrolIds.iv_task_point_logo;
            TYImageView pointLogo = rootView.findViewById(id);
            if (pointLogo == null) {
                break missingId;
            }

            id = PatrolIds.tv_task_abnormal_note;
            CommunityExpandTextView abnormalNote = rootView.findViewById(id);
            if (abnormalNote == null) {
                break missingId;
            }

            id = PatrolIds.tv_task_point_name;
            TYTextView pointName = rootView.findViewById(id);
            if (pointName == null) {
                break missingId;
            }

            id = PatrolIds.tv_task_point_num;
            TYTextView pointNum = rootView.findViewById(id);
            if (pointNum == null) {
                break missingId;
            }

            id = PatrolIds.tv_task_point_status;
            TYTextView pointStatus = rootView.findViewById(id);
            if (pointStatus == null) {
                break missingId;
            }

            id = PatrolIds.tv_task_reported_events;
            PropertyEventListHorizontalTextView reportedEvents = rootView.findViewById(id);
            if (reportedEvents == null) {
                break missingId;
            }

            // All seven views are non-null here. After the root, the arguments follow the lookup
            // order. Swapping two views of the same type, such as pointNum and pointStatus, would
            // still compile but bind the wrong labels.
            return new PatrolPointItemBinding((ConstraintLayout) rootView, clEvent, pointLogo,
                    abnormalNote, pointName, pointNum, pointStatus, reportedEvents);
        }
        // Turns the numeric id into a resource name for the message; getResourceName itself throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is "Missing required view with ID: " followed by the resource name
        // of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
