package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.string names that this package reads under the name Strings. */
public final class Strings {
    public static final int ty_property_knowledge_issue_type = R.string.ty_property_knowledge_issue_type;

    private Strings() {
    }
}
