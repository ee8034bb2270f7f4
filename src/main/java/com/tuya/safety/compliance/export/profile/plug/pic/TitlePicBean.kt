package com.tuya.safety.compliance.export.profile.plug.pic

import com.tuya.smart.uispec.list.plug.text.BaseTextBean

/**
 * A collected picture shown in its row under its name.
 */
class TitlePicBean : BaseTextBean() {
    var picUrl: String? = null
}
