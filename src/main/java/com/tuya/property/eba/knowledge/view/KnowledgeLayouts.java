package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.layout names that this package reads under the name KnowledgeLayouts. */
public final class KnowledgeLayouts {
    public static final int item_knowledge_tab_node = R.layout.item_knowledge_tab_node;

    private KnowledgeLayouts() {
    }
}
