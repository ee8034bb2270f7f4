/*
 * Declares an empty package-private listener interface with no methods.
 */
package com.tuya.property.alerttask.view.manager;

interface ShowDialogListener {
}
