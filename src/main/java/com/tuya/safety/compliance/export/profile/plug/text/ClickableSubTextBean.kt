/*
 * Data class adding a subtitle, picture URL and clickable flag to BaseTextBean.
 */
package com.tuya.safety.compliance.export.profile.plug.text

import com.tuya.smart.uispec.list.plug.text.BaseTextBean

/**
 * Generated equals and hashCode compare only these four constructor properties, not inherited
 * fields.
 */
data class ClickableSubTextBean(val type: Int = 1, var subtitle: String? = null, var picUrl: String? = null, var clickable: Boolean = false) : BaseTextBean()
