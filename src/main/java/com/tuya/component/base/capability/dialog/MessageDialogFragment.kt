/*
 * Builds a non-cancelable AlertDialog from the MessageDialogSpec returned by getDialogSpec,
 * resolving the title, message and button texts through TextHelper. Actions are mapped to buttons
 * starting from the end of the list. A tap on any button forwards the spec and its action to the
 * receiver set through setDialogActionReceiver.
 */
package com.tuya.component.base.capability.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import mvvm.capability.dialog.base.DialogActionReceiver
import mvvm.capability.dialog.base.DialogActionSender
import mvvm.capability.dialog.base.SafeDialogFragment
import mvvm.capability.dialog.message.MessageDialogAction
import mvvm.capability.dialog.message.MessageDialogSpec
import mvvm.capability.util.TextHelper
import unnamed.getDialogSpec

/**
 * Shows a [MessageDialogSpec]: title, message and its actions as buttons (the last one is the
 * positive button, the first of two or three the negative one). A tap reports the action.
 */
class MessageDialogFragment : SafeDialogFragment(), DialogActionSender {
    private var receiver: DialogActionReceiver? = null

    override fun setDialogActionReceiver(receiver: DialogActionReceiver) {
        this.receiver = receiver
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalArgumentException when no spec is found.
        val spec = requireNotNull(getDialogSpec<MessageDialogSpec>())
        val context = requireContext()
        // Back presses and outside taps cannot close the dialog, so when there is at least one
        // action, only a button closes it.
        isCancelable = false
        val builder = AlertDialog.Builder(context)
            .setTitle(TextHelper.resolve(spec.title, context))
            .setMessage(TextHelper.resolve(spec.message, context))
        val buttons = intArrayOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
        // Reversing maps the last action to positive, the one before it to negative, and the one
        // before that to neutral. With actions [Cancel, Retry, OK], OK is positive, Retry is
        // negative and Cancel is neutral. With two actions, the first is negative. Any action
        // before the last three gets no button.
        spec.actions.reversed().take(buttons.size).forEachIndexed { index, action ->
            val text = TextHelper.resolve(action.text, context)
            val listener = DialogInterface.OnClickListener { _, _ -> onAction(spec, action) }
            when (buttons[index]) {
                AlertDialog.BUTTON_POSITIVE -> builder.setPositiveButton(text, listener)
                AlertDialog.BUTTON_NEGATIVE -> builder.setNegativeButton(text, listener)
                else -> builder.setNeutralButton(text, listener)
            }
        }
        return builder.create()
    }

    private fun onAction(spec: MessageDialogSpec, action: MessageDialogAction) {
        // With no receiver set, a tap only closes the dialog.
        receiver?.onAction(spec, action)
    }
}
