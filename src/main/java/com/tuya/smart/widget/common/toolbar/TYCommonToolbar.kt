/*
 * Builds a toolbar from an inflated layout, with a centered title and left and right containers
 * that hold icon or text actions. The constructor inflates the layout, caches its child views, and
 * reads the title and background color from XML attributes; every later call relies on those
 * cached references. addLeftAction and addRightAction record each ToolbarBean in a per-side list
 * and then pass it to addAction, which turns it into a view. addBackButton puts a back icon at the
 * front of the left list and rebuilds the left container from that list. The setters return the
 * toolbar itself, so calls can be chained.
 */
package com.tuya.smart.widget.common.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.tuya.smart.theme.dynamic.resource.DynamicResources
import com.tuya.smart.uicommoncomponents.R
import com.tuya.smart.widget.TYImageView
import com.tuya.smart.widget.TYTextView
import com.tuya.smart.widget.common.toolbar.bean.TextType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean

import unnamed.Tracer

class TYCommonToolbar : FrameLayout, ITYCommonToolbar {

    /**
     * Root content view that applyBackgroundColor paints; it stays null until initView finds it.
     */
    private var mainContent: FrameLayout? = null

    private var toolbar : Toolbar? = null

    /**
     * Direction codes that addAction compares against: 0 selects the left container and 1 the
     * right. Any other direction value adds no view.
     */
    private var leftSide : Int = 0

    private val rightSide : Int = 1

    /**
     * Holds the left action views in insertion order; addBackButton empties it and refills it from
     * leftActions.
     */
    private var mLeftContainer : LinearLayout? = null

    private var mRightContainer : LinearLayout? = null

    private var titleView : TextView? = null

    private var titleDownLine : View? = null

    /**
     * Every left ToolbarBean added so far, kept so the left container can be rebuilt in order;
     * once addBackButton runs, its back bean sits at index 0.
     */
    private val leftActions : ArrayList<ToolbarBean> = arrayListOf()

    /**
     * Right-side beans; only clearRightActions empties this list, and no method here rebuilds
     * views from it.
     */
    private val rightActions : ArrayList<ToolbarBean> = arrayListOf()

    private var centerTitle : String? = null

    /**
     * Color taken from the XML attribute, or the theme color b2 when the attribute is unset; it is
     * applied once, at the end of initView.
     */
    private var backgroundColor : Int = 0

