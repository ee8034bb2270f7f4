/*
 * Wraps the views of one inflated layout so callers can reach six child views and the root through
 * fields instead of repeated lookups. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout, adds it to the parent if asked and hands the view to bind.
 * bind looks up each child by its id in a fixed order. It then either builds the binding through
 * the private constructor or throws NullPointerException naming the first id it could not find.
 * getRoot and getRootLayout both return the root view captured at construction, and every field is
 * final once a binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.smart.widget.TYTextView;

/** View binding for layout include_property_patrol_picture_detail. */
public final class PatrolPictureDetailBinding implements ViewBinding {
  /**
   * Found by PatrolIds.group_pic_failure. Like every public view field here it is non-null,
   * because bind returns a binding only after all six lookups succeed.
   */
  public final Group group;

  /**
   * Found by PatrolIds.iv_patrol_pic; it is the one child typed as SimpleDraweeView.
   */
  public final SimpleDraweeView pictureImage;

  /* <p>Fields: ConstraintLayout rootView, Group group, ImageView errorImage, SimpleDraweeView pictureImage, TYTextView errorText, View errorBackground, ImageView errorCircle.  */
  private final ConstraintLayout rootView;

  /**
   * Found by PatrolIds.iv_error. errorText, errorBackground and errorCircle below come from
   * tv_error, view_error_bg and view_error_circle.
   */
  public final ImageView errorImage;

  public final TYTextView errorText;

  public final View errorBackground;

  public final ImageView errorCircle;

  /**
   * Private, so bind is the only way to get an instance. It copies the references without checking
   * them and relies on bind's null checks.
   */
  private PatrolPictureDetailBinding(ConstraintLayout rootView, Group group, ImageView errorImage,
      SimpleDraweeView pictureImage, TYTextView errorText, View errorBackground,
      ImageView errorCircle) {
    this.rootView = rootView;
    this.group = group;
    this.errorImage = errorImage;
    this.pictureImage = pictureImage;
    this.errorText = errorText;
    this.errorBackground = errorBackground;
    this.errorCircle = errorCircle;
  }

  /**
   * Meets the ViewBinding contract by returning getRootLayout's result, which is the same rootView
   * object typed as a plain View.
   */
  @Override
  public View getRoot() {
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    ConstraintLayout layout = getRootLayout();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    return layout;
  }

  /**
   * Returns the view that was passed to bind, already cast to ConstraintLayout, for callers that
   * need the layout type.
   */
  public ConstraintLayout getRootLayout() {
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static PatrolPictureDetailBinding inflate(LayoutInflater inflater) {
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    // A null parent requires attachToParent to be false here; passing true would reach
    // parent.addView on null.
    PatrolPictureDetailBinding binding = inflate(inflater, null, false);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    return binding;
  }

  public static PatrolPictureDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    // Always inflates with attachToRoot false and attaches in a separate step. A non-null parent
    // still supplies layout parameters to the inflated root, as LayoutInflater does when it is
    // given a root.
    View view = inflater.inflate(PatrolLayouts.include_property_patrol_picture_detail, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after the optional addView, so if bind throws, the view has already been added
    // to the parent.
    PatrolPictureDetailBinding binding = bind(view);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    return binding;
  }

  /**
   * Accepts any already inflated view of this layout, not only one produced by inflate. The view
   * itself must be a ConstraintLayout.
   */
  public static PatrolPictureDetailBinding bind(View view) {
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any null lookup breaks out to the error path below. Reaching the end of the
    // block means every view was found, and the binding is returned.
    missingId: {
      // Lookups run in this fixed order and the first missing one wins. If both tv_error and
      // view_error_bg are absent, the message names tv_error because the search stops there.
      id = PatrolIds.group_pic_failure;
      // findViewById searches the view and its descendants, so each id must exist somewhere inside
      // the inflated tree.
      Group group = view.findViewById(id);
      if (group == null) {
        break missingId;
      }
      id = PatrolIds.iv_error;
      ImageView errorImage = view.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }
      id = PatrolIds.iv_patrol_pic;
      SimpleDraweeView pictureImage = view.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }
      id = PatrolIds.tv_error;
      TYTextView errorText = view.findViewById(id);
      if (errorText == null) {
        break missingId;
      }
      id = PatrolIds.view_error_bg;
      View errorBackground = view.findViewById(id);
      if (errorBackground == null) {
        break missingId;
      }
      id = PatrolIds.view_error_circle;
      ImageView errorCircle = view.findViewById(id);
      if (errorCircle == null) {
        break missingId;
      }
      // The cast happens only after all ids are found. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-id message.
      PatrolPictureDetailBinding binding = new PatrolPictureDetailBinding((ConstraintLayout) view, group, errorImage, pictureImage, errorText, errorBackground, errorCircle);
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace();
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.trace();
      Tracer.trace();
      return binding;
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace();
    // The exception is built before the trace calls and thrown only after them.
    throw exception;
  }
}
