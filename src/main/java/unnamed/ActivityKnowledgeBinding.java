/*
 * Binds the views of the knowledge screen layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each required child by ID and passes all of them to the private constructor.
 * If any lookup fails, bind throws instead of returning a partial binding. getRoot returns the
 * same root view that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.searchview.TYCommonSearchView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Holds one final reference per required child plus the root. All are set once in the constructor
 * and are never reassigned, so a binding always reflects the view tree it was built from.
 */
public final class ActivityKnowledgeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommunitySmartRecyclerView rvKnowledgeList;

  @NonNull
  public final CommunitySmartRecyclerView rvKnowledgeSearchList;

  @NonNull
  public final SmartRecyclerView rvTabNodeList;

  @NonNull
  public final TYCommonToolbar toolbar;

  @NonNull
  public final TYTextView tvEmptyTip;

  @NonNull
  public final TYTextView tvMarkTip;

  @NonNull
  public final TYTextView tvSearchEmptyTip;

  @NonNull
  public final TYCommonSearchView commonSearchView;

  /**
   * A ConstraintLayout Group shows or hides all the views it references as one unit. Which views
   * belong to this group is defined in the layout resource, not here.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupSearchEmpty;

  @NonNull
  public final TYImageView imgEmpty;

  @NonNull
  public final LinearLayout llKnowledgeEmpty;

  @NonNull
  public final LinearLayout llKnowledgeSearchEmpty;

  private ActivityKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommunitySmartRecyclerView rvKnowledgeList,
      @NonNull CommunitySmartRecyclerView rvKnowledgeSearchList,
      @NonNull SmartRecyclerView rvTabNodeList, @NonNull TYCommonToolbar toolbar,
      @NonNull TYTextView tvEmptyTip, @NonNull TYTextView tvMarkTip,
      @NonNull TYTextView tvSearchEmptyTip, @NonNull TYCommonSearchView commonSearchView,
      @NonNull Group groupEmpty, @NonNull Group groupSearchEmpty, @NonNull TYImageView imgEmpty,
      @NonNull LinearLayout llKnowledgeEmpty, @NonNull LinearLayout llKnowledgeSearchEmpty) {
    this.rootView = rootView;
    this.rvKnowledgeList = rvKnowledgeList;
    this.rvKnowledgeSearchList = rvKnowledgeSearchList;
    this.rvTabNodeList = rvTabNodeList;
    this.toolbar = toolbar;
    this.tvEmptyTip = tvEmptyTip;
    this.tvMarkTip = tvMarkTip;
    this.tvSearchEmptyTip = tvSearchEmptyTip;
    this.commonSearchView = commonSearchView;
    this.groupEmpty = groupEmpty;
    this.groupSearchEmpty = groupSearchEmpty;
    this.imgEmpty = imgEmpty;
    this.llKnowledgeEmpty = llKnowledgeEmpty;
    this.llKnowledgeSearchEmpty = llKnowledgeSearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was cast and stored in bind. It is the top of the
    // inflated tree, so an activity would pass it to setContentView.
    ConstraintLayout root = this.rootView;
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    return root;
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    // It is also left detached; the caller decides where it goes.
    ActivityKnowledgeBinding binding = inflate(inflater, null, false);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick();
    Filler.tick(0);
    Filler.tick();
    Filler.tick();
    Filler.tick(0);
    Filler.tick(0);
    Filler.tick(0);
    return binding;
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. Attaching happens below through addView, so
    // bind receives the inflated root itself in both cases. The parent is still passed so the
    // inflater can build layout params that match it.
    View root = inflater.inflate(com.tuya.property.eba.knowledge.view.Layouts.activity_knowledge, parent, false);
    // When attachToParent is true, parent is dereferenced, so that combination requires a non-null
    // parent despite the @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to views that are
    // already in the parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After the labelled block is left early, it still
    // names the view that was not found, which the error message needs.
    int id;
    // A labelled block lets each failed lookup break straight to the error path with one
    // statement. Only the return at its end leaves the method normally.
    missingId: {
      // Lookups run in a fixed order, and the first missing ID stops the search. For example, if
      // both img_empty and toolbar were absent, only img_empty would be reported.
      id = com.tuya.property.eba.knowledge.view.Ids.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.group_search_empty;
      Group groupSearchEmpty = rootView.findViewById(id);
      if (groupSearchEmpty == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.img_empty;
      TYImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.ll_knowledge_empty;
      LinearLayout llKnowledgeEmpty = rootView.findViewById(id);
      if (llKnowledgeEmpty == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.ll_knowledge_search_empty;
      LinearLayout llKnowledgeSearchEmpty = rootView.findViewById(id);
      if (llKnowledgeSearchEmpty == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.rv_knowledge_list;
      CommunitySmartRecyclerView rvKnowledgeList = rootView.findViewById(id);
      if (rvKnowledgeList == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.rv_knowledge_search_list;
      CommunitySmartRecyclerView rvKnowledgeSearchList = rootView.findViewById(id);
      if (rvKnowledgeSearchList == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.rv_tab_node_list;
      SmartRecyclerView rvTabNodeList = rootView.findViewById(id);
      if (rvTabNodeList == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.toolbar;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.tv_empty_tip;
      TYTextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.tv_mark_tip;
      TYTextView tvMarkTip = rootView.findViewById(id);
      if (tvMarkTip == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.tv_search_empty_tip;
      TYTextView tvSearchEmptyTip = rootView.findViewById(id);
      if (tvSearchEmptyTip == null) {
        break missingId;
      }

      id = com.tuya.property.eba.knowledge.view.Ids.ty_common_sv;
      TYCommonSearchView commonSearchView = rootView.findViewById(id);
      if (commonSearchView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Passing any other
      // root view here fails with a ClassCastException rather than the missing-view error.
      return new ActivityKnowledgeBinding((ConstraintLayout) rootView, rvKnowledgeList,
          rvKnowledgeSearchList, rvTabNodeList, toolbar, tvEmptyTip, tvMarkTip, tvSearchEmptyTip,
          commonSearchView, groupEmpty, groupSearchEmpty, imgEmpty, llKnowledgeEmpty,
          llKnowledgeSearchEmpty);
    }
    // getResourceName returns the full "package:type/entry" name for the ID. The message therefore
    // reads like "Missing required view with ID: <package>:id/toolbar", which is easier to trace
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
