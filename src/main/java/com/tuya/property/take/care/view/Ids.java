/*
 * Re-exports four view ids from R.id as constants with the same names. The private constructor
 * blocks instantiation.
 */
package com.tuya.property.take.care.view;

import com.tuya.property.take.care.view.R;

/** Resource ids of the take-care screens (id). */
public final class Ids {
    public static final int rightContent = R.id.rightContent;
    public static final int title = R.id.title;
    public static final int tv_message_empty = R.id.tv_message_empty;
    public static final int tv_message_num = R.id.tv_message_num;

    private Ids() {
    }
}
