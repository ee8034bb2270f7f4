/*
 * Binds the three required child views of the activity_property_monitor_list layout, along with
 * its ConstraintLayout root, to typed final fields. inflate turns the layout resource into a view
 * tree and hands its root to bind, and callers that already hold an inflated tree can call bind
 * directly. bind either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find, so a partly filled binding is never returned.
 */
package com.tuya.property.monitor.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.monitor.view.R;
import com.tuya.smart.uispecs.component.ScrollViewPager;
import com.tuya.smart.uispecs.component.tab.PagerTab;

import unnamed.Tracer;

public final class ActivityPropertyMonitorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final PagerTab tabEventCenter;

  @NonNull
  public final ScrollViewPager tabsViewpager;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityPropertyMonitorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarLayout, @NonNull PagerTab tabEventCenter,
      @NonNull ScrollViewPager tabsViewpager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.tabEventCenter = tabEventCenter;
    this.tabsViewpager = tabsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params that suit
    // it without adding the view. The add is done below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_property_monitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyMonitorListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is written before each search, so after a break it still names the failed view. For
    // example, with action_bar_layout present and tab_event_center absent, the second check
    // breaks, tab_event_center is reported, and tabs_viewpager is never searched.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.tab_event_center;
      PagerTab tabEventCenter = rootView.findViewById(id);
      if (tabEventCenter == null) {
        break missingId;
      }

      id = R.id.tabs_viewpager;
      ScrollViewPager tabsViewpager = rootView.findViewById(id);
      if (tabsViewpager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here even when all three ids were found.
      ActivityPropertyMonitorListBinding binding = new ActivityPropertyMonitorListBinding(
          (ConstraintLayout) rootView, actionBarLayout, tabEventCenter, tabsViewpager);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      return binding;
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    // The exception is built before the Tracer calls, so its stack trace is taken inside bind; if
    // a Tracer call throws, that exception propagates instead of this one.
    throw e;
  }
}
