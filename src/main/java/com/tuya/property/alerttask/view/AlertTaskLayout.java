/*
 * Re-exports six R.layout ids for the alert task screens and their list items. Each holds the same
 * int as its R field and is meant for inflating.
 */
package com.tuya.property.alerttask.view;

/**
 * Layouts of the alert task screens.
 */
public final class AlertTaskLayout {
    public static final int activity_task_main = R.layout.activity_task_main;
    public static final int item_task_list = R.layout.item_task_list;
    public static final int property_alert_task_dialog = R.layout.property_alert_task_dialog;
    public static final int fragment_alert_task_list = R.layout.fragment_alert_task_list;
    public static final int alert_task_handler_item = R.layout.alert_task_handler_item;
    public static final int alert_task_module = R.layout.alert_task_module;

    private AlertTaskLayout() {
    }
}
