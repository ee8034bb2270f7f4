/*
 * DiffLayerView stacks a header spacer, a framed content area and a footer spacer vertically, and
 * sizes them from a HitAreaParams position and style scaled by a single ratio. Callers report the
 * total height through setContainerHeight, then install a content view with setDiffView and resize
 * it later with updateParams. Both of those call applyLayout, which uses measureSize for the inner
 * size. applyLayout sets the background size and the spacer heights, and calls setBorder only when
 * the style hash changes. Resizing or replacing the child view in diffContainer is posted to the
 * view's message queue, so it runs after the synchronous layout-parameter updates.
 */
package com.tuya.smart.gzlminiapp.core.difflayer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.cardview.widget.CardView
import com.tuya.smart.gzlminiapp.core.LayoutIds
import com.tuya.smart.gzlminiapp.core.ResourceIds
import com.tuya.smart.gzlminiapp.core.difflayer.bean.HitAreaParams
import com.tuya.smart.gzlminiapp.navigationbar.ColorUtils
import unnamed.Tracer

/**
 * viewId is only stored and exposed here. The inflated layout must provide the five views looked
 * up in init, or findViewById fails when assigning the non-null fields.
 */
class DiffLayerView(val viewId: String, context: Context) : LinearLayout(context) {
    /**
     * Top spacer whose height is the scaled viewPos.top, so the framed area starts that far down
     * in the vertical stack.
     */
    private val headerSpace: Space
    /**
     * Bottom spacer that takes whatever of totalHeight the header and background container leave
     * over.
     */
    private val footerSpace: Space
    /**
     * Sized to the full scaled viewPos and painted with style.backgroundColor. It holds the border
     * card inside it.
     */
    private val backgroundContainer: FrameLayout
    /**
     * Outer card whose background colour acts as the border. Its left/top margins place it inside
     * backgroundContainer, and its corner radius matches diffContainer.
     */
    private val borderCard: CardView
    /**
     * Inner card that hosts the single content view. Its margins equal the border width, so
     * borderCard shows around it as a ring.
     */
    private val diffContainer: CardView
    /**
     * Multiplier from the units of HitAreaParams to pixels. It is used by measureSize, applyLayout
     * and setBorder. For example, a width of 100 becomes 350 at the default 3.5.
     */
    private var ratio: Float = 3.5f
    /**
     * Public view of ratio. A new value takes effect only in later calls to updateParams or
     * setDiffView. The border size and radius are recomputed only when applyLayout next sees a
     * different style hash.
     */
    var sizeRatio: Float
        get() {
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            return ratio
        }
        set(value) {
            // Writing only on a real change leaves ratio untouched when the same value is set
            // again.
            if (value != ratio) {
                ratio = value
            }
        }
    /**
     * Total pixel height of this view as last passed to setContainerHeight. While it is still 0,
     * applyLayout computes a negative footer height.
     */
    private var totalHeight: Int = 0
    /**
     * Hash of the style last applied to the background and border. It is null until the first
     * applyLayout, which forces that first pass to paint.
     */
    private var lastStyleHash: Int? = null
    /**
     * Key compared in updateParams to skip work when both style and position hash the same as a
     * previous call.
     */
    private var lastDataKey: String? = null

    init {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and can
        // be found with findViewById below.
        LayoutInflater.from(context).inflate(LayoutIds.gzl_difflayer_view_container, this, true)

        // Vertical orientation stacks header, content and footer top to bottom, which the
        // footer-height arithmetic in applyLayout relies on.
        orientation = VERTICAL
        headerSpace = findViewById(ResourceIds.header)
        footerSpace = findViewById(ResourceIds.footer)
        backgroundContainer = findViewById(ResourceIds.container_background)
        borderCard = findViewById(ResourceIds.container_border)
        diffContainer = findViewById(ResourceIds.container_diffview)

    }

