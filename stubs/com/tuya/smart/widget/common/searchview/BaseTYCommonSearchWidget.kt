// Stand-in for the UI kit's search-widget base (com.tuya.smart.widget.common.searchview.BaseTYCommonSearchWidget):
// inflates the widget's layout, then lets it find its views and read its attributes.
package com.tuya.smart.widget.common.searchview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BaseTYCommonSearchWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    abstract val customLayoutId: Int

    abstract fun initViews()

    abstract fun initAttributes(attrs: AttributeSet?)

    init {
        LayoutInflater.from(context).inflate(customLayoutId, this, true)
        initViews()
        initAttributes(attrs)
    }
}
