/*
 * Handles taps on the requester row: each click is reported to the tracker, then the owning
 * HelpInfoTopView opens the phone dialer with the bean's contact.
 */
package com.tuya.property.help.view.view

import android.view.View
import android.widget.LinearLayout
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.smart.utils.StringUtils

class ContactClickListener(
    private val bean: TuyaPropertyButlerHelpDetailBean,
    private val infoView: HelpInfoTopView,
    private val params: LinearLayout.LayoutParams
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewTrackerAgent.onClick(v)
        // A null or empty contact opens no dialer.
        if (!StringUtils.isEmpty(bean.contact)) {
            HelpInfoTopView.callContact(infoView, bean.contact)
        }
    }
}
