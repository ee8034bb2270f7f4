/*
 * Holds direct references to the views of the device detail info layout so callers can reach them
 * without repeated lookups. inflate builds the layout from its resource and hands the root to
 * bind, which can also be used on a root that is already inflated. bind finds each required child
 * by ID and passes them all to the private constructor. If any child is missing, it throws before
 * an instance exists, so every view field of a constructed binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.LayoutRes;
import com.tuya.smart.widget.TYTextView;

public final class DeviceDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBar;

  @NonNull
  public final LinearLayout llBindQr;

  @NonNull
  public final RecyclerView rvComponentInfo;

  @NonNull
  public final RecyclerView rvCustomParams;

  @NonNull
  public final TYTextView tvBindQr;

  @NonNull
  public final TYTextView tvComponentInfoEmpty;

  @NonNull
  public final TYTextView tvDeviceBrand;

  @NonNull
  public final TYTextView tvDeviceDetailedAddress;

  @NonNull
  public final TYTextView tvDeviceInstallationAddress;

  @NonNull
  public final TYTextView tvDeviceName;

  @NonNull
  public final TYTextView tvDeviceState;

  @NonNull
  public final TYTextView tvDeviceType;

  @NonNull
  public final TYTextView tvEnableTime;

  @NonNull
  public final TYTextView tvIsSmartDevice;

  @NonNull
  public final TYTextView tvWarrantyTime;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private DeviceDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBar,
      @NonNull LinearLayout llBindQr, @NonNull RecyclerView rvComponentInfo,
      @NonNull RecyclerView rvCustomParams, @NonNull TYTextView tvBindQr,
      @NonNull TYTextView tvComponentInfoEmpty, @NonNull TYTextView tvDeviceBrand,
      @NonNull TYTextView tvDeviceDetailedAddress, @NonNull TYTextView tvDeviceInstallationAddress,
      @NonNull TYTextView tvDeviceName, @NonNull TYTextView tvDeviceState,
      @NonNull TYTextView tvDeviceType, @NonNull TYTextView tvEnableTime,
      @NonNull TYTextView tvIsSmartDevice, @NonNull TYTextView tvWarrantyTime) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llBindQr = llBindQr;
    this.rvComponentInfo = rvComponentInfo;
    this.rvCustomParams = rvCustomParams;
    this.tvBindQr = tvBindQr;
    this.tvComponentInfoEmpty = tvComponentInfoEmpty;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceDetailedAddress = tvDeviceDetailedAddress;
    this.tvDeviceInstallationAddress = tvDeviceInstallationAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvDeviceType = tvDeviceType;
    this.tvEnableTime = tvEnableTime;
    this.tvIsSmartDevice = tvIsSmartDevice;
    this.tvWarrantyTime = tvWarrantyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutRes.activity_device_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching; lookups search only the root's own subtree, so attaching
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static DeviceDetailInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which the exception message then names.
    int id;
    // Each lookup breaks out of this block on the first null, so only the first missing view in
    // this order is reported; for example, if both ll_bind_qr and tv_bind_qr are absent, the
    // message names ll_bind_qr.
    missingId: {
      id = IdRes.action_bar_layout;
      // Kept as a plain View, so a view of any type with this ID satisfies the check.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = IdRes.ll_bind_qr;
      LinearLayout llBindQr = rootView.findViewById(id);
      if (llBindQr == null) {
        break missingId;
      }

      id = IdRes.rv_component_info;
      RecyclerView rvComponentInfo = rootView.findViewById(id);
      if (rvComponentInfo == null) {
        break missingId;
      }

      id = IdRes.rv_custom_params;
      RecyclerView rvCustomParams = rootView.findViewById(id);
      if (rvCustomParams == null) {
        break missingId;
      }

      id = IdRes.tv_bind_qr;
      TYTextView tvBindQr = rootView.findViewById(id);
      if (tvBindQr == null) {
        break missingId;
      }

      id = IdRes.tv_component_info_empty;
      TYTextView tvComponentInfoEmpty = rootView.findViewById(id);
      if (tvComponentInfoEmpty == null) {
        break missingId;
      }

      id = IdRes.tv_device_brand;
      TYTextView tvDeviceBrand = rootView.findViewById(id);
      if (tvDeviceBrand == null) {
        break missingId;
      }

      id = IdRes.tv_device_detailed_address;
      TYTextView tvDeviceDetailedAddress = rootView.findViewById(id);
      if (tvDeviceDetailedAddress == null) {
        break missingId;
      }

      id = IdRes.tv_device_installation_address;
      TYTextView tvDeviceInstallationAddress = rootView.findViewById(id);
      if (tvDeviceInstallationAddress == null) {
        break missingId;
      }

      id = IdRes.tv_device_name;
      TYTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = IdRes.tv_device_state;
      TYTextView tvDeviceState = rootView.findViewById(id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = IdRes.tv_device_type;
      TYTextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = IdRes.tv_enable_time;
      TYTextView tvEnableTime = rootView.findViewById(id);
      if (tvEnableTime == null) {
        break missingId;
      }

      id = IdRes.tv_is_smart_device;
      TYTextView tvIsSmartDevice = rootView.findViewById(id);
      if (tvIsSmartDevice == null) {
        break missingId;
      }

      id = IdRes.tv_warranty_time;
      TYTextView tvWarrantyTime = rootView.findViewById(id);
      if (tvWarrantyTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new DeviceDetailInfoBinding((ConstraintLayout) rootView, actionBar, llBindQr,
          rvComponentInfo, rvCustomParams, tvBindQr, tvComponentInfoEmpty, tvDeviceBrand,
          tvDeviceDetailedAddress, tvDeviceInstallationAddress, tvDeviceName, tvDeviceState,
          tvDeviceType, tvEnableTime, tvIsSmartDevice, tvWarrantyTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
