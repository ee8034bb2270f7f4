/*
 * View binding for a patrol list item: inflate builds the item layout and optionally attaches it
 * to a parent. bind then resolves eight required child views by id, two LinearLayouts and six
 * TextViews, into final fields. Binding fails with a NullPointerException naming the first id not
 * found, so a returned instance has every field set. The root is exposed both as a
 * ConstraintLayout and as a plain View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayoutIds;

public final class PropertyPatrolItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  
  public final LinearLayout llLeft;

  
  public final LinearLayout llRight;

  
  public final TextView tvPatrolAddressLabel;

  
  public final TextView tvPatrolNum;

  
  public final TextView tvPatrolStatus;

  
  public final TextView tvPatrolTime;

  
  public final TextView tvPatrolTimeLabel;

  
  public final TextView tvPatrolTitle;

  private PropertyPatrolItemBinding(ConstraintLayout rootView, LinearLayout llLeft,
      LinearLayout llRight, TextView tvPatrolAddressLabel, TextView tvPatrolNum,
      TextView tvPatrolStatus, TextView tvPatrolTime, TextView tvPatrolTimeLabel,
      TextView tvPatrolTitle) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvPatrolAddressLabel = tvPatrolAddressLabel;
    this.tvPatrolNum = tvPatrolNum;
    this.tvPatrolStatus = tvPatrolStatus;
    this.tvPatrolTime = tvPatrolTime;
    this.tvPatrolTimeLabel = tvPatrolTimeLabel;
    this.tvPatrolTitle = tvPatrolTitle;
  }

  /**
   * Gives callers the root with its ConstraintLayout type; getRoot returns the same object widened
   * to View to satisfy ViewBinding.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  
  public static PropertyPatrolItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the root returned is the item layout rather than the
    // parent; attaching happens by hand just below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(PatrolLayoutIds.item_property_patrol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static PropertyPatrolItemBinding bind(View rootView) {
    
    int id;
    // Lookups run in a fixed order and each assigns id first, so a break leaves id pointing at the
    // first missing view and skips the rest.
    missingId: {
      id = PatrolIds.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = PatrolIds.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = PatrolIds.tv_patrol_address_label;
      TextView tvPatrolAddressLabel = rootView.findViewById(id);
      if (tvPatrolAddressLabel == null) {
        break missingId;
      }

      id = PatrolIds.tv_patrol_num;
      TextView tvPatrolNum = rootView.findViewById(id);
      if (tvPatrolNum == null) {
        break missingId;
      }

      id = PatrolIds.tv_patrol_status;
      TextView tvPatrolStatus = rootView.findViewById(id);
      if (tvPatrolStatus == null) {
        break missingId;
      }

      id = PatrolIds.tv_patrol_time;
      TextView tvPatrolTime = rootView.findViewById(id);
      if (tvPatrolTime == null) {
        break missingId;
      }

      id = PatrolIds.tv_patrol_time_label;
      TextView tvPatrolTimeLabel = rootView.findViewById(id);
      if (tvPatrolTimeLabel == null) {
        break missingId;
      }

      id = PatrolIds.tv_patrol_title;
      TextView tvPatrolTitle = rootView.findViewById(id);
      if (tvPatrolTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new PropertyPatrolItemBinding((ConstraintLayout) rootView, llLeft, llRight,
          tvPatrolAddressLabel, tvPatrolNum, tvPatrolStatus, tvPatrolTime, tvPatrolTimeLabel,
          tvPatrolTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
