/*
 * Binds a layout holding an image view and two text views to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id and builds the binding only when all
 * three are found. Otherwise it reports the first missing view by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;

public final class ItemDeviceMonitorTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView typeIcon;

  @NonNull
  public final TextView equipmentNum;

  @NonNull
  public final TextView typeName;

  private ItemDeviceMonitorTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView typeIcon, @NonNull TextView equipmentNum,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.equipmentNum = equipmentNum;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMonitorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(LayoutResources.item_device_monitor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMonitorTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. The labeled block lets all three checks share one error path.
    missingId: {
      id = IdResources.sdv_equment_type;
      SimpleDraweeView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = IdResources.tv_equipment_num;
      TextView equipmentNum = rootView.findViewById(id);
      if (equipmentNum == null) {
        break missingId;
      }

      id = IdResources.tv_equment_type;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemDeviceMonitorTypeBinding((ConstraintLayout) rootView, typeIcon, equipmentNum,
          typeName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
