/*
 * Carries the page number and the applicant, block and status filters for a help list request.
 */
package com.tuya.property.help.domain.request

import androidx.annotation.Keep

@Keep
class HelpListRequest {
    /**
     * 当前页
     */
    var pageNo: Int = 0

    /**
     * 申请人
     */
    var applyUserId: String = ""

    /**
     * 项目
     */
    var blockId: String = ""

    /**
     * 状态
     */
    var status: String = ""
}
