// Stand-in for the vendor dialog listener (com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener):
// told of the confirm or cancel button; true closes the dialog.
package com.tuya.smart.uispecs.component.dialog;

public interface BooleanConfirmAndCancelListener {
    boolean onConfirm(Object value);

    boolean onCancel(Object value);
}
