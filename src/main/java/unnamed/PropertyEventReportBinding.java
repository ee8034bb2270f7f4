/*
 * Typed view holder for the event report screen. inflate creates the layout and optionally adds it
 * to a parent, then hands the root to bind. bind finds the three text views, the picture list, the
 * submit button and the title view, and fails at once if any is absent. The fields are final and
 * set once, so callers reach the views directly without repeated findViewById lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.button.TYCommonButton;

public final class PropertyEventReportBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TYTextView tvEventTitle;
    public final TYTextView tvEventContent;
    public final TYTextView tvEventType;
    public final TYTextView tvEventPicAuto;
    public final RecyclerView picContainer;
    public final TYCommonButton btnSubmit;

    private PropertyEventReportBinding(ConstraintLayout rootView, TYTextView tvEventTitle, TYTextView tvEventContent,
                                       TYTextView tvEventType, TYTextView tvEventPicAuto, RecyclerView picContainer,
                                       TYCommonButton btnSubmit) {
        this.rootView = rootView;
        this.tvEventTitle = tvEventTitle;
        this.tvEventContent = tvEventContent;
        this.tvEventType = tvEventType;
        this.tvEventPicAuto = tvEventPicAuto;
        this.picContainer = picContainer;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the layout's root layout_ attributes are not resolved against any
     * container.
     */
    public static PropertyEventReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent so its layout params apply, but adds the view only when asked;
     * with attachToParent true, parent must not be null.
     */
    public static PropertyEventReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PatrolLayouts.activity_property_event_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout; the root itself must be a
     * ConstraintLayout, or the cast below throws ClassCastException.
     */
    public static PropertyEventReportBinding bind(View rootView) {
        TYTextView tvEventTitle = rootView.findViewById(PatrolIds.tv_event_title);
        TYTextView tvEventContent = rootView.findViewById(PatrolIds.tv_event_content);
        TYTextView tvEventType = rootView.findViewById(PatrolIds.tv_event_type);
        TYTextView tvEventPicAuto = rootView.findViewById(PatrolIds.tv_event_pic_auto);
        RecyclerView picContainer = rootView.findViewById(PatrolIds.rv_pic_container);
        TYCommonButton btnSubmit = rootView.findViewById(PatrolIds.btn_submit);
        // A single missing view fails the whole bind with the layout's name, rather than leaving a
        // null field to break later code.
        if (tvEventTitle == null || tvEventContent == null || tvEventType == null || tvEventPicAuto == null
                || picContainer == null || btnSubmit == null) {
            throw new NullPointerException("Missing required view in activity_property_event_report");
        }
        return new PropertyEventReportBinding((ConstraintLayout) rootView, tvEventTitle, tvEventContent, tvEventType,
                tvEventPicAuto, picContainer, btnSubmit);
    }
}
