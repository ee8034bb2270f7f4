/*
 * Binds a refresh header layout to typed fields for its Lottie loading animation and refresh text
 * label, found by ID. Instances come only from bind, which fails fast when either child view is
 * absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tuya.property.conveniencelending.view.R;
import com.tuya.smart.uispecs.component.CustomRefreshHeadLayout;

public final class RefreshHeadBinding implements ViewBinding {
  private final CustomRefreshHeadLayout rootView;

  public final LottieAnimationView ivLoad;

  public final TextView tvRefresh;

  private RefreshHeadBinding(CustomRefreshHeadLayout rootView,
      LottieAnimationView ivLoad, TextView tvRefresh) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.tvRefresh = tvRefresh;
  }

  public static RefreshHeadBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that was not found; if iv_load is found but tvRefresh is not, the message
    // names tvRefresh's resource.
    missingId: {
      id = R.id.iv_load;
      LottieAnimationView ivLoad = rootView.findViewById(id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CustomRefreshHeadLayout; any other view type
      // throws ClassCastException here.
      return new RefreshHeadBinding((CustomRefreshHeadLayout) rootView, ivLoad, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CustomRefreshHeadLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }
}
