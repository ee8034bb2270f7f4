/*
 * Builds a home-screen card showing how many take-care alarm tasks a community has.
 * createTakeCareView inflates the layout, fills it through bindTakeCareView, and makes the whole
 * card open the alarm task route when tapped. bindTakeCareView runs the use case in a coroutine,
 * then shows either the highlighted count or the empty message. The use case is created lazily, on
 * first bind, and reused afterwards.
 */
package com.tuya.property.take.care.view

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tuya.property.take.care.api.AbsPropertyTakeCareService
import com.tuya.property.take.care.data.TakeCareDataSource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.HomeTakeCareModuleBinding
import unnamed.NavigationBuilder
import unnamed.Router
import unnamed.TakeCareAlarmTaskUseCase

class PropertyTakeCareService : AbsPropertyTakeCareService() {

    private val repositoryLazy = lazy { TakeCareAlarmTaskUseCase(TakeCareDataSource()) }

    private fun getRepository(): TakeCareAlarmTaskUseCase {
        return repositoryLazy.value
    }

    override fun createTakeCareView(
        activity: Activity,
        parent: ViewGroup,
        communityId: String?
    ): View {
        val binding = HomeTakeCareModuleBinding.inflate(activity.layoutInflater, parent, false)
        val view = binding.root
        bindTakeCareView(view, communityId)
        binding.root.setOnClickListener {
            Router.navigate(NavigationBuilder(activity, "ty_py_sh_alarm_task"))
        }
        return binding.root
    }

    override fun bindTakeCareView(view: View, communityId: String?) {
        // A null or empty id returns before any lookup and leaves both views as inflated, which
        // also keeps the !! below from throwing.
        if (TextUtils.isEmpty(communityId)) return
        val messageNum: TextView = view.findViewById(HouseHolderViewIds.tv_message_num)
        val messageEmpty: TextView = view.findViewById(HouseHolderViewIds.tv_message_empty)
        // MainScope runs on the main dispatcher, so the view updates after execute happen on the
        // UI thread.
        MainScope().launch {
            val result = getRepository().execute(communityId!!)
            val num = result.data
            // Nothing is changed when no count came back
            if (num != null) {
                if (num > 0) {
                    // A count of 3 becomes red-tagged text "3", put into the subtitle by
                    // String.format and rendered as HTML.
                    val noticeText = "<font color=\"#ff4444\">$num</font>"
                    val subText = view.context.getString(TakeCareStrings.typy_takecare_home_subtitle)
                    val subTextFormat = String.format(subText, noticeText)
                    messageNum.text = (Html.fromHtml(subTextFormat))
                    messageNum.visibility = View.VISIBLE
                    messageEmpty.visibility = View.GONE
                } else {
                    messageNum.visibility = View.GONE
                    messageEmpty.visibility = View.VISIBLE
                }
            }
        }

    }
}
