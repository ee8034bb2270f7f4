package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.id names that this package reads under the name KnowledgeIds. */
public final class KnowledgeIds {
    public static final int tv_node_name = R.id.tv_node_name;

    private KnowledgeIds() {
    }
}
