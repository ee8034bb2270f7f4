/*
 * Declares an empty public interface with no methods to implement.
 */
package com.tuya.property.alerttask.view.manager;

public interface IAlertTaskNotificationManager {
}
