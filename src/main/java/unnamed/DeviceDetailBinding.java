/*
 * Binds the device detail screen layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * wraps them all in one holder whose fields are final. The device status and exception-count
 * sections are bound through their own binding classes, so their children are reached through
 * deviceStatusBinding and exceptionCountBinding. The chain runs from inflate(inflater) to the
 * three-argument inflate and then to bind, and bind can also be called alone on an existing view.
 * If any required view is absent, bind throws NullPointerException naming that view's resource, so
 * a layout edit that drops or renames an id fails at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class DeviceDetailBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. A layout whose root is another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id layout_device_status and handed to that section's own binding, so
   * its children are reached through this field.
   */
  @NonNull
  public final DeviceStatusBinding deviceStatusBinding;

  @NonNull
  public final LayoutExceptionCountBinding exceptionCountBinding;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView monitorInfoList;

  @NonNull
  public final TYTextView deviceMonitorTip;

  @NonNull
  public final TYTextView deviceName;

  @NonNull
  public final TYTextView deviceStatus;

  @NonNull
  public final TYTextView monitorTime;

  @NonNull
  public final TYTextView openClose;

  @NonNull
  public final TYCommonToolbar toolbar;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which checks every lookup for
   * null before it gets here. That keeps every field non-null in any instance.
   */
  private DeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceStatusBinding deviceStatusBinding,
      @NonNull LayoutExceptionCountBinding exceptionCountBinding,
      @NonNull LinearLayout emptyLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView monitorInfoList, @NonNull TYTextView deviceMonitorTip,
      @NonNull TYTextView deviceName, @NonNull TYTextView deviceStatus,
      @NonNull TYTextView monitorTime, @NonNull TYTextView openClose,
      @NonNull TYCommonToolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.deviceStatusBinding = deviceStatusBinding;
    this.exceptionCountBinding = exceptionCountBinding;
    this.emptyLayout = emptyLayout;
    this.nestedScrollView = nestedScrollView;
    this.monitorInfoList = monitorInfoList;
    this.deviceMonitorTip = deviceMonitorTip;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.monitorTime = monitorTime;
    this.openClose = openClose;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root captured in a local before the trailing Trace2 calls. getRoot relies on this
   * method for its value.
   */
  @NonNull
  public LinearLayout getRootView() {
    Trace2.a();
    Trace2.b(0);
    LinearLayout root = this.rootView;
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    return root;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout as getRootView, widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    LinearLayout layout = getRootView();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    return layout;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build layout params
   * from and is left unattached. The caller must add it somewhere itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static DeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    return inflate(inflater, (ViewGroup) null, false);
  }

  /**
   * The parent is used for layout params, and attaching is done by hand below. When attachToParent
   * is true, parent must not be null or addView throws.
   */
  @NonNull
  public static DeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    // attachToRoot is always false here because with true LayoutInflater returns the parent, not
    // the inflated root. bind needs the inflated root in order to cast it and search it.
    View root = inflater.inflate(LayoutResources.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order through nested ifs, and the first null lookup falls through to
   * the throw below. For example, if tv_device_name is absent, i was set to that id just before
   * the lookup, so the message names it. In that case the status, exception-count, empty-layout,
   * scroll view, list and tip lookups all succeeded.
   */
  @NonNull
  public static DeviceDetailBinding bind(@NonNull View rootView) {
    // i holds the id of the view being looked up, so a missing view is reported by its name
    int i = IdResources.layout_device_status;
    View localView = rootView.findViewById(i);
    if (localView != null) {
      // The nested section is bound straight away through its own binding, before the next lookup
      // in this method runs.
      DeviceStatusBinding localDeviceStatusBinding = DeviceStatusBinding.bind(localView);
      i = IdResources.layout_exception_count;
      View localView2 = rootView.findViewById(i);
      if (localView2 != null) {
        LayoutExceptionCountBinding localExceptionCountBinding = LayoutExceptionCountBinding.bind(localView2);
        i = IdResources.ll_empty;
        // These casts are unchecked. If a view with this id exists but has another type, the
        // result is ClassCastException, not the missing-view message.
        LinearLayout localLinearLayout = (LinearLayout) rootView.findViewById(i);
        if (localLinearLayout != null) {
          i = IdResources.nsv_root;
          NestedScrollView localNestedScrollView = (NestedScrollView) rootView.findViewById(i);
          if (localNestedScrollView != null) {
            i = IdResources.rv_monitor_info;
            RecyclerView localRecyclerView = (RecyclerView) rootView.findViewById(i);
            if (localRecyclerView != null) {
              i = IdResources.tv_device_monitor_tip;
              TYTextView localTYTextView = (TYTextView) rootView.findViewById(i);
              if (localTYTextView != null) {
                i = IdResources.tv_device_name;
                TYTextView localTYTextView2 = (TYTextView) rootView.findViewById(i);
                if (localTYTextView2 != null) {
                  i = IdResources.tv_device_status;
                  TYTextView localTYTextView3 = (TYTextView) rootView.findViewById(i);
                  if (localTYTextView3 != null) {
                    i = IdResources.tv_monitor_time;
                    TYTextView localTYTextView4 = (TYTextView) rootView.findViewById(i);
                    if (localTYTextView4 != null) {
                      i = IdResources.tv_open_close;
                      TYTextView localTYTextView5 = (TYTextView) rootView.findViewById(i);
                      if (localTYTextView5 != null) {
                        i = IdResources.ty_toolbar_device_detail;
                        TYCommonToolbar localTYCommonToolbar = (TYCommonToolbar) rootView.findViewById(i);
                        if (localTYCommonToolbar != null) {
                          i = IdResources.view_line;
                          View localView3 = rootView.findViewById(i);
                          if (localView3 != null) {
                            // Reached only when all twelve lookups returned views. The root itself
                            // is cast to LinearLayout only at this point.
                            return new DeviceDetailBinding((LinearLayout) rootView, localDeviceStatusBinding,
                                localExceptionCountBinding, localLinearLayout, localNestedScrollView,
                                localRecyclerView, localTYTextView, localTYTextView2, localTYTextView3,
                                localTYTextView4, localTYTextView5, localTYCommonToolbar, localView3);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the int id of the first missing view into its package:type/entry form
    // for the exception message.
    String name = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
