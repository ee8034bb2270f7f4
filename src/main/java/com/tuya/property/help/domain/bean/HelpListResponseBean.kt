/*
 * Holds one page of butler help items and whether more pages follow. The list itself may be null
 * and may contain null items.
 */
package com.tuya.property.help.domain.bean

import androidx.annotation.Keep
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpItemBean as HelpBean

@Keep
class HelpListResponseBean {

    var isHasMore = false
    private var data: MutableList<HelpBean?>? = null

    fun getData(): MutableList<HelpBean?>? {
        return data
    }

    fun setData(data: MutableList<HelpBean?>?) {
        this.data = data
    }
}
