/*
 * Copies the knowledge list screen's view ids from R.id under fixed field names when the class is
 * initialised.
 */
package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.id names that this package reads under the name Ids. */
public final class Ids {
    /**
     * Each empty state comes as a list/search pair: group_*, ll_knowledge_* and tv_*_tip, with
     * matching list ids rv_knowledge_list and rv_knowledge_search_list.
     */
    public static final int group_empty = R.id.group_empty;
    public static final int group_search_empty = R.id.group_search_empty;
    public static final int img_empty = R.id.img_empty;
    public static final int ll_knowledge_empty = R.id.ll_knowledge_empty;
    public static final int ll_knowledge_search_empty = R.id.ll_knowledge_search_empty;
    public static final int rv_knowledge_list = R.id.rv_knowledge_list;
    public static final int rv_knowledge_search_list = R.id.rv_knowledge_search_list;
    public static final int rv_tab_node_list = R.id.rv_tab_node_list;
    /**
     * toolbar, group_empty, ll_knowledge_empty and tv_empty_tip also appear in ViewIds with the
     * same R.id values.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tv_empty_tip = R.id.tv_empty_tip;
    public static final int tv_mark_tip = R.id.tv_mark_tip;
    public static final int tv_search_empty_tip = R.id.tv_search_empty_tip;
    public static final int ty_common_sv = R.id.ty_common_sv;

    private Ids() {
    }
}
