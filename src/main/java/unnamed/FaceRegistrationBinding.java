/*
 * Binds the views of a face registration layout to typed fields. inflate and inflateAndAttach
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks up each
 * child by identifier and fails on the first one that is absent. The root must be a
 * ConstraintLayout, since bind casts it and both root getters return it with that type. Every
 * field is final and set once by the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.community.face.ui.FaceIds;
import com.community.face.ui.FaceLayouts;

public final class FaceRegistrationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout body;

    public final TextView faceAgreement;

    public final LinearLayout faceButtons;

    public final ImageView faceImage;

    public final TextView faceMessage;

    public final TextView faceTip;

    public final TextView faceTitle;

    public final Space spaceBottom;

    public final Space spaceTop;

    /**
     * Typed as a plain View, so bind accepts any view class under this identifier.
     */
    public final View toolbar;

    private FaceRegistrationBinding(ConstraintLayout rootView, ConstraintLayout body, TextView faceAgreement, LinearLayout faceButtons, ImageView faceImage, TextView faceMessage, TextView faceTip, TextView faceTitle, Space spaceBottom, Space spaceTop, View toolbar) {
        this.rootView = rootView;
        this.body = body;
        this.faceAgreement = faceAgreement;
        this.faceButtons = faceButtons;
        this.faceImage = faceImage;
        this.faceMessage = faceMessage;
        this.faceTip = faceTip;
        this.faceTitle = faceTitle;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the views in field order, and each lookup first stores its identifier in id.
     * Breaking out of the labelled block therefore leaves id naming exactly the view that was
     * missing. Example: if body and face_agreement resolve but face_buttons does not, the
     * exception names face_buttons and no later lookup runs.
     */
    public static FaceRegistrationBinding bind(View rootView) {
        View view;
        int id = FaceIds.body;
        missingId: {
            ConstraintLayout body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            id = FaceIds.face_agreement;
            TextView faceAgreement = rootView.findViewById(id);
            if (faceAgreement == null) {
                break missingId;
            }

            id = FaceIds.face_buttons;
            LinearLayout faceButtons = rootView.findViewById(id);
            if (faceButtons == null) {
                break missingId;
            }

            id = FaceIds.face_image;
            ImageView faceImage = rootView.findViewById(id);
            if (faceImage == null) {
                break missingId;
            }

            id = FaceIds.face_message;
            TextView faceMessage = rootView.findViewById(id);
            if (faceMessage == null) {
                break missingId;
            }

            id = FaceIds.face_tip;
            TextView faceTip = rootView.findViewById(id);
            if (faceTip == null) {
                break missingId;
            }

            id = FaceIds.face_title;
            TextView faceTitle = rootView.findViewById(id);
            if (faceTitle == null) {
                break missingId;
            }

            id = FaceIds.space_bottom;
            Space spaceBottom = rootView.findViewById(id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = FaceIds.space_top;
            Space spaceTop = rootView.findViewById(id);
            if (spaceTop == null) {
                break missingId;
            }

            id = FaceIds.toolbar;
            view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // every child was found.
            return new FaceRegistrationBinding((ConstraintLayout) rootView, body, faceAgreement, faceButtons, faceImage, faceMessage, faceTip, faceTitle, spaceBottom, spaceTop, view);
        }
        // Reached only through a break; turns the numeric identifier into its resource name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    public static FaceRegistrationBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
        Inflates and optionally attaches the layout to provided parent, returns a reference to Binding attached
        to that layout.
     */
    public static FaceRegistrationBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean main) {
        // Inflates with attachToRoot false and adds the view itself; when main is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(FaceLayouts.activity_face_registration, parent, false);
        if (main) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
