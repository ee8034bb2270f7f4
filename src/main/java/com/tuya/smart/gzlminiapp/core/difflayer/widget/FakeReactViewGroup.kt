/*
 * Plain CardView subclass adding no behaviour; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.tuya.smart.gzlminiapp.core.difflayer.widget

import android.content.Context
import androidx.annotation.Keep
import androidx.cardview.widget.CardView

@Keep
internal class FakeReactViewGroup(context: Context) : CardView(context)
