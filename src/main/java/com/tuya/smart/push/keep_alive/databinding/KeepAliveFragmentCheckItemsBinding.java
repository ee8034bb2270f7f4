/*
 * Binds the keep_alive_fragment_check_items layout to a root ConstraintLayout, a RecyclerView list
 * and a tutorial TextView. inflate inflates the layout, attaches it to a parent if asked, and
 * passes the root to bind. bind finds each child by ID, throws NullPointerException naming the
 * first one missing, and only then builds the binding.
 */
package com.tuya.smart.push.keep_alive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.push.keep_alive.R;

import unnamed.Tracer;

/**
 * The constructor is private, so bind is the only way to build an instance, and every reference it
 * stores has already passed bind's checks.
 */
public final class KeepAliveFragmentCheckItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.keep_alive_check_list; a view of another class under that ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView keepAliveCheckList;

  /**
   * Found under R.id.keep_alive_view_tutorial and cast to TextView in bind.
   */
  @NonNull
  public final TextView keepAliveViewTutorial;

  private KeepAliveFragmentCheckItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView keepAliveCheckList, @NonNull TextView keepAliveViewTutorial) {
    this.rootView = rootView;
    this.keepAliveCheckList = keepAliveCheckList;
    this.keepAliveViewTutorial = keepAliveViewTutorial;
  }

  /**
   * Widens the stored ConstraintLayout to View for the ViewBinding contract; it returns the same
   * object as getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    ConstraintLayout root = getRootLayout();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    return root;
  }

  /**
   * Returns the final root field unchanged, so every call yields the instance given to bind.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    ConstraintLayout rootView = this.rootView;
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    return rootView;
  }

  @NonNull
  public static KeepAliveFragmentCheckItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    KeepAliveFragmentCheckItemsBinding binding;
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    // A null parent with false attachment leaves the root detached and without parent layout
    // params; the caller must place it, for example by returning it from a fragment's
    // onCreateView.
    binding = inflate(inflater, null, false);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    return binding;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static KeepAliveFragmentCheckItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.keep_alive_fragment_check_items, parent, false);
    // When attachToParent is true, the root is added to parent before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the list first and the tutorial text second; if both are missing, only
   * keepAliveCheckList is named in the exception.
   */
  @NonNull
  public static KeepAliveFragmentCheckItemsBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.keep_alive_check_list;
    // findViewById searches rootView and its descendants; the cast lets a null through but throws
    // ClassCastException for a view that is not a RecyclerView.
    RecyclerView keepAliveCheckList = (RecyclerView) rootView.findViewById(id);
    if (keepAliveCheckList == null) {
      String missingId = "keepAliveCheckList";
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      // The message uses the field name, for example "Missing required view with ID:
      // keepAliveCheckList".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.keep_alive_view_tutorial;
    TextView keepAliveViewTutorial = (TextView) rootView.findViewById(id);
    // Reached only when the list was found, so this reports the tutorial view alone, as "Missing
    // required view with ID: keepAliveViewTutorial".
    if (keepAliveViewTutorial == null) {
      String missingId = "keepAliveViewTutorial";
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after both lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException only once both children exist.
    KeepAliveFragmentCheckItemsBinding binding = new KeepAliveFragmentCheckItemsBinding((ConstraintLayout) rootView, keepAliveCheckList,
        keepAliveViewTutorial);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    return binding;
  }
}
