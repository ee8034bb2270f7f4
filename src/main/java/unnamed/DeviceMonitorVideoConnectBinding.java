/*
 * Holds typed references to the views of the video-connect layout, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and then delegates to bind; bind
 * can also be called directly on a view that is already inflated. bind looks up six child views by
 * ID and throws as soon as one is absent. The root ConstraintLayout is stored twice, privately as
 * rootView and publicly as layout, and getRoot returns it by way of getLayout. All fields are
 * final and set once in the private constructor, so an instance never changes after binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.DeviceMonitorIds;
import com.tuya.property.eba.device.monitor.view.DeviceMonitorLayouts;

public final class DeviceMonitorVideoConnectBinding implements ViewBinding {
    /**
     * Root returned by getLayout and getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Public alias of the root: bind passes the same cast rootView for both this field and
     * rootView, so layout and getRoot() are one object.
     */
    public final ConstraintLayout layout;

    /**
     * ConstraintLayout Group, so a visibility change on it applies to every view it references at
     * once.
     */
    public final Group errorGroup;

    public final ImageView errorIcon;

    public final ImageView errorPic;

    public final TextView connectingText;

    public final TextView errorText;

    public final TextView retryText;

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null.
     */
    private DeviceMonitorVideoConnectBinding(ConstraintLayout rootView, ConstraintLayout layout,
                                             Group errorGroup, ImageView errorIcon, ImageView errorPic,
                                             TextView connectingText, TextView errorText, TextView retryText) {
        this.rootView = rootView;
        this.layout = layout;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorPic = errorPic;
        this.connectingText = connectingText;
        this.errorText = errorText;
        this.retryText = retryText;
    }

    @Override
    public View getRoot() {
        ConstraintLayout root = this.getLayout();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        return root;
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand when attachToRoot is set. This
     * way bind always receives the layout's own root, not the parent that LayoutInflater returns
     * when it attaches.
     */
    public static DeviceMonitorVideoConnectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        View view = inflater.inflate(
                DeviceMonitorLayouts.include_property_device_monitor_video_connect, root, false);
        // With attachToRoot true and root null, addView throws NullPointerException before bind
        // runs.
        if(attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each required child in turn and stops at the first one missing. The labelled block
     * lets every failed check share one error path, which knows the failing ID through id.
     */
    public static DeviceMonitorVideoConnectBinding bind(View rootView) {
        // Declared outside the block so the ID of the failing lookup is still in scope after
        // break.
        int id;
        missingId: {
            // This cast throws ClassCastException before any lookup if rootView is not a
            // ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // id is set before each findViewById. For example, if iv_error is missing, id already
            // holds iv_error when control leaves the block, so the message names that view.
            id = DeviceMonitorIds.group_error;
            Group errorGroup = rootView.findViewById(id);
            if (errorGroup == null) {
                break missingId;
            }

            id = DeviceMonitorIds.iv_error;
            ImageView errorIcon = rootView.findViewById(id);
            if (errorIcon == null) {
                break missingId;
            }

            id = DeviceMonitorIds.iv_error_pic;
            ImageView errorPic = rootView.findViewById(id);
            if (errorPic == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_connecting;
            TextView connectingText = rootView.findViewById(id);
            if (connectingText == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_error;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_retry;
            TextView retryText = rootView.findViewById(id);
            if (retryText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views; the same rootView fills
            // both the private root and the public layout field.
            return new DeviceMonitorVideoConnectBinding((ConstraintLayout) rootView,
                    layout, errorGroup, errorIcon, errorPic, connectingText, errorText, retryText);
        }
        // getResourceName turns the int ID into its full resource name for the message. It throws
        // Resources.NotFoundException instead if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by returning null, so callers never hold a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload for callers with no parent: the view is inflated unattached, and the binding is
     * captured before the following calls and returned as is.
     */
    public static DeviceMonitorVideoConnectBinding inflate(LayoutInflater inflater) {
        DeviceMonitorVideoConnectBinding ret = DeviceMonitorVideoConnectBinding.inflate(inflater, null, false);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        return ret;
    }

    /**
     * Returns rootView through the local ret. The field is final, so the surrounding calls cannot
     * change which root is returned.
     */
    public ConstraintLayout getLayout() {
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        ConstraintLayout ret = rootView;
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        return ret;

    }
}
