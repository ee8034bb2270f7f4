/*
 * Holds typed references to the views of a workbench menu layout: a root FrameLayout with image
 * views for menu icons, a toolbar with title texts and a PagerTab, two text views and a divider
 * view. The static bind method is the only way to build an instance. It looks up each child of an
 * already inflated root by resource ID and stops at the first one that is absent. After binding,
 * callers read the public final fields directly, and getRoot returns the root through
 * getRootLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.uispecs.component.tab.PagerTab;
import com.tuya.smart.workbench.R;

public final class WorkbenchMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView ivMenuEnergy;

  @NonNull
  public final ImageView ivMenuFirst;

  @NonNull
  public final ImageView ivMenuIpc;

  @NonNull
  public final ImageView ivMenuLeft1;

  @NonNull
  public final ImageView ivMenuLeft2;

  @NonNull
  public final ImageView ivMenuPlaceholder;

  @NonNull
  public final ImageView ivMenuSecond;

  @NonNull
  public final ImageView ivMenuSecurity;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final PagerTab toolbarPb;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTopView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRightColor;

  @NonNull
  public final View vTitleDownLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private WorkbenchMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView ivMenuEnergy,
      @NonNull ImageView ivMenuFirst, @NonNull ImageView ivMenuIpc, @NonNull ImageView ivMenuLeft1,
      @NonNull ImageView ivMenuLeft2, @NonNull ImageView ivMenuPlaceholder,
      @NonNull ImageView ivMenuSecond, @NonNull ImageView ivMenuSecurity,
      @NonNull TextView toolbarLeftTitle, @NonNull PagerTab toolbarPb, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTopView, @NonNull TextView tvCancel, @NonNull TextView tvRightColor,
      @NonNull View vTitleDownLine) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivMenuEnergy = ivMenuEnergy;
    this.ivMenuFirst = ivMenuFirst;
    this.ivMenuIpc = ivMenuIpc;
    this.ivMenuLeft1 = ivMenuLeft1;
    this.ivMenuLeft2 = ivMenuLeft2;
    this.ivMenuPlaceholder = ivMenuPlaceholder;
    this.ivMenuSecond = ivMenuSecond;
    this.ivMenuSecurity = ivMenuSecurity;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.toolbarPb = toolbarPb;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTopView = toolbarTopView;
    this.tvCancel = tvCancel;
    this.tvRightColor = tvRightColor;
    this.vTitleDownLine = vTitleDownLine;
  }

  /**
   * Returns the stored root typed as FrameLayout. The FlowPadding calls run before the return and
   * do not change which object comes back.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    FrameLayout root = this.rootView;
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.pad(0);
    return root;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout. The FlowPadding calls here run
   * first, then those inside getRootLayout, and the same root object is returned.
   */
  @Override
  @NonNull
  public View getRoot() {
    FlowPadding.pad(0);
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.tick();
    FlowPadding.pad(0);
    FlowPadding.tick();
    FlowPadding.pad(0);
    return getRootLayout();
  }

  @NonNull
  public static WorkbenchMenuBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the labeled block is left early it still holds the ID of
    // the view that was not found, which the error message then names.
    int id;
    // Each failed lookup breaks out of this block. The return at its end is reached only when all
    // fifteen lookups have found a view.
    missingId: {
      id = R.id.iv_menu_energy;
      ImageView ivMenuEnergy = (ImageView) rootView.findViewById(id);
      if (ivMenuEnergy == null) {
        break missingId;
      }

      id = R.id.iv_menu_first;
      ImageView ivMenuFirst = (ImageView) rootView.findViewById(id);
      if (ivMenuFirst == null) {
        break missingId;
      }

      id = R.id.iv_menu_ipc;
      ImageView ivMenuIpc = (ImageView) rootView.findViewById(id);
      if (ivMenuIpc == null) {
        break missingId;
      }

      id = R.id.iv_menu_left_1;
      ImageView ivMenuLeft1 = (ImageView) rootView.findViewById(id);
      if (ivMenuLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_left_2;
      ImageView ivMenuLeft2 = (ImageView) rootView.findViewById(id);
      if (ivMenuLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_menu_placeholder;
      ImageView ivMenuPlaceholder = (ImageView) rootView.findViewById(id);
      if (ivMenuPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_menu_second;
      ImageView ivMenuSecond = (ImageView) rootView.findViewById(id);
      if (ivMenuSecond == null) {
        break missingId;
      }

      id = R.id.iv_menu_security;
      ImageView ivMenuSecurity = (ImageView) rootView.findViewById(id);
      if (ivMenuSecurity == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, with no lookup. The cast throws
      // ClassCastException if the root is not a FrameLayout, but only after the eight image
      // lookups have succeeded.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.toolbar_left_title;
      TextView toolbarLeftTitle = (TextView) rootView.findViewById(id);
      if (toolbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_pb;
      // Casts like this one throw ClassCastException if a view with the ID exists but has another
      // type. Only an absent view leads to the named error below.
      PagerTab toolbarPb = (PagerTab) rootView.findViewById(id);
      if (toolbarPb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top_view;
      Toolbar toolbarTopView = (Toolbar) rootView.findViewById(id);
      if (toolbarTopView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_color;
      TextView tvRightColor = (TextView) rootView.findViewById(id);
      if (tvRightColor == null) {
        break missingId;
      }

      id = R.id.v_title_down_line;
      // Kept as a plain View, so any view type with this ID is accepted.
      View vTitleDownLine = rootView.findViewById(id);
      if (vTitleDownLine == null) {
        break missingId;
      }

      // The root is passed twice, as both rootView and containerLayout.
      return new WorkbenchMenuBinding(containerLayout, containerLayout, ivMenuEnergy,
          ivMenuFirst, ivMenuIpc, ivMenuLeft1, ivMenuLeft2, ivMenuPlaceholder, ivMenuSecond,
          ivMenuSecurity, toolbarLeftTitle, toolbarPb, toolbarTitle, toolbarTopView, tvCancel,
          tvRightColor, vTitleDownLine);
    }
    // Example: if iv_menu_ipc is absent, the first two lookups succeed and id holds
    // R.id.iv_menu_ipc. The exception message then ends with that ID's full resource name, which
    // makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
