package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.layout names that this package reads under the name LayoutIds. */
public final class LayoutIds {
    public static final int activity_knowledge_detail = R.layout.activity_knowledge_detail;

    private LayoutIds() {
    }
}
