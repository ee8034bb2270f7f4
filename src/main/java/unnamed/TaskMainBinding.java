/*
 * Wraps a layout with a ConstraintLayout root and exposes three required children: a PagerTab, a
 * ScrollViewPager and a TYCommonToolbar. The inflate overloads build the view without attaching it
 * and add it to the parent only when asked. They then call bind, which resolves the children in a
 * fixed order. If any child is absent, bind throws and names the first id that failed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskLayout;
import com.tuya.smart.uispecs.component.ScrollViewPager;
import com.tuya.smart.uispecs.component.tab.PagerTab;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class TaskMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagerTab tab;

  @NonNull
  public final ScrollViewPager pager;

  @NonNull
  public final TYCommonToolbar toolbar;

  private TaskMainBinding(@NonNull ConstraintLayout rootView, @NonNull PagerTab tab,
      @NonNull ScrollViewPager pager, @NonNull TYCommonToolbar toolbar) {
    this.rootView = rootView;
    this.tab = tab;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, not the parent, while
    // still letting the parent supply layout params.
    View root = inflater.inflate(AlertTaskLayout.activity_task_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; the one-argument overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only on failure and
    // id identifies the missing view.
    missingId: {
      id = AlertTaskId.tab_task;
      PagerTab tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, when the tab is found but the pager is
      // absent, the message names the pager's id.
      id = AlertTaskId.tabs_viewpager_scroll;
      ScrollViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = AlertTaskId.toolbar;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new TaskMainBinding((ConstraintLayout) rootView, tab, pager, toolbar);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
