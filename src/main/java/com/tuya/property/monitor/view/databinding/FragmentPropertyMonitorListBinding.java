/*
 * Holds typed references to the views of the fragment_property_monitor_list layout, so callers can
 * reach them without doing their own lookups. Instances come only from bind. Callers either pass
 * bind a view that is already inflated, or call inflate, which inflates the layout and then hands
 * its root to bind. bind checks that five required child views exist under the root and throws a
 * NullPointerException naming the first one it cannot find; otherwise it passes the root and the
 * five views to the private constructor. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.tuya.property.monitor.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.monitor.view.R;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

import unnamed.Tracer;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class FragmentPropertyMonitorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group from the layout; changing its visibility changes the visibility of the
   * views the layout lists as its members.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final TYImageView ivEmpty;

  /**
   * rvChooseList and rvEventCenterList are looked up under different ids, so they are two distinct
   * list views even though they share a type.
   */
  @NonNull
  public final SmartRecyclerView rvChooseList;

  @NonNull
  public final SmartRecyclerView rvEventCenterList;

  @NonNull
  public final TYTextView tvEmpty;

  /**
   * Private, so the only way to build a binding is through bind, which calls this only after each
   * of the five lookups has returned non-null; the constructor itself does no checks.
   */
  private FragmentPropertyMonitorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull TYImageView ivEmpty,
      @NonNull SmartRecyclerView rvChooseList, @NonNull SmartRecyclerView rvEventCenterList,
      @NonNull TYTextView tvEmpty) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.rvChooseList = rvChooseList;
    this.rvEventCenterList = rvEventCenterList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout because bind cast it;
   * the field is final, so the same object comes back on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    ConstraintLayout rootView = this.rootView;
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): the layout is inflated with no parent, so the
   * returned root is not attached anywhere and its XML layout parameters are not resolved against
   * a parent.
   */
  @NonNull
  public static FragmentPropertyMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    Tracer.markValue(0);
    Tracer.mark();
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static FragmentPropertyMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent's type, yet returns the layout's own root rather than parent. bind needs that root to
    // find the child views and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_property_monitor_list, parent, false);
    // Adding the view by hand after inflation ends the same way as attachToRoot true, while root
    // keeps pointing at the inflated view instead of at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout's tree, such as the one inflate creates.
   * rootView must itself be a ConstraintLayout, or the cast at construction throws a
   * ClassCastException once all five lookups have succeeded.
   */
  @NonNull
  public static FragmentPropertyMonitorListBinding bind(@NonNull View rootView) {
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    // id holds the resource id of the lookup being tried, so when a lookup fails and control
    // breaks out of the labelled block, it still names the missing view.
    int id;
    // The labelled block works as a forward jump: any break skips the remaining lookups and the
    // constructor and lands on the error path below, while the success path returns from inside
    // the block.
    missingId: {
      // Lookups run in a fixed order: group_empty, iv_empty, rv_choose_list, rv_event_center_list,
      // tv_empty. Only the first missing view is reported; for example, if iv_empty and tv_empty
      // are both absent, the exception names iv_empty because the break happens before tv_empty is
      // searched.
      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      TYImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_choose_list;
      SmartRecyclerView rvChooseList = rootView.findViewById(id);
      if (rvChooseList == null) {
        break missingId;
      }

      id = R.id.rv_event_center_list;
      SmartRecyclerView rvEventCenterList = rootView.findViewById(id);
      if (rvEventCenterList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TYTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      FragmentPropertyMonitorListBinding binding = new FragmentPropertyMonitorListBinding(
          (ConstraintLayout) rootView, groupEmpty, ivEmpty, rvChooseList, rvEventCenterList, tvEmpty);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.mark();
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.markValue(0);
      Tracer.mark();
      return binding;
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message names the view rather than an integer; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at the end of the method, so bind never returns a partly filled
    // binding.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    throw exception;
  }
}
