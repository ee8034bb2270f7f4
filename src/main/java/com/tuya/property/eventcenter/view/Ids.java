/*
 * Copies seven view ids from this package's R class into constants of the same names, so callers
 * reach the card's views through Ids; each value equals its R.id field.
 */
package com.tuya.property.eventcenter.view;

/**
 * View ids of the event centre's home card.
 */
public final class Ids {
    public static final int group_content = R.id.group_content;
    public static final int rightContent = R.id.rightContent;
    public static final int title = R.id.title;
    public static final int tv_message_empty = R.id.tv_message_empty;
    public static final int tv_message_num = R.id.tv_message_num;
    public static final int tv_message_prefix = R.id.tv_message_prefix;
    public static final int tv_message_suffix = R.id.tv_message_suffix;

    private Ids() {
    }
}
