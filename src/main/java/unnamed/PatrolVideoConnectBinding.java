/*
 * Binds the views of the patrol video connection overlay into typed fields, either by inflating
 * its layout or by looking the views up under a given root. The connecting text, an error group
 * with its icon, picture and message, and a retry text are all required. The bind step checks them
 * in a fixed order and throws naming the first one absent, so a built instance has none null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayoutIds;

public final class PatrolVideoConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind uses the root itself for this field
     * instead of looking it up by ID.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final ImageView errorPicture;

    @NonNull
    public final TextView connectingText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView retryText;

    private PatrolVideoConnectBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout constraintLayout,
                                      @NonNull Group errorGroup, @NonNull ImageView errorIcon,
                                      @NonNull ImageView errorPicture,
                                      @NonNull TextView connectingText, @NonNull TextView errorText,
                                      @NonNull TextView retryText) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorPicture = errorPicture;
        this.connectingText = connectingText;
        this.errorText = errorText;
        this.retryText = retryText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same ConstraintLayout as getRootLayout, typed as View to meet the ViewBinding
     * contract.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static PatrolVideoConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolVideoConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved, and attaching is done
        // separately below. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(PatrolLayoutIds.include_property_patrol_video_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolVideoConnectBinding bind(@NonNull View rootView) {
        int id;
        // The id variable tracks the ID of each lookup as it is tried, so breaking out of the
        // labeled block leaves it holding the ID of the view that was not found.
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = PatrolIds.group_error;
            Group errorGroup = rootView.findViewById(id);
            if (errorGroup == null) {
                break missingId;
            }

            id = PatrolIds.iv_error;
            ImageView errorIcon = rootView.findViewById(id);
            if (errorIcon == null) {
                break missingId;
            }

            id = PatrolIds.iv_error_pic;
            ImageView errorPicture = rootView.findViewById(id);
            if (errorPicture == null) {
                break missingId;
            }

            id = PatrolIds.tv_connecting;
            TextView connectingText = rootView.findViewById(id);
            if (connectingText == null) {
                break missingId;
            }

            id = PatrolIds.tv_error;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = PatrolIds.tv_retry;
            TextView retryText = rootView.findViewById(id);
            if (retryText == null) {
                break missingId;
            }

            return new PatrolVideoConnectBinding((ConstraintLayout) rootView, constraintLayout,
                    errorGroup, errorIcon, errorPicture, connectingText, errorText, retryText);
        }
        // For example, if tv_error is absent, id equals PatrolIds.tv_error at this point and its
        // resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
