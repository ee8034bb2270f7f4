/*
 * Binds the workbench home layout, whose root is a nested scroll view holding an empty-state area,
 * a quick-app section with a list, an edit text and a count tip, and a workbench list. inflate
 * builds the view tree and passes it to bind. bind looks up every child by id and either returns a
 * binding with all fields set or throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.workbench.R;

public final class WorkbenchHomeContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout quickAppLayout;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView quickAppList;

  @NonNull
  public final RecyclerView workBenchList;

  @NonNull
  public final TextView quickAppEdit;

  @NonNull
  public final TextView quickAppNumTip;

  private WorkbenchHomeContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout quickAppLayout,
      @NonNull ImageView emptyIcon, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView quickAppList, @NonNull RecyclerView workBenchList,
      @NonNull TextView quickAppEdit, @NonNull TextView quickAppNumTip) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.quickAppLayout = quickAppLayout;
    this.emptyIcon = emptyIcon;
    this.scrollView = scrollView;
    this.quickAppList = quickAppList;
    this.workBenchList = workBenchList;
    this.quickAppEdit = quickAppEdit;
    this.quickAppNumTip = quickAppNumTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attach set to false; attaching is
    // done separately below. attachToParent true needs a non-null parent, or the addView call
    // fails.
    View root = inflater.inflate(R.layout.layout_workbench_fragment_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchHomeContentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each lookup sets id first, so a break leaves id holding the missing view's
    // id for the error message after the block.
    missingId: {
      id = R.id.csl_empty;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.csl_quick_app;
      ConstraintLayout quickAppLayout = rootView.findViewById(id);
      if (quickAppLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The root itself is cast, so bind fails with ClassCastException if the given view is not a
      // NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.rv_quick_app;
      RecyclerView quickAppList = rootView.findViewById(id);
      if (quickAppList == null) {
        break missingId;
      }

      id = R.id.rv_work_bench;
      RecyclerView workBenchList = rootView.findViewById(id);
      if (workBenchList == null) {
        break missingId;
      }

      id = R.id.tv_quick_app_edit;
      TextView quickAppEdit = rootView.findViewById(id);
      if (quickAppEdit == null) {
        break missingId;
      }

      id = R.id.tv_quick_app_num_tip;
      TextView quickAppNumTip = rootView.findViewById(id);
      if (quickAppNumTip == null) {
        break missingId;
      }

      return new WorkbenchHomeContentBinding((NestedScrollView) rootView, emptyLayout, quickAppLayout,
          emptyIcon, scrollView, quickAppList, workBenchList, quickAppEdit, quickAppNumTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
