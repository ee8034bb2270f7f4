package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.layout names that this package reads under the name Layouts. */
public final class Layouts {
    public static final int activity_knowledge = R.layout.activity_knowledge;

    private Layouts() {
    }
}
