/*
 * Binds the views of the knowledge detail layout to typed final fields so callers reach them
 * without repeated lookups. inflate builds the layout from LayoutIds.activity_knowledge_detail,
 * optionally adds it to a parent, and hands the result to bind. bind looks up every required child
 * by id and either builds the binding or throws a NullPointerException naming the first absent
 * view. The root, which must be a RelativeLayout, is exposed through getRootLayout and the
 * ViewBinding getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.knowledge.view.LayoutIds;
import com.tuya.property.eba.knowledge.view.ViewIds;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls, so a
 * binding never changes after creation.
 */
public final class KnowledgeDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout cardTopLayout;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final LinearLayout feelLayout;

    @NonNull
    public final LinearLayout knowledgeEmptyLayout;

    @NonNull
    public final LinearLayout partLayout;

    @NonNull
    public final LinearLayout seriousLayout;

    /**
     * bind only confirms this view exists; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView knowledgeList;

    /**
     * The inflated root itself, kept private and exposed through getRootLayout and getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TYCommonToolbar toolbar;

    @NonNull
    public final TYTextView clientFeelText;

    @NonNull
    public final TYTextView emptyTipText;

    @NonNull
    public final TYTextView knowledgeTitleText;

    @NonNull
    public final TYTextView partContentText;

    @NonNull
    public final TYTextView seriousText;

    /**
     * Parameter order must match the call in bind: root first, then the children in the order
     * assigned below; swapping two views of the same type would compile but bind the wrong
     * widgets.
     */
    private KnowledgeDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull Group group, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull RecyclerView recyclerView, @NonNull TYCommonToolbar tYCommonToolbar, @NonNull TYTextView tYTextView, @NonNull TYTextView tYTextView2, @NonNull TYTextView tYTextView3, @NonNull TYTextView tYTextView4, @NonNull TYTextView tYTextView5) {
        this.rootView = relativeLayout;
        this.cardTopLayout = relativeLayout2;
        this.groupEmpty = group;
        this.feelLayout = linearLayout;
        this.knowledgeEmptyLayout = linearLayout2;
        this.partLayout = linearLayout3;
        this.seriousLayout = linearLayout4;
        this.knowledgeList = recyclerView;
        this.toolbar = tYCommonToolbar;
        this.clientFeelText = tYTextView;
        this.emptyTipText = tYTextView2;
        this.knowledgeTitleText = tYTextView3;
        this.partContentText = tYTextView4;
        this.seriousText = tYTextView5;
    }

    @NonNull
    public static KnowledgeDetailBinding bind(@NonNull View view) {
        // id always holds the view id looked up last, so the error names the missing one
        int id = ViewIds.card_top_layout;
        // Lookups run in a fixed order and the nested checks skip every later lookup after the
        // first null, so only the earliest missing view is ever reported.
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
        if (relativeLayout != null) {
            id = ViewIds.group_empty;
            Group group = (Group) view.findViewById(id);
            if (group != null) {
                id = ViewIds.ll_feel_layout;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = ViewIds.ll_knowledge_empty;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                    if (linearLayout2 != null) {
                        id = ViewIds.ll_part_layout;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(id);
                        if (linearLayout3 != null) {
                            id = ViewIds.ll_serious_layout;
                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(id);
                            if (linearLayout4 != null) {
                                id = ViewIds.rv_list;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                                if (recyclerView != null) {
                                    id = ViewIds.toolbar;
                                    TYCommonToolbar tYCommonToolbar = (TYCommonToolbar) view.findViewById(id);
                                    if (tYCommonToolbar != null) {
                                        id = ViewIds.tv_client_feel;
                                        TYTextView tYTextView = (TYTextView) view.findViewById(id);
                                        if (tYTextView != null) {
                                            id = ViewIds.tv_empty_tip;
                                            TYTextView tYTextView2 = (TYTextView) view.findViewById(id);
                                            if (tYTextView2 != null) {
                                                id = ViewIds.tv_knowledge_title;
                                                TYTextView tYTextView3 = (TYTextView) view.findViewById(id);
                                                if (tYTextView3 != null) {
                                                    id = ViewIds.tv_part_content;
                                                    TYTextView tYTextView4 = (TYTextView) view.findViewById(id);
                                                    if (tYTextView4 != null) {
                                                        id = ViewIds.tv_serious;
                                                        TYTextView tYTextView5 = (TYTextView) view.findViewById(id);
                                                        if (tYTextView5 != null) {
                                                            // The root view is cast to RelativeLayout, so
                                                            // binding a view of another type throws
                                                            // ClassCastException rather than the missing-view
                                                            // error.
                                                            KnowledgeDetailBinding knowledgeDetailBinding = new KnowledgeDetailBinding((RelativeLayout) view, relativeLayout, group, linearLayout, linearLayout2, linearLayout3, linearLayout4, recyclerView, tYCommonToolbar, tYTextView, tYTextView2, tYTextView3, tYTextView4, tYTextView5);
                                                            return knowledgeDetailBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that view's id, e.g. if
        // card_top_layout is found but group_empty is not, the message names group_empty's
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KnowledgeDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, for callers that add the root to a
        // hierarchy themselves.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowledgeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here and attaching is done separately below, so bind
        // receives the layout's own root rather than the parent, which LayoutInflater returns when
        // it attaches.
        View viewInflate = layoutInflater.inflate(LayoutIds.activity_knowledge_detail, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, since it is dereferenced here.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with the same instance getRootLayout returns, typed as a plain
        // View.
        return getRootLayout();
    }
}
