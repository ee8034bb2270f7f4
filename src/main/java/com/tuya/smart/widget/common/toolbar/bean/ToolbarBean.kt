package com.tuya.smart.widget.common.toolbar.bean

import android.view.View

/**
 * One toolbar action: an icon (resId is its drawable) or a text (text, or resId as a string).
 */
class ToolbarBean @JvmOverloads constructor(
    val actionType: ToolbarActionType,
    val resId: Int? = null,
    val clickListener: View.OnClickListener? = null,
    val text: String? = null,
    val textType: TextType = TextType.Normal
)