    /**
     * Computes the pixel size of the content view: the area left after subtracting the left/right
     * (or top/bottom) insets and the border on both sides, times ratio. For example, w=100, h=50,
     * left=right=10, top=bottom=5, borderWidth=2 and ratio 3.5 gives width (100-20-4)*3.5=266 and
     * height (50-10-4)*3.5=126. toInt truncates toward zero. Insets larger than the size give a
     * negative dimension.
     */
    @SuppressLint("NewApi")
    private fun measureSize(w: Double, h: Double, style: HitAreaParams.StyleDTO): Size {
        // The border width is subtracted twice per axis because diffContainer is inset by it on
        // both sides in setBorder.
        val size = Size(
                ((w - style.left - style.right - style.borderWidth * 2) * ratio).toInt(),
                ((h - style.top - style.bottom - style.borderWidth * 2) * ratio).toInt()
        )
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        return size
    }

    /**
     * Applies one HitAreaParams to the container views and returns the content size from
     * measureSize, so callers can size the child without measuring twice. It throws
     * NullPointerException if backgroundContainer has no layout params yet.
     */
    private fun applyLayout(params: HitAreaParams): Size {
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        val style = params.style
        // The background spans the whole unpadded viewPos, unlike childSize, which excludes insets
        // and border. With width 100, height 50 and ratio 3.5, this gives 350 by 175.
        val w = params.viewPos.width * ratio
        val h = params.viewPos.height * ratio
        val childSize = measureSize(params.viewPos.width.toDouble(), params.viewPos.height.toDouble(), style)

        // also returns the layout params themselves, so the run block below is reached only when
        // they are null.
        backgroundContainer.layoutParams?.also {
            it.width = w.toInt()
            it.height = h.toInt()
            // The hash gates the repaint. A style with the same hash as the last applied one keeps
            // its colour, border, radius and margins as they are.
            val newStyleHash = style.hashCode()
            if (lastStyleHash == null || lastStyleHash != newStyleHash) {
                backgroundContainer.setBackgroundColor(ColorUtils.parseColor(style.backgroundColor))
                // setBorder runs only inside this check, so border pixels are recomputed only when
                // the style hash changes.
                setBorder(style)
                lastStyleHash = newStyleHash
            }

            // The header height is written first because the footer computation reads it back from
            // the layout params.
            headerSpace.layoutParams.height = (params.viewPos.top * ratio).toInt()
            // The footer absorbs the rest of totalHeight. With totalHeight 800, top 20 and height
            // 50 at ratio 3.5, the footer is 800-70-175=555.
            val footHeight = totalHeight - headerSpace.layoutParams.height - backgroundContainer.layoutParams.height
            footerSpace.layoutParams.height = footHeight
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
        } ?: run {
            // Reached only for missing layout params. It fails with the same message the cast in
            // setBorder uses for a null receiver.
            val error = NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            throw error
        }
        return childSize
    }

    /**
     * Styles the border card and positions both cards. The border colour and thickness come from
     * style.borderWidth and style.borderColor, and the offset inside the background comes from
     * style.left and style.top. It is called from applyLayout only when the style hash changes.
     */
    private fun setBorder(style: HitAreaParams.StyleDTO) {
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        // Both cards share this radius so their corners line up. For example, a borderRadius of 4
        // gives 14 at ratio 3.5.
        val chidRadius = style.borderRadius * ratio
        var borderWidthPx = 0
        // A zero width still paints borderCard in borderColor but leaves no visible ring, because
        // the inner margins are 0. A negative width makes the card transparent and also keeps the
        // margins at 0.
        if (style.borderWidth >= 0) {
            borderCard.setCardBackgroundColor(ColorUtils.parseColor(style.borderColor))
            borderWidthPx = (style.borderWidth * ratio).toInt()

        } else {
            borderCard.setCardBackgroundColor(Color.TRANSPARENT)
        }
        // Only left and top become margins. The right and bottom insets act only through the
        // smaller childSize from measureSize.
        val leftPx = (style.left * ratio).toInt()
        val topPx = (style.top * ratio).toInt()

        borderCard.radius = chidRadius
        // The run block casts to MarginLayoutParams. A non-margin params object throws
        // ClassCastException there, and a null one reaches the NullPointerException branch below.
        borderCard.layoutParams
                ?.run { this as ViewGroup.MarginLayoutParams }
                ?.also {
                    it.leftMargin = leftPx
                    it.topMargin = topPx
                    // The inner card is updated inside the outer block, so it changes only after
                    // the outer margins were applied successfully.
                    diffContainer.radius = chidRadius
                    // setMargins insets diffContainer by borderWidthPx on all four sides. For
                    // example, a borderWidth of 2 at ratio 3.5 gives 7 px, leaving a 7 px ring of
                    // borderCard's colour.
                    diffContainer.layoutParams
                            ?.run { this as ViewGroup.MarginLayoutParams }
                            ?.also { childLayoutParams ->
                                childLayoutParams.setMargins(borderWidthPx, borderWidthPx, borderWidthPx, borderWidthPx)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                            }
                            ?: run {
                                // Thrown when diffContainer has no layout params. borderCard's
                                // margins have already been changed at this point.
                                val error = NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.traceCode(0)
                                Tracer.trace()
                                Tracer.trace()
                                Tracer.trace()
                                throw error
                            }
                }
                ?: run {
                    // Thrown when borderCard has no layout params. Nothing in this method has been
                    // modified yet except the card colour and radius.
                    val error = NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.traceCode(0)
                    Tracer.trace()
                    Tracer.trace()
                    throw error
                }
    }

