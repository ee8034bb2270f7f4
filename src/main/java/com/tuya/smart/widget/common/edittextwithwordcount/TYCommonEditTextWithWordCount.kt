/*
 * A themed text box with a live character counter. It inflates a layout holding an edit field, a
 * current-count label and a limit label. It reads the limit, hint and background color from XML
 * attributes, then registers itself as the field's text watcher and focus listener. On each edit
 * it refreshes the count label and its color, then forwards the event to the single watcher or
 * focus listener set from outside. The background color feeds a rounded-corner delegate and,
 * through ColorPalette, the hint, text and counter colors.
 */
package com.tuya.smart.widget.common.edittextwithwordcount

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.tuya.smart.theme.core.color.ColorPalette
import com.tuya.smart.theme.dynamic.resource.getThemeColor
import com.tuya.smart.uicommoncomponents.R
import com.tuya.smart.uicommoncomponents.RoundCornerDelegate
import com.tuya.smart.uicommoncomponents.applyAttributes
import com.tuya.smart.widget.TYEditText
import com.tuya.smart.widget.TYTextView

class TYCommonEditTextWithWordCount @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher, ITYCommonEditTextWithWordCount,
    View.OnFocusChangeListener {

    /**
     * These views are looked up once in initView, and every later use goes through a null-safe
     * call.
     */
    private var editText: TYEditText? = null
    private var wordCountView: TYTextView? = null
    private var countNumView: TYTextView? = null

    private var wordCount = 0
    private var hint: String? = null
    private var bgColor = 0
    /**
     * Holds one outside watcher that receives every callback after the counter has updated;
     * setting another replaces it.
     */
    private var textWatcher: TextWatcher? = null
    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Created lazily, so the delegate first exists when applyAttributes or a corner or color
     * setter touches it.
     */
    private val roundCornerDelegate: RoundCornerDelegate by lazy {
        RoundCornerDelegate(this)
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.ty_common_edittext_with_wordcount, this)
        editText = findViewById(R.id.et)
        wordCountView = findViewById(R.id.tv_num)
        countNumView = findViewById(R.id.tv_countnum)
        // The attributes are read and the listeners installed only inside this block, so all
        // wiring depends on a non-null context.
        context?.let { ct ->

            val typedArray = ct.obtainStyledAttributes(
                attrs,
                R.styleable.TYCommonEditTextWithWordCount,
                defStyleAttr,
                0
            )

            // Defaults to 0 when the attribute is absent, and that value is still passed on to
            // setMaxInputCount.
            wordCount = typedArray.getInt(
                R.styleable.TYCommonEditTextWithWordCount_ty_common_etwwc_wordCount,
                0
            )
            hint =
                typedArray.getString(R.styleable.TYCommonEditTextWithWordCount_ty_common_etwwc_hint)
            bgColor = typedArray.getThemeColor(
                R.styleable.TYCommonEditTextWithWordCount_ty_common_etwwc_backgroundColor,
                ct.resources.getColor(R.color.ty_theme_color_b3)
            )
            attrs?.let { at ->
                roundCornerDelegate.applyAttributes(at)
            }
            // Recycled only after every value has been copied into fields.
            typedArray.recycle()
            // Must run after the fields above are filled, because it pushes wordCount, hint and
            // bgColor into the child views.
            initListeners()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        wordCountView?.text = "0"
        setEditTextCountNum(wordCount)
        setEditTextHint(hint)
        editText?.run {
            addTextChangedListener(this@TYCommonEditTextWithWordCount)
            onFocusChangeListener = this@TYCommonEditTextWithWordCount
            //嵌套滑动处理
            setOnTouchListener(ScrollTouchListener)
        }
        //背景颜色
        setEditTextBgColor(bgColor)
    }

    //嵌套滑动
    private object ScrollTouchListener : OnTouchListener {
        /**
         * Shared by every instance since it keeps no state and acts only on the view it is handed.
         */
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            v.run {
                //判断嵌套滑动
                if (hasFocus() && (canScrollVertically(-1) || canScrollVertically(1))) {
                    // A focused field that can still scroll either way claims the gesture, so an
                    // enclosing scroll container does not take it.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves normal touch handling to the field, including cursor
            // placement and its own scrolling.
            return false
        }
    }


    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated as empty, so the label shows "0".
        val text = s ?: ""
        wordCountView?.text = "${text.length}"
        if (text.isEmpty()) {
            // An empty field gives the counter the hint color (n4). Typing "abc" shows "3" in the
            // text color (n1), using the palette of the current bgColor.
            wordCountView?.setTextColor(ColorPalette(bgColor).n4)
        } else {
            wordCountView?.setTextColor(ColorPalette(bgColor).n1)
        }
        // Forwarded only after the counter is updated, so the outside watcher sees the label
        // already current.
        textWatcher?.afterTextChanged(s)
    }

    override fun setEditTextWatcher(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textWatcher?.beforeTextChanged(s, start, count, after)
    }


    override fun getText(): String? {
       return editText?.text.toString()
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        focusChangeListener?.onFocusChange(v, hasFocus)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textWatcher?.onTextChanged(s, start, before, count)
    }

    /**
     * 圆角半径
     */
    override fun setCornerRadii(radii: FloatArray) {
        roundCornerDelegate.setCornerRadii(radii)
    }

    override fun setCornerRadius(radius: Float) {
        roundCornerDelegate.setCornerRadius(radius)
    }


    /**
     * 编辑框背景颜色
     */
    override fun setEditTextBgColor(bgColor: Int) {
        // Kept so that later afterTextChanged calls build their palette from this same color.
        this.bgColor = bgColor
        roundCornerDelegate.setBgColor(bgColor)
        //暗亮模式颜色区别
        editText?.setHintTextColor(ColorPalette(bgColor).n4)
        editText?.setTextColor(ColorPalette(bgColor).n1)
        // Recolors the counter right away, because afterTextChanged only runs on edits.
        if (editText?.text.isNullOrEmpty()) {
            wordCountView?.setTextColor(ColorPalette(bgColor).n4)
        } else {
            wordCountView?.setTextColor(ColorPalette(bgColor).n1)
        }
    }

    /**
     * 编辑框上限字符数
     */
    override fun setEditTextCountNum(countNum: Int) {
        this.wordCount = countNum
        // Shows the limit beside the live count; for example, 100 shows "100".
        countNumView?.text = countNum.toString()
        editText?.run {
            setMaxInputCount(wordCount)
        }
    }

    /**
     * 编辑框焦点回调监听
     */
    override fun setEditTextFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListener = listener
    }

    /**
     * 编辑框提示内容
     */
    override fun setEditTextHint(hint: String?) {
        this.hint = hint
        editText?.run {
            setHint(hint)
        }
    }

    override fun setText(text: String){
        editText?.run {
            // Goes through the field's text-change callbacks, so the counter and any outside
            // watcher are updated just as they are by typing.
            setText(text)
        }

    }



}
