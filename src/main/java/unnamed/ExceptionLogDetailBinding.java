/*
 * Binds the exception detail screen's layout to typed fields. The inflate methods build the view
 * tree from the layout resource and hand it to bind. bind looks up each required child by id in a
 * fixed order, then either returns a binding holding all of them or throws naming the first absent
 * id. The root itself must be a LinearLayout, and the fields are fixed once the private
 * constructor runs, so a binding exists only when every view was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.eba.exceptionlog.view.R;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class ExceptionLogDetailBinding implements ViewBinding {
  /**
   * The inflated root; it is private and exposed only through getRoot, unlike the child views,
   * which are public.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TYCommonToolbar titleBar;
  @NonNull
  public final TextView deviceNameText;
  @NonNull
  public final TextView deviceIdText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView locationText;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView pageSizeFlagText;
  @NonNull
  public final TextView pageIndexFlagText;
  @NonNull
  public final LinearLayout contactLayout;
  @NonNull
  public final LinearLayout contactContainer;
  @NonNull
  public final TextView ownerText;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final TextView descriptionText;

  private ExceptionLogDetailBinding(@NonNull LinearLayout rootView, @NonNull TYCommonToolbar titleBar, @NonNull TextView deviceNameText, @NonNull TextView deviceIdText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView locationText, @NonNull TextView levelText, @NonNull TextView pageSizeFlagText, @NonNull TextView pageIndexFlagText, @NonNull LinearLayout contactLayout, @NonNull LinearLayout contactContainer, @NonNull TextView ownerText, @NonNull TextView remarkText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.deviceNameText = deviceNameText;
    this.deviceIdText = deviceIdText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.levelText = levelText;
    this.pageSizeFlagText = pageSizeFlagText;
    this.pageIndexFlagText = pageIndexFlagText;
    this.contactLayout = contactLayout;
    this.contactContainer = contactContainer;
    this.ownerText = ownerText;
    this.remarkText = remarkText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: it passes a null parent and no attaching, so the root's
   * layout attributes are not resolved against any parent.
   */
  @NonNull
  public static ExceptionLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the parent is used
    // only to build layout params. The explicit addView below does the attaching, and bind then
    // gets the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_exception_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionLogDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; when a lookup fails the labeled block is left with
    // this value, so the exception names exactly that id.
    int id;
    // Each break skips the constructor call and falls through to the error path, and lookups stop
    // at the first missing view. For example, a layout lacking tv_exception_detail_level fails
    // there and never searches for the views after it.
    missingId: {
      id = R.id.tb_exception_log_detail;
      TYCommonToolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_device_name;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_device_id;
      TextView deviceIdText = rootView.findViewById(id);
      if (deviceIdText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_location;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_level;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_deal;
      TextView pageSizeFlagText = rootView.findViewById(id);
      if (pageSizeFlagText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_timely;
      TextView pageIndexFlagText = rootView.findViewById(id);
      if (pageIndexFlagText == null) {
        break missingId;
      }
      id = R.id.ll_exception_detail_contact;
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      id = R.id.ll_exception_detail_contact_container;
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_owner;
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }
      id = R.id.tv_exception_detail_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }
      // Reached only when all fourteen children were found; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ExceptionLogDetailBinding((LinearLayout) rootView, titleBar, deviceNameText, deviceIdText, statusText, timeText, locationText, levelText, pageSizeFlagText, pageIndexFlagText, contactLayout, contactContainer, ownerText, remarkText, descriptionText);
    }
    // getResourceName gives the id's full resource name, so the message says which view the layout
    // lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
