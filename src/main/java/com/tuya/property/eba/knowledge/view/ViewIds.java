/*
 * Copies the knowledge detail screen's view ids from R.id under fixed field names when the class
 * is initialised.
 */
package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.id names that this package reads under the name ViewIds. */
public final class ViewIds {
    public static final int card_top_layout = R.id.card_top_layout;
    public static final int group_empty = R.id.group_empty;
    /**
     * Each detail section pairs a layout id with the text view inside it: ll_feel_layout with
     * tv_client_feel, ll_serious_layout with tv_serious, ll_part_layout with tv_part_content.
     */
    public static final int ll_feel_layout = R.id.ll_feel_layout;
    public static final int ll_knowledge_empty = R.id.ll_knowledge_empty;
    public static final int ll_part_layout = R.id.ll_part_layout;
    public static final int ll_serious_layout = R.id.ll_serious_layout;
    public static final int rv_list = R.id.rv_list;
    /**
     * toolbar, group_empty, ll_knowledge_empty and tv_empty_tip hold the same R.id values as the
     * fields of the same names in Ids.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tv_client_feel = R.id.tv_client_feel;
    public static final int tv_empty_tip = R.id.tv_empty_tip;
    public static final int tv_knowledge_title = R.id.tv_knowledge_title;
    public static final int tv_part_content = R.id.tv_part_content;
    public static final int tv_serious = R.id.tv_serious;

    private ViewIds() {
    }
}
