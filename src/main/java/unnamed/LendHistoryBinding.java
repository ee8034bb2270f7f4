/*
 * Binds the views of the lending-history screen layout into typed, non-null fields. The inflate
 * methods inflate the layout and hand the root to bind. bind looks up each required child by ID in
 * a fixed order and wraps the refresh header in its own binding. If any required view is absent,
 * it throws an exception naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.conveniencelending.view.LendingId;
import com.tuya.property.conveniencelending.view.LendingLayout;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Holds direct references to the screen's views so callers reach them without repeated lookups;
 * instances come only from bind, because the constructor is private.
 */
public final class LendHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeToLoadLayout swipeLayout;

  @NonNull
  public final RefreshHeadBinding refreshHeader;

  @NonNull
  public final TYCommonToolbar toolbar;

  private LendHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView historyList, @NonNull SwipeToLoadLayout swipeLayout,
      @NonNull RefreshHeadBinding refreshHeader, @NonNull TYCommonToolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.historyList = historyList;
    this.swipeLayout = swipeLayout;
    this.refreshHeader = refreshHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so passing true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(LendingLayout.lend_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LendHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing view;
    // reordering the steps changes which ID the error reports.
    missingId: {
      id = LendingId.ll_lend_history_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = LendingId.rv_history_list;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = LendingId.swipe_layout;
      SwipeToLoadLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = LendingId.swipe_refresh_header;
      View view;
      if ((view = rootView.findViewById(id)) == null) {
        break missingId;
      }
      // The header view gets its own binding, which performs its own lookups and may throw for
      // views missing inside it.
      RefreshHeadBinding refreshHeader = RefreshHeadBinding.bind(view);

      id = LendingId.toolbar;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root, so binding a view whose root is not a LinearLayout fails with
      // ClassCastException.
      return new LendHistoryBinding((LinearLayout) rootView, emptyLayout, historyList, swipeLayout,
          refreshHeader, toolbar);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
