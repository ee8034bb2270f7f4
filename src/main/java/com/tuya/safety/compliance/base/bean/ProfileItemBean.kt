package com.tuya.safety.compliance.base.bean

/**
 * One collected item: its name, its value (a text or a picture address), how it shows (1 text, 2 picture
 * row, 3 picture behind a row) and its place in the list.
 */
class ProfileItemBean {
    var key: String? = null
    var value: String? = null
    var type: Int = 0
    var order: Int = 0
}
