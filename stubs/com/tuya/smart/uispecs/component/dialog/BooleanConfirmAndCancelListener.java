// Stand-in for the vendor UI-spec dialog listener (com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener):
// the dialog closes when the callback returns true.
package com.tuya.smart.uispecs.component.dialog;

public interface BooleanConfirmAndCancelListener {
    boolean onConfirm(Object data);

    boolean onCancel(Object data);
}
