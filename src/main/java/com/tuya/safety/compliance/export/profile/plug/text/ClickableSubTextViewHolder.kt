/*
 * Binds a row with a title and a subtitle, then decides after layout whether the row is clickable,
 * marking it with an arrow at the subtitle's end. The constructor finds both views and puts an
 * arrow tinted with TyTheme.B6().n6 on the subtitle. update sets the texts, then registers a
 * layout listener that writes the decision into the bean's clickable flag. That listener either
 * re-tints the arrow with TyTheme.B3().n6 or removes it. The decision needs measured Layout
 * objects, so update cannot make it synchronously.
 */
package com.tuya.safety.compliance.export.profile.plug.text

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tuya.safety.compliance.R
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.uispec.list.plug.text.BaseTextViewHolder
import com.tuya.smart.uispec.list.plug.text.BaseTextBean
import com.tuya.smart.uispecs.component.util.DrawableTintUtil

class ClickableSubTextViewHolder(itemView: View) : BaseTextViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.menu_list_title)
    var subtitle: TextView = itemView.findViewById(R.id.iv_more)

    init {
        DrawableTintUtil.setCompoundDrawablesWithTint(
            subtitle,
            arrayOf<Drawable?>(
                null, null,
                ContextCompat.getDrawable(itemView.context, R.drawable.baselist_text_more),
                null
            ),
            ColorStateList.valueOf(TyTheme.B6().n6)
        )
    }

    override fun update(dataBean: BaseTextBean?) {
        // Routes base-class binds to the typed overload; a bean of another BaseTextBean type
        // throws ClassCastException.
        update(dataBean as ClickableSubTextBean?)
    }

    open fun update(dataBean: ClickableSubTextBean?) {
        super.update(dataBean)
        title.text = dataBean!!.text
        // Type 3 rows show no subtitle text.
        if (dataBean.type != 3) {
            subtitle.text = dataBean.subtitle
        } else {
            subtitle.text = null
        }
        // Fetched during the bind so the listener below can capture it.
        val drawables = arrayOf<Drawable?>(
            null, null, ContextCompat.getDrawable(
                itemView.context, R.drawable.baselist_text_more
            ), null
        )
        // Once laid out, the item is clickable only if its text got ellipsized (type 3 always is)
        itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A layout pass where either TextView still lacks a Layout is ignored, and the
                // listener waits for the next pass.
                if (title.layout != null && subtitle.layout != null) {
                    // Decided once, on the first layout: the drawables set below lay the row out again
                    itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (dataBean.type != 3) {
                        dataBean.clickable =
                            subtitle.layout.getEllipsisCount(subtitle.layout.lineCount - 1) > 0
                        if (dataBean.clickable) {
                            DrawableTintUtil.setCompoundDrawablesWithTint(
                                subtitle, drawables,
                                ColorStateList.valueOf(TyTheme.B3().n6)
                            )
                        } else {
                            // The title is checked the same way only when the subtitle is not cut,
                            // so truncation in either text makes the row clickable.
                            val titleLayout = title.layout
                            if (titleLayout != null) {
                                if (dataBean.type != 3) {
                                    dataBean.clickable =
                                        titleLayout.getEllipsisCount(titleLayout.lineCount - 1) > 0
                                    if (dataBean.clickable) {
                                        DrawableTintUtil.setCompoundDrawablesWithTint(
                                            subtitle, drawables,
                                            ColorStateList.valueOf(TyTheme.B3().n6)
                                        )
                                    } else {
                                        // Neither text is cut, so the arrow set in the constructor
                                        // is removed.
                                        subtitle.setCompoundDrawables(null, null, null, null)
                                    }
                                }
                            } else {
                                subtitle.setCompoundDrawables(null, null, null, null)
                            }
                        }
                    } else {
                        // Type 3 skips measuring and is clickable whatever the text length.
                        dataBean.clickable = true
                        DrawableTintUtil.setCompoundDrawablesWithTint(
                            subtitle, drawables,
                            ColorStateList.valueOf(TyTheme.B3().n6)
                        )
                    }
                }
            }
        })
    }
}
