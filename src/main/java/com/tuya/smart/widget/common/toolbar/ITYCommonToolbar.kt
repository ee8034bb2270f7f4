package com.tuya.smart.widget.common.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean

/**
 * The title bar of a page: a centred title, actions on the left and right, a line under it.
 */
interface ITYCommonToolbar {
    fun addBackButton(listener: View.OnClickListener): ITYCommonToolbar

    fun addLeftAction(action: ToolbarBean): ITYCommonToolbar

    fun addRightAction(action: ToolbarBean): ITYCommonToolbar

    fun hideTitleDownLine(): ITYCommonToolbar

    fun clearRightActions(): ITYCommonToolbar

    fun getToolbar(): Toolbar?

    fun setTitle(title: String): ITYCommonToolbar

    fun applyBackgroundColor(color: Int): ITYCommonToolbar
}