    /**
     * 根据盈虚属性大小，更新[diffContainer]大小
     */
    @SuppressLint("NewApi")
    fun updateParams(param: HitAreaParams) {
        // Resizes the already installed content view to new params without replacing it. This
        // method and setDiffView both route through applyLayout, so the container geometry stays
        // consistent whichever one is called.
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        // The key joins the two hashes with '='. Equal style and position hashes produce an equal
        // key even when the objects are different instances.
        val newKeyDataHash = "${param.style.hashCode()}=${param.viewPos.hashCode()}"
        val logMessage = "newKeyDataHash => $newKeyDataHash"

        // A matching key returns before any measuring or layout, so repeated identical updates
        // cost nothing beyond building the key.
        if (!TextUtils.isEmpty(newKeyDataHash) && lastDataKey == newKeyDataHash) {
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            return
        }

        val style = param.style
        // The size is captured now, so the posted block uses the ratio and style from this call
        // even if they change before it runs.
        val childSize = measureSize(param.viewPos.width.toDouble(), param.viewPos.height.toDouble(), style)
        // With no child installed, only the container geometry is updated. A later setDiffView
        // gives the child its size.
        if (diffContainer.childCount > 0) {
            post {
                // Only the first child is resized. setDiffView keeps at most one by clearing the
                // container before each add.
                diffContainer.getChildAt(0)?.apply {
                    (layoutParams as ViewGroup.LayoutParams)
                            .also {
                                it.width = childSize.width
                                it.height = childSize.height
                            }
                            .also {
                                // Assigning layoutParams back, even though it is the same object,
                                // passes it through the setter so the view picks up the new width
                                // and height.
                                layoutParams = it
                            }
                }
            }
        }
        // This runs synchronously, before the posted child resize. The containers therefore take
        // their new size first and the child follows on a later message.
        applyLayout(param)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
    }

    /**
     * Installs diffView as the only content, sized to the content area of props. The layout is
     * applied immediately and the view swap is posted.
     */
    @SuppressLint("NewApi")
    fun setDiffView(diffView: View, props: HitAreaParams) {
        // applyLayout can throw, and it does so before anything is posted, so a failure leaves the
        // previous child in place.
        val childSize = applyLayout(props)
        // Posting defers the swap to a later message on the view's queue. When several calls
        // arrive in a row, their swaps run in call order, and each removes the child the previous
        // one added.
        post {
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            // Clearing first keeps diffContainer at one child. updateParams depends on this
            // because it resizes only the child at index 0.
            if (diffContainer.childCount > 0) {
                diffContainer.removeAllViews()
            }

            // The layout params carry childSize from the synchronous applyLayout, so the new child
            // matches the inset, border-reduced area on arrival.
            diffContainer.addView(diffView, LinearLayout.LayoutParams(childSize.width, childSize.height))
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceCode(0)
        }
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
    }

    /**
     * Records the height that applyLayout divides among header, background and footer. It does not
     * re-run the layout, so the new value takes effect only on the next updateParams or
     * setDiffView.
     */
    fun setContainerHeight(height: Int) {
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        // The value is stored as given, without checks. A height smaller than header plus
        // background gives the footer a negative height in applyLayout.
        if (totalHeight != height) {
            totalHeight = height
        }
    }
}
