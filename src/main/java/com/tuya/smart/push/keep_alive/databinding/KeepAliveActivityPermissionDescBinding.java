/*
 * Binds the views of the keep_alive_activity_permission_desc layout to a root ConstraintLayout, a
 * plain View for the action bar and a FragmentContainerView. A caller either calls inflate, which
 * inflates the layout and passes the new root to bind, or calls bind on a view already inflated
 * from that layout. bind looks up each child by ID and throws NullPointerException naming the
 * first missing one, so any binding it returns holds non-null references. getRoot and
 * getRootLayout both return the same stored root.
 */
package com.tuya.smart.push.keep_alive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.push.keep_alive.R;

import unnamed.Tracer;

/**
 * Instances are built only through bind, because the constructor is private, so every field has
 * passed bind's null checks before any caller sees it.
 */
public final class KeepAliveActivityPermissionDescBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot or getRootLayout; it is the view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind does not cast it and any view type under that ID is accepted.
   */
  @NonNull
  public final View actionBarLayout;

  /**
   * Found under R.id.keep_alive_fragment_container and cast in bind, so a view of another type
   * under that ID raises ClassCastException there.
   */
  @NonNull
  public final FragmentContainerView keepAliveFragmentContainer;

  /**
   * Only stores the references; all lookups and checks happen in bind before this runs.
   */
  private KeepAliveActivityPermissionDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarLayout,
      @NonNull FragmentContainerView keepAliveFragmentContainer) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.keepAliveFragmentContainer = keepAliveFragmentContainer;
  }

  /**
   * Meets the ViewBinding contract by widening the ConstraintLayout from getRootLayout to View, so
   * both getters always return the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    // The root is read once into a local, and that local is the value returned after the calls
    // below.
    ConstraintLayout root = getRootLayout();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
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
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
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
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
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
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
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
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    return root;
  }

  /**
   * Typed accessor for callers that need ConstraintLayout methods without casting the result of
   * getRoot.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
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
    Tracer.mark();
    // The field is final and set once in the constructor, so repeated calls always yield the same
    // instance.
    ConstraintLayout rootView = this.rootView;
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
    Tracer.hit(0);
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
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    return rootView;
  }

  /**
   * Convenience form for a root with no parent, such as an activity's content view.
   */
  @NonNull
  public static KeepAliveActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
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
    KeepAliveActivityPermissionDescBinding binding;
    // Passing a null parent and false means the layout is inflated without parent layout params
    // and never attached, so the caller must add the root somewhere itself, for example through
    // setContentView(binding.getRoot()).
    binding = inflate(inflater, null, false);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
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
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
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
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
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
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    return binding;
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. parent may be null only
   * when attachToParent is false; with attachToParent true and a null parent, parent.addView
   * throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static KeepAliveActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so inflater.inflate returns the layout's own
    // root rather than parent; that root is what bind must receive, because bind casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.keep_alive_activity_permission_desc, parent, false);
    // Attachment is done here by hand after inflation, which gives the same tree as letting the
    // inflater attach, but keeps root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required ID, bind throws; when attachToParent is true, root
    // has already been added to parent by then.
    KeepAliveActivityPermissionDescBinding binding = bind(root);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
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
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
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
    Tracer.hit(0);
    Tracer.hit(0);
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
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    return binding;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding both IDs in its tree; otherwise it throws
   * ClassCastException for a wrong root type, or NullPointerException for a missing child.
   * Children are checked in a fixed order, action bar first, so when both are missing only
   * actionBarLayout is named.
   */
  @NonNull
  public static KeepAliveActivityPermissionDescBinding bind(@NonNull View rootView) {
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
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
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
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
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
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    int id;
    id = R.id.action_bar_layout;
    // findViewById searches rootView and all its descendants, and returns null when no view
    // carries the ID.
    View actionBarLayout = rootView.findViewById(id);
    // A null here would otherwise be stored in a field marked NonNull, so the failure is raised
    // now, at bind time, rather than later at first use.
    if (actionBarLayout == null) {
      String missingId = "actionBarLayout";
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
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
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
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
      Tracer.mark();
      // The message names the Java field, not the XML ID; a missing action_bar_layout gives
      // "Missing required view with ID: actionBarLayout".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.keep_alive_fragment_container;
    // The cast happens before the null check; a null result casts without error, while a view of
    // the wrong class throws ClassCastException here.
    FragmentContainerView keepAliveFragmentContainer = (FragmentContainerView) rootView.findViewById(id);
    // Reached only after the action bar lookup succeeded, so this branch reports the container
    // alone.
    if (keepAliveFragmentContainer == null) {
      String missingId = "keepAliveFragmentContainer";
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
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
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
      Tracer.hit(0);
      Tracer.mark();
      Tracer.hit(0);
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
      Tracer.mark();
      // Same message form as above, for example "Missing required view with ID:
      // keepAliveFragmentContainer".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast is the last step, so a root that is not a ConstraintLayout fails only after
    // both children were found.
    KeepAliveActivityPermissionDescBinding binding = new KeepAliveActivityPermissionDescBinding((ConstraintLayout) rootView, actionBarLayout,
        keepAliveFragmentContainer);
    Tracer.mark();
    Tracer.hit(0);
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
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.hit(0);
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
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
    Tracer.mark();
    Tracer.hit(0);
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
    return binding;
  }
}
