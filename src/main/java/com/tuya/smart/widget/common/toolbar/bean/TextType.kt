package com.tuya.smart.widget.common.toolbar.bean

/** A text action is Normal (plain, grey) or Bold (the theme colour). */
enum class TextType {
    Normal,
    Bold
}
