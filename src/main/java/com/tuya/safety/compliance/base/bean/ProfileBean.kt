package com.tuya.safety.compliance.base.bean

/**
 * The data collected about the user, one item a row.
 */
class ProfileBean {
    var list: List<ProfileItemBean>? = null
}
