/*
 * Gathers the exception-log package's string resource ids under fixed field names, each copied
 * from R.string when the class is initialised. Renaming or removing a string resource breaks
 * compilation here, not at the place the text is shown.
 */
package com.tuya.property.eba.exceptionlog.view;

import com.tuya.property.eba.exceptionlog.view.R;

/** R.string names that this package reads under the name ExceptionStringIds. */
public final class ExceptionStringIds {
    /**
     * The two "all" entries and the two ty_property_eba_sort_* entries are kept with
     * ty_property_eba_type and the filter entries further down, under their resource names.
     */
    public static final int ty_property_all_device = R.string.ty_property_all_device;
    public static final int ty_property_all_exception = R.string.ty_property_all_exception;
    public static final int ty_property_date = R.string.ty_property_date;
    public static final int ty_property_duration_time = R.string.ty_property_duration_time;
    public static final int ty_property_eba_sort_subject = R.string.ty_property_eba_sort_subject;
    public static final int ty_property_eba_sort_system = R.string.ty_property_eba_sort_system;
    public static final int ty_property_eba_type = R.string.ty_property_eba_type;
    /**
     * The level heading ids sit here, and the four ty_property_level_* ids follow further down.
     * Each keeps its resource name, including the odd spellings, because the field must match
     * R.string exactly.
     */
    public static final int ty_property_exception_all_level = R.string.ty_property_exception_all_level;
    public static final int ty_property_exception_confirm = R.string.ty_property_exception_confirm;
    /**
     * Start and end time ids come in a pair, next to ty_property_date and
     * ty_property_duration_time.
     */
    public static final int ty_property_exception_end_time = R.string.ty_property_exception_end_time;
    public static final int ty_property_exception_level = R.string.ty_property_exception_level;
    public static final int ty_property_exception_recover = R.string.ty_property_exception_recover;
    public static final int ty_property_exception_start_time = R.string.ty_property_exception_start_time;
    /**
     * The status heading has its two values under ty_property_status_abnormal and
     * ty_property_status_recover. Those differ from ty_property_exception_recover and
     * ty_property_in_abnormal, which are separate resources.
     */
    public static final int ty_property_exception_status = R.string.ty_property_exception_status;
    public static final int ty_property_in_abnormal = R.string.ty_property_in_abnormal;
    public static final int ty_property_knowledge_all_filter = R.string.ty_property_knowledge_all_filter;
    public static final int ty_property_level_medium = R.string.ty_property_level_medium;
    public static final int ty_property_level_server = R.string.ty_property_level_server;
    public static final int ty_property_level_slight = R.string.ty_property_level_slight;
    public static final int ty_property_level_veryServer = R.string.ty_property_level_veryServer;
    /**
     * ty_property_no and ty_property_yes form a pair of their own.
     */
    public static final int ty_property_no = R.string.ty_property_no;
    public static final int ty_property_other_filter = R.string.ty_property_other_filter;
    public static final int ty_property_status_abnormal = R.string.ty_property_status_abnormal;
    public static final int ty_property_status_recover = R.string.ty_property_status_recover;
    public static final int ty_property_yes = R.string.ty_property_yes;

    private ExceptionStringIds() {
    }
}
