/*
 * Maps a route target string to one of three help screens and launches that screen with the
 * caller's bundle as extras.
 */
package com.tuya.property.help.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.tuya.property.help.view.activity.ButterHelpDetailActivity
import com.tuya.property.help.view.activity.ButterHelpHomeActivity
import com.tuya.property.help.view.activity.HelpTaskHomeActivity
import unnamed.EventRouter

class ButterHelpApp: EventRouter() {

    override fun route(context: Context, target: String, bundle: Bundle, requestCode: Int) {
        // An empty target returns before any intent is built.
        if (TextUtils.isEmpty(target)) {
            return
        }
        var intent: Intent? = null
        // Any target not listed here leaves intent null, so nothing is started.
        when (target) {
            "ty_py_housekeeper_service" -> {
                intent = Intent(context, ButterHelpHomeActivity::class.java)
            }
            "butter_help_task" -> {
                intent = Intent(context, HelpTaskHomeActivity::class.java)
            }
            "ty_py_housekeeper_service_detail" -> {
                intent = Intent(context, ButterHelpDetailActivity::class.java)
            }
        }
        intent?.let {
            it.putExtras(bundle)
            val inActivity = context is Activity
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (!inActivity) {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A result is requested only for a positive requestCode from an Activity; for example,
            // requestCode 0 or an application context falls back to startActivity.
            if (requestCode > 0 && inActivity) {
                (context as Activity).startActivityForResult(it, requestCode)
            } else {
                context.startActivity(it)
            }
        }
    }
}
