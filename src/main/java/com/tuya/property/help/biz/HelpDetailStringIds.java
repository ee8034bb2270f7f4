/*
 * Copies twenty-one string ids from this package's R class into same-named constants: texts of the
 * butler-help screens, nine user-type labels and ty_property_yuan.
 */
package com.tuya.property.help.biz;

/**
 * Texts of the butler-help screens.
 */
public final class HelpDetailStringIds {
    /**
     * HelpListAdapter prepends this text, with no separator added, to each row's time range, or to
     * a lone dash when either end of the range is 0.
     */
    public static final int ty_property_butler_help_appointment = R.string.ty_property_butler_help_appointment;
    public static final int ty_property_butler_help_detail_title = R.string.ty_property_butler_help_detail_title;
    public static final int ty_property_butler_help_done = R.string.ty_property_butler_help_done;
    public static final int ty_property_butler_help_free = R.string.ty_property_butler_help_free;
    public static final int ty_property_butler_help_no_evaluate = R.string.ty_property_butler_help_no_evaluate;
    public static final int ty_property_butler_help_no_task = R.string.ty_property_butler_help_no_task;
    public static final int ty_property_butler_help_pending = R.string.ty_property_butler_help_pending;
    public static final int ty_property_butler_help_pending_task_format = R.string.ty_property_butler_help_pending_task_format;
    public static final int ty_property_butler_help_scan_tips = R.string.ty_property_butler_help_scan_tips;
    public static final int ty_property_butler_help_submit_tips = R.string.ty_property_butler_help_submit_tips;
    public static final int ty_property_butler_help_title = R.string.ty_property_butler_help_title;
    public static final int ty_property_user_type_babysitter = R.string.ty_property_user_type_babysitter;
    /**
     * Matches R.string.ty_property_user_type_colleage letter for letter; renaming this constant
     * alone would not rename the resource.
     */
    public static final int ty_property_user_type_colleage = R.string.ty_property_user_type_colleage;
    public static final int ty_property_user_type_decorator = R.string.ty_property_user_type_decorator;
    public static final int ty_property_user_type_family = R.string.ty_property_user_type_family;
    public static final int ty_property_user_type_friend = R.string.ty_property_user_type_friend;
    public static final int ty_property_user_type_householder = R.string.ty_property_user_type_householder;
    public static final int ty_property_user_type_other = R.string.ty_property_user_type_other;
    public static final int ty_property_user_type_relatives = R.string.ty_property_user_type_relatives;
    public static final int ty_property_user_type_tenant = R.string.ty_property_user_type_tenant;
    public static final int ty_property_yuan = R.string.ty_property_yuan;

    private HelpDetailStringIds() {
    }
}
