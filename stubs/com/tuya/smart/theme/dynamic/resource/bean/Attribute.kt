// Stand-in for the vendor theme kit's parsed XML attribute (com.tuya.smart.theme.dynamic.resource.bean.Attribute).
package com.tuya.smart.theme.dynamic.resource.bean

class Attribute(val namespace: String?, val name: String?, val value: String?, val type: String?)
