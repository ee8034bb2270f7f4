package com.community.face.ui.dialog

import com.community.face.ui.R
import mvvm.capability.dialog.message.MessageDialogAction
import mvvm.capability.dialog.message.MessageDialogSpec
import mvvm.capability.util.stringRes

/**
 * The face registration agreement; [needsAcceptance] asks the user to accept or decline it,
 * otherwise it is only shown.
 */
class AgreementDialogSpec(val needsAcceptance: Boolean) : MessageDialogSpec(
    title = stringRes(R.string.ty_face_agreement_title),
    message = stringRes(R.string.ty_face_agreement_content),
    actions = if (needsAcceptance) arrayOf(Action.DECLINE, Action.ACCEPT) else arrayOf(Action.OK),
    tag = "_face_agreement"
) {
    object Action {
        val ACCEPT = MessageDialogAction("accept", stringRes(R.string.ty_face_agreement_accept))
        val DECLINE = MessageDialogAction("decline", stringRes(R.string.ty_face_agreement_decline))
        val OK = MessageDialogAction("ok", stringRes(R.string.ty_face_agreement_ok))
    }
}
