package com.tuya.property.visitors.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tuya.property.visitors.view.activity.VisitorInputActivity
import com.tuya.property.visitors.view.activity.VisitorsSearchActivity
import unnamed.EventRouter

/**
 * Router of the visitor screens: the visitor management (list, search, statistics) and the
 * visitor registration (`visitor_input`), both for the project in `block_id`.
 */
class VisitorsApp : EventRouter() {

    override fun route(context: Context, target: String, bundle: Bundle, requestCode: Int) {
        val intent = when (target) {
            "ty_py_visitor_manage" -> VisitorsSearchActivity.createIntent(context)
            "visitor_input" -> Intent(context, VisitorInputActivity::class.java)
            else -> return
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
