/*
 * Shows a titled block that lists key/value rows. Construction inflates the block layout, keeps
 * the Context and finds the title view and the row container. setTitleAndItems sets the title and,
 * for a non-empty map, copies the entries into showItemMap and rebuilds the container with one
 * BaseShowInfoItemView per entry, in the map's iteration order. An empty map updates only the
 * title and leaves the previous rows and showItemMap as they were.
 */
package com.tuya.property.visitors.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import unnamed.Tracer

class BaseShowInfoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A LinkedHashMap keeps insertion order, and putAll inserts in the caller's iteration order,
     * so rows appear in the order the caller's map iterates; values may be null and are displayed
     * as "-".
     */
    private val showItemMap = LinkedHashMap<String, String?>()

    /**
     * Assigned in initView from the constructor argument and used when creating rows in
     * setTitleAndItems; inside this class the name context refers to this declared field rather
     * than the view's own getContext().
     */
    private var context: Context? = null
    private var titleView: TextView? = null
    private var containerView: ViewGroup? = null

    private fun initView(context: Context?, attrs: AttributeSet?) {
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        this.context = context
        LayoutInflater.from(context).inflate(LayoutRes.visitor_view_base_show_info_block, this)
        titleView = findViewById(IdRes.data_view_block_title)
        containerView = findViewById(IdRes.data_view_info_container)
    }

    /**
     * The title is always set first; the items map decides whether the rows are rebuilt. Each call
     * with entries replaces every earlier row rather than adding to them.
     */
    fun setTitleAndItems(title: String, showItems: Map<String, String?>) {
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        titleView?.text = title
        // With an empty map, nothing below runs, so rows from an earlier call stay on screen.
        if (showItems.isNotEmpty()) {
            // Clearing before putAll drops keys from the previous call: with {"A"->"1","B"->"2"}
            // shown and a new call passing {"B"->"3"}, showItemMap ends as {"B"->"3"} and one row
            // is built.
            showItemMap.apply {
                clear()
                putAll(showItems)
            }
            // Removes the old rows so the new ones replace them instead of being appended.
            containerView?.removeAllViews()
            for ((key, value) in showItemMap) {
                val baseShowInfoItemView = BaseShowInfoItemView(context)
                // A null value is shown as "-", so ("Phone", null) becomes a row titled "Phone"
                // with value "-"; an empty string is shown as it is.
                baseShowInfoItemView.setTitleAndValue(key, value ?: "-")
                // If the container was not found, each row is still created and set up but never
                // added.
                containerView?.addView(baseShowInfoItemView)
            }
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            return
        }
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
    }

    /**
     * Runs after the property initializers above, so showItemMap exists and the nullable fields
     * are not reset to null after initView assigns them.
     */
    init {
        initView(context, attrs)
    }
}
