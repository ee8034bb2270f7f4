/*
 * Binds the views of the layout activity_property_take_care_task_main to typed, final fields. The
 * one-argument inflate calls the three-argument inflate with no parent. That method inflates the
 * layout unattached, adds it to the parent on request, and passes the new root to bind. bind looks
 * up each required view by id and throws NullPointerException naming the first id it cannot find;
 * otherwise it calls the private constructor. A returned binding therefore always holds non-null
 * views, and getRoot gives back the ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.property.take.care.view.widget.TYPropertyTabs;
import com.tuya.smart.widget.pager.ScrollViewPager;

public final class PropertyTakeCareTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollViewPager svpTask;

  @NonNull
  public final TYPropertyTabs tabTakeCareTask;

  @NonNull
  public final View toolbar;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * before construction.
   */
  private PropertyTakeCareTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollViewPager svpTask, @NonNull TYPropertyTabs tabTakeCareTask,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.svpTask = svpTask;
    this.tabTakeCareTask = tabTakeCareTask;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    return rootView;
  }

  @NonNull
  public static PropertyTakeCareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    PropertyTakeCareTaskBinding binding = inflate(inflater, null, false);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    return binding;
  }

  @NonNull
  public static PropertyTakeCareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    // Always inflates with attach set to false, because inflating with attach true would return
    // the parent instead of the layout root, and bind would then search the wrong view; attaching
    // is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_property_take_care_task_main, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTakeCareTaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it identifies exactly the view that
    // failed; lookups run in the order shown, so only the first missing view is reported.
    missingId: {
      id = HouseHolderViewIds.svp_task;
      ScrollViewPager svpTask = rootView.findViewById(id);
      if (svpTask == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tab_take_care_task;
      TYPropertyTabs tabTakeCareTask = rootView.findViewById(id);
      if (tabTakeCareTask == null) {
        break missingId;
      }

      id = HouseHolderViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups succeeded.
      return new PropertyTakeCareTaskBinding((ConstraintLayout) rootView, svpTask, tabTakeCareTask,
          toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