    /**
     * Constructor used for XML inflation; it delegates with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflates with this view as parent, so the layout's views become children of the toolbar.
        // The findViewById lookups below depend on coming after this call.
        LayoutInflater.from(context).inflate(R.layout.ty_common_toolbar_view , this)
        // 主容器
        mainContent = findViewById(R.id.main_content)
        // 工具栏
        toolbar = findViewById(R.id.toolbar_top_view)
        // 左右容器
        mLeftContainer = findViewById(R.id.ll_left)
        mRightContainer = findViewById(R.id.ll_right)
        // 标题
        titleView = findViewById(R.id.toolbar_title)
        // 标题栏下划线
        titleDownLine = findViewById(R.id.v_title_down_line)

        if (context != null) {
            // The styled attributes are read first, and the TypedArray is recycled only after both
            // values have been taken from it.
            val array = context.obtainStyledAttributes(attrs,
                R.styleable.TYCommonToolbar,defStyleAttr,0)
            // 中间标题
            centerTitle = array.getString(R.styleable.TYCommonToolbar_ty_common_toolbar_centerTitle)
            // 背景颜色
            backgroundColor = DynamicResources.getColor(array, R.styleable.TYCommonToolbar_ty_common_toolbar_background,
                context.resources.getColor(R.color.ty_theme_color_b2))
            array.recycle()
        }

        // A null or empty title attribute leaves the title text from the layout unchanged.
        if (!centerTitle.isNullOrEmpty()) {
            titleView?.text = centerTitle
        }

        // This runs only after the lookups, because applyBackgroundColor writes to mainContent.
        applyBackgroundColor(backgroundColor)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
    }

    /**
     * Builds one view for the action and appends it to the chosen side's container; it never
     * touches leftActions or rightActions, so callers record the bean themselves. Icon actions
     * become an image view and Text actions a text view; any other actionType adds nothing.
     */
    fun addAction(direction: Int, action: ToolbarBean) {
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        if (action.actionType == ToolbarActionType.Icon) {
            if(direction == leftSide) {
                // The container is passed as parent with attachToRoot false, so the icon gets that
                // container's layout params but is not added; addView below adds it exactly once.
                val iconView = LayoutInflater.from(context).inflate(R.layout.ty_common_toolbar_icon, mLeftContainer, false) as TYImageView
                // A null resId keeps whatever image the icon layout already sets.
                action.resId?.let {
                    iconView.setImageResource(it)
                }
                iconView.setOnClickListener(action.clickListener)
                mLeftContainer?.addView(iconView)
            }else if (direction == rightSide) {
                val iconView = LayoutInflater.from(context).inflate(R.layout.ty_common_toolbar_icon , mRightContainer, false) as TYImageView
                action.resId?.let {
                    iconView.setImageResource(it)
                }
                iconView.setOnClickListener (action.clickListener)
                // Right icons get wrap-content params with a left margin of ty_theme_dimen_p3,
                // which separates each one from whatever precedes it in the container.
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.leftMargin = context.resources.getDimensionPixelSize(R.dimen.ty_theme_dimen_p3)
                iconView.layoutParams = params

                mRightContainer?.addView(iconView)

            }
        }else if (action.actionType == ToolbarActionType.Text) {
            // Inflated with no parent, so when addView runs the container supplies default layout
            // params.
            val textView = LayoutInflater.from(context).inflate(R.layout.ty_common_toolbar_text, null) as TYTextView
            // Normal uses color b2_n5 with the default typeface, and Bold uses color m1 with the
            // bold typeface. Any other textType keeps the styling from the inflated layout.
            if (action.textType == TextType.Normal) {
                textView.setTextColor(context.resources.getColor(R.color.ty_theme_color_b2_n5))
                textView.typeface = Typeface.DEFAULT
            }else if (action.textType == TextType.Bold) {
                textView.setTextColor(context.resources.getColor(R.color.ty_theme_color_m1))
                textView.typeface = Typeface.DEFAULT_BOLD
            }
            // Literal text takes priority over resId. With text "Done" and a resId set, "Done" is
            // shown. With null or empty text, the string resource is used, and if resId is also
            // null the layout's own text stays.
            if (!action.text.isNullOrEmpty()) {
                textView.text = action.text
            }else{
                action.resId?.let {
                    textView.setText(it)
                }
            }
            textView.setOnClickListener(action.clickListener)

            // Padding goes on one side only: a left text gets right padding p1, and a right text
            // gets left padding p3.
            if (direction == leftSide) {
                textView.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.ty_theme_dimen_p1), 0)
                mLeftContainer?.addView(textView)
            }else if (direction == rightSide) {
                textView.setPadding(context.resources.getDimensionPixelSize(R.dimen.ty_theme_dimen_p3), 0, 0, 0)
                mRightContainer?.addView(textView)
            }
        }
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
    }

    /**
     * Inserts the back icon at index 0 of leftActions, clears the left container, and re-adds
     * every left action. This puts the back icon first even when other left actions were added
     * earlier. Each call inserts another back bean, so two calls produce two back icons.
     */
    override fun addBackButton(listener: OnClickListener): TYCommonToolbar {
        val action = ToolbarBean(ToolbarActionType.Icon, R.drawable.ty_common_ic_navbar_arrow_left_ic3_n1, listener)
        leftActions.add(0, action)

        mLeftContainer?.removeAllViews()

        for (leftAction in leftActions) {
            addAction(leftSide, leftAction)
        }
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        return this
    }

    override fun addLeftAction(action: ToolbarBean): TYCommonToolbar {
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        // The bean is recorded before its view is added, so a later addBackButton rebuild includes
        // it, after the back icon.
        this.leftActions.add(action)
        // The view is appended after the existing left views, matching its position at the end of
        // leftActions.
        addAction(leftSide, action)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        return this
    }

    override fun addRightAction(action: ToolbarBean): TYCommonToolbar {
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        // The action is recorded, and its view is appended after the existing right views.
        rightActions.add(action)
        addAction(rightSide, action)
        return this
    }

    override fun hideTitleDownLine(): TYCommonToolbar {
        // GONE rather than INVISIBLE, so the line also gives up its layout space; no method here
        // makes it visible again.
        titleDownLine?.let {
            it.visibility = View.GONE
        }
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        return this
    }

    override fun clearRightActions(): TYCommonToolbar {
        // Clears the list and the views together so they stay in step; left actions are untouched.
        rightActions.clear()
        mRightContainer?.removeAllViews()
        return this
    }

    /**
     * Returns the inner Toolbar found in initView, which is null if the inflated layout has no
     * toolbar_top_view.
     */
    override fun getToolbar(): Toolbar? {
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        return toolbar
    }

    override fun setTitle(title: String): TYCommonToolbar {
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        // Overwrites any title taken from XML. Unlike initView, which skips empty values, an empty
        // string here does clear the title.
        titleView?.text = title
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        return this
    }

    override fun applyBackgroundColor(color: Int): TYCommonToolbar {
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        // Paints mainContent rather than this FrameLayout, so the outer view's own background is
        // left as it is.
        mainContent?.setBackgroundColor(color)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        Tracer.trace()
        Tracer.trace(0)
        return this
    }
}
