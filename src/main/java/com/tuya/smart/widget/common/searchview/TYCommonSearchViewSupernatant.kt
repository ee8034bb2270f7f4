/*
 * A search bar view that finds a container, a search icon and a clearable edit text in its layout,
 * then styles them from XML attributes with bundled fallbacks. initAttributes stores the
 * background, height and icon, applies them to those views and binds the listeners. If initViews
 * has not yet found the views, these steps do nothing. Every text change is forwarded to one
 * replaceable watcher, and tapping the icon hands the current text to the registered callback.
 */
package com.tuya.smart.widget.common.searchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.theme.dynamic.resource.getThemeDimensionPixelSize
import com.tuya.smart.theme.dynamic.resource.getThemeDrawable
import com.tuya.smart.uicommoncomponents.DummyContentFactory
import com.tuya.smart.uicommoncomponents.R
import com.tuya.smart.widget.TYImageView
import com.tuya.smart.widget.common.clearedittext.TYCommonClearEditText

import kotlin.jvm.JvmOverloads

/**
 * 搜索栏浮层
 */
class TYCommonSearchViewSupernatant @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseTYCommonSearchWidget(context, attrs, defStyleAttr), ITYCommonSearchViewSupernatant {

    /**
     * Stays 0 only until initAttributes reads the height attribute or its default.
     */
    private var searchHeight: Int = 0
    private var searchLayout: LinearLayout? = null
    private var clearEditText: TYCommonClearEditText? = null
    private var searchImage: TYImageView? = null
    private var clickCallBack: SearchClickCallBack? = null
    /**
     * Only one delegate is kept, and setting another replaces it. Text changes that happen while
     * it is null are dropped.
     */
    private var textWatcher: TextWatcher? = null
    private var searchIcon: Drawable? = null
    private var background: Drawable? = null

    override val customLayoutId: Int
        get() = R.layout.ty_common_searchview_supernatant

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        searchLayout = findViewById(R.id.ll_search)
        searchImage = findViewById(R.id.ty_img_search)
        clearEditText = findViewById(R.id.ty_common_cet_supernatant)
    }

    override fun initAttributes(attrs: AttributeSet?) {
        context?.run {
            val ta = this.obtainStyledAttributes(attrs, R.styleable.TYCommonSearchView)
            background = ta.getThemeDrawable(R.styleable.TYCommonSearchView_ty_common_sv_background)
            // When the attribute is unset, the height comes from the dp_48 dimension resource,
            // converted to pixels.
            searchHeight = ta.getThemeDimensionPixelSize(R.styleable.TYCommonSearchView_ty_common_sv_height,
                    resources.getDimensionPixelSize(DummyContentFactory.dp_48))
            searchIcon = ta.getThemeDrawable(R.styleable.TYCommonSearchView_ty_common_sv_searchIcon)
            // 要记着RecycleArray！！！
            ta.recycle()
            // The fallbacks run after recycle because they use only resources, not the typed
            // array.
            if (background == null) {
                background = resources.getDrawable(R.drawable.ty_common_searchview_bg_b2)
            }
            if (searchIcon == null) {
                searchIcon = resources.getDrawable(R.drawable.ty_common_ic_search)
            }
        }
        // This runs outside the run block, so the stored values are still pushed to the views.
        applySearchViewSettings()
        bindListeners()
    }

    private fun applySearchViewSettings() {
        setSearchViewBackground(background)
        setSearchHeight(searchHeight)
        setSearchIcon(searchIcon)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    private fun bindListeners() {
        searchImage?.setOnClickListener {
            ViewTrackerAgent.onClick(it)
            // With no callback set, the click is tracked and nothing else happens.
            clickCallBack?.run {
                this.onSearchClick(inputText)
            }
        }

        // The wrapper is registered only once. setTextWatcher just swaps the delegate it forwards
        // to, so listeners never stack up on the edit text.
        clearEditText?.addTextWatcher(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        textWatcher?.beforeTextChanged(p0, p1, p2, p3)
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        textWatcher?.onTextChanged(p0, p1, p2, p3)
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        textWatcher?.afterTextChanged(p0)
                    }

                })

    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
    }

    override fun getSearchEditText(): TYCommonClearEditText? {
        return clearEditText
    }

    /**
     * Returns the same instance as getSearchEditText.
     */
    override fun getCommonClearEditText(): TYCommonClearEditText? {
        return clearEditText
    }

    override fun getInputText(): String {
        // Returns an empty string when the edit text was not found.
        return clearEditText?.editTextContent ?: ""
    }

    override fun setSearchClickListener(searchListener: SearchClickCallBack) {
        this.clickCallBack = searchListener
    }

    override fun setSearchViewBackground(bg: Drawable?) {
        // A null drawable is ignored, so the previous background stays.
        bg?.run {
            background = bg
            searchLayout?.background = bg
        }
    }

    @SuppressLint("WrongConstant")
    override fun setSearchHeight(svHeight: Int) {
        searchLayout?.run {
            // If the layout has no layout params yet, the height is left unchanged.
            layoutParams?.height = svHeight
        }
    }

    override fun setSearchIcon(searchIcon: Drawable?) {
        // A null icon leaves the current image in place.
        searchIcon?.run {
            searchImage?.setImageDrawable(this)
        }
    }

}
