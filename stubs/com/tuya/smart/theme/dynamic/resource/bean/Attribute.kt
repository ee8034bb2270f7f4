// Stand-in for the vendor theme SDK's parsed XML attribute (com.tuya.smart.theme.dynamic.resource.bean.Attribute).
package com.tuya.smart.theme.dynamic.resource.bean

data class Attribute(
    val namespace: String?,
    val prefix: String? = null,
    val name: String?,
    val value: String?,
    val type: String?
)
