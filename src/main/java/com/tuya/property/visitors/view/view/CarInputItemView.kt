/*
 * Provides a visitor form block for entering a car plate in eight single-character boxes, driven
 * by a CarNumberManager key panel in place of the system keyboard. At construction it inflates the
 * layout and, when the context is an Activity, blocks soft input on every box and builds the
 * manager over all eight. Touches, the drive switch and the manager's completion callback all go
 * through moveToInput and hideNumberKeyboard, which show or hide the panel inside
 * numberKeyContainer. The host must call setNumberKeyContainer after construction, because the
 * panel only toggles once that container is set. Every path that hides the panel, and every switch
 * toggle, notifies InputOverListener.
 */
package com.tuya.property.visitors.view.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.R
import com.tuya.property.visitors.view.StringRes
import com.tuya.property.visitors.view.manager.CarNumberManager
import com.tuya.sdk.blescan.utils.SafeHandler

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 *    desc   : 访客输入车牌号
 */
class CarInputItemView constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only when the inflating context is an Activity; catNum, moveToInput, onKeyDown,
     * hideNumberKeyboard and setNumberKeyContainer all read it, so the view needs an Activity
     * context.
     */
    private lateinit var mCarNumberManager: CarNumberManager
    /**
     * Kept equal to the switch's selected state and exposed as 1 or 2 through driveCar.
     */
    private var isDriveCar = false
    /**
     * Holds the manager's panel view; while it is null, moveToInput and hideNumberKeyboard never
     * change panel visibility.
     */
    private var numberKeyContainer: ViewGroup? = null

    private lateinit var rlDriveSwitch: RelativeLayout
    private lateinit var mTvCarNumberDesc: TextView
    private lateinit var mSwDrivceCar: ImageView
    private lateinit var mLlCarNumber: LinearLayout
    private lateinit var mEtCarNumber1: EditText
    private lateinit var mEtCarNumber2: EditText
    private lateinit var mEtCarNumber3: EditText
    private lateinit var mEtCarNumber4: EditText
    private lateinit var mEtCarNumber5: EditText
    private lateinit var mEtCarNumber6: EditText
    private lateinit var mEtCarNumber7: EditText
    /**
     * The eighth, optional slot gets its own hint, text size and focus drawables instead of
     * FocusBackgroundListener.
     */
    private lateinit var mEtCarNumber8: EditText
    /**
     * Called when the panel closes through hideNumberKeyboard or Back, and on every switch toggle.
     */
    private var inputOverListener: InputOverListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initView(context, attrs)
    }

    /**
     * Forces the window to keep the soft keyboard hidden, then turns off show-on-focus for the box
     * through a reflected method chosen by API level. It falls back to TYPE_NULL when the API is
     * below 14 or the method is missing; other reflection failures are only printed and leave the
     * box unchanged.
     */
    private fun disableSoftInput(activity: Activity, editText: EditText) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // 根据不同 Android 版本通过反射调用隐藏虚拟键盘的 API
        val methodName: String? = if (Build.VERSION.SDK_INT >= 16) {
            "setShowSoftInputOnFocus" // 4.1+
        } else if (Build.VERSION.SDK_INT >= 14) {
            "setSoftInputShownOnFocus" // 4.0
        } else {
            null
        }
        if (methodName == null) {
            // 通过设置 EditText 的输入类型为 TYPE_NULL，隐藏虚拟键盘
            editText.inputType = InputType.TYPE_NULL
        } else {
            try {
                val method: Method
                // The lookup uses the primitive boolean type, because the boxed Boolean class
                // would not match the method's signature.
                method = EditText::class.java.getMethod(
                    methodName,
                    Boolean::class.javaPrimitiveType
                )
                method.isAccessible = true
                // Passing false lets the box take focus without raising the system keyboard.
                method.invoke(editText, false)
            } catch (e: NoSuchMethodException) {
                // 通过设置 EditText 的输入类型为 TYPE_NULL，隐藏虚拟键盘
                editText.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }

    private fun bindFocusListener(editText: EditText) {
        // Replaces any earlier focus listener on the box.
        editText.onFocusChangeListener = FocusBackgroundListener(editText)
    }

    private fun hideKeyboard(v: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown by an explicit request open.
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(LayoutRes.visitor_input_car_number_view, this)
        rlDriveSwitch = findViewById(IdRes.rl_has_car_position)
        mTvCarNumberDesc = findViewById(IdRes.tv_car_number_desc)
        mSwDrivceCar = findViewById(IdRes.sw_drive_car)
        mLlCarNumber = findViewById(IdRes.ll_car_number)
        mEtCarNumber1 = findViewById(IdRes.et_car_number_1)
        mEtCarNumber2 = findViewById(IdRes.et_car_number_2)
        mEtCarNumber3 = findViewById(IdRes.et_car_number_3)
        mEtCarNumber4 = findViewById(IdRes.et_car_number_4)
        mEtCarNumber5 = findViewById(IdRes.et_car_number_5)
        mEtCarNumber6 = findViewById(IdRes.et_car_number_6)
        mEtCarNumber7 = findViewById(IdRes.et_car_number_7)
        mEtCarNumber8 = findViewById(IdRes.et_car_number_8)
        // Two-line hint: a plus sign, then the label string. After the box loses focus the first
        // time, the listener set in bindListeners replaces it with a different hint.
        mEtCarNumber8.setHint("+\n${context?.getString(StringRes.ty_communtiy_car_new_tag)}")

        if (context is Activity) {
            val activity: Activity = context
            disableSoftInput(activity, mEtCarNumber1)
            disableSoftInput(activity, mEtCarNumber2)
            disableSoftInput(activity, mEtCarNumber3)
            disableSoftInput(activity, mEtCarNumber4)
            disableSoftInput(activity, mEtCarNumber5)
            disableSoftInput(activity, mEtCarNumber6)
            disableSoftInput(activity, mEtCarNumber7)
            disableSoftInput(activity, mEtCarNumber8)

            mCarNumberManager = CarNumberManager(
                activity,
                mEtCarNumber1,
                mEtCarNumber2,
                mEtCarNumber3,
                mEtCarNumber4,
                mEtCarNumber5,
                mEtCarNumber6,
                mEtCarNumber7,
                mEtCarNumber8
            )
            // The panel starts hidden; the first tap on a box opens it through moveToInput.
            mCarNumberManager.hidePanel()
            // Completion closes the panel through hideNumberKeyboard, which also notifies the
            // listener; reset does nothing here.
            mCarNumberManager.setEventListener(object : CarNumberManager.onKeyboardEventListener {

                override fun onComplete() {
                    hideNumberKeyboard()
                }

                override fun onReset() {
                }
            })
            // Index 7 is the eighth box, so the manager can move into the optional slot.
            mCarNumberManager.setMaxIndex(7)
        }
        bindListeners(context)
    }

    private fun bindListeners(context: Context?) {
        // Each box's listener consumes every touch event, so the EditText's own tap handling
        // (cursor placement, focus) never runs. On ACTION_UP it calls moveToInput with the box's
        // 0-based index.
        mEtCarNumber1.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 0)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 1)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber3.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 2)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber4.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 3)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber5.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 4)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber6.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 5)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber7.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 6)
            }
            return@setOnTouchListener true
        }

        mEtCarNumber8.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                moveToInput(v as EditText, 7)
            }
            return@setOnTouchListener true
        }

        // 新能源车牌位：有内容时放大字号
        mEtCarNumber8.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // 15sp when the box holds a character, 8sp when it is empty and showing its
                    // hint.
                    mEtCarNumber8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                } else {
                    mEtCarNumber8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Clears the hint while focused and restores the hint string on blur, swapping between its
        // own pair of drawables.
        mEtCarNumber8.setOnFocusChangeListener { _, hasFocus ->
            mEtCarNumber8.hint = if (hasFocus) {
                ""
            } else {
                context?.getString(StringRes.ty_property_visitor_car_string_hint)
            }
            mEtCarNumber8.setBackgroundResource(
                if (hasFocus) R.drawable.community_visitor_car_number_xin_bg_focus
                else R.drawable.community_visitor_car_number_xin_bg
            )
        }

        // Each tap flips the selection and icon. Turning it on reveals the plate row and opens the
        // panel at box 0; turning it off hides the row and closes the panel. The description stays
        // visible in both cases. Turning it off with the panel open notifies the listener twice:
        // once from hideNumberKeyboard and once at the end.
        mSwDrivceCar.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            mSwDrivceCar.isSelected = !mSwDrivceCar.isSelected
            isDriveCar = mSwDrivceCar.isSelected
            mSwDrivceCar.setImageResource(
                if (mSwDrivceCar.isSelected) R.drawable.scene_switch_on else R.drawable.scene_switch_off
            )
            if (mSwDrivceCar.isSelected) {
                mTvCarNumberDesc.visibility = VISIBLE
                mLlCarNumber.visibility = VISIBLE
                moveToInput(mEtCarNumber1, 0)
            } else {
                mTvCarNumberDesc.visibility = VISIBLE
                mLlCarNumber.visibility = GONE
                hideNumberKeyboard()
            }
            inputOverListener?.onInputOver()
        }

        // Only boxes 1 to 7; box 8's focus listener is set above.
        bindFocusListener(mEtCarNumber1)
        bindFocusListener(mEtCarNumber2)
        bindFocusListener(mEtCarNumber3)
        bindFocusListener(mEtCarNumber4)
        bindFocusListener(mEtCarNumber5)
        bindFocusListener(mEtCarNumber6)
        bindFocusListener(mEtCarNumber7)
    }

    /**
     * 获取车牌号
     *
     * @return 车牌号
     */
    val catNum: String
        get() = mCarNumberManager.carNumber

    /**
     * 是否输入完整
     */
    fun getIsFullNum(): Boolean =
        if (TextUtils.isEmpty(mEtCarNumber8.text)) catNum.length == 7 else catNum.length == 8

    /**
     * 是否驾车：驾车返回 1，否则返回 2
     */
    val driveCar: Int
        get() = if (isDriveCar) 1 else 2

    /**
     * Only reveals the row; passing false leaves the current visibility as it is.
     */
    fun showDriveSwitch(isShow: Boolean) {
        if (isShow) {
            rlDriveSwitch.visibility = VISIBLE
        }
    }

    /**
     * Acts only while the container exists and is visible, so a second call in a row neither hides
     * again nor notifies again.
     */
    fun hideNumberKeyboard() {
        if (null != numberKeyContainer && numberKeyContainer!!.visibility == VISIBLE) {
            numberKeyContainer!!.visibility = GONE
            mCarNumberManager.hidePanel()
            if (inputOverListener != null) {
                inputOverListener!!.onInputOver()
            }
        }
    }

    /**
     * Closes any system keyboard, then refuses boxes from index 2 up until boxes 1 and 2 hold
     * text. For example, tapping box 4 (index 3) while box 2 is empty returns without moving the
     * index or focus. Otherwise it sets the manager's index and opens the panel if the container
     * is hidden.
     */
    private fun moveToInput(v: EditText, index: Int) {
        hideKeyboard(v)
        if (index > 1) {
            val first = mEtCarNumber1.text
            if (first.isEmpty()) return
            val second = mEtCarNumber2.text
            if (second.isEmpty()) return
        }
        mCarNumberManager.setCurrentIndex(index)
        if (null != numberKeyContainer && numberKeyContainer!!.visibility == GONE) {
            numberKeyContainer!!.visibility = VISIBLE
            mCarNumberManager.showPanel()
            // Sends an empty message to a newly created handler that is not kept, 100 ms after the
            // current uptime.
            val safeHandler = SafeHandler()
            safeHandler.sendEmptyMessageAtTime(100, SystemClock.uptimeMillis() + 100)
        }
        // Focus is requested even when the panel was already open, so the tapped box takes the
        // focused background.
        v.requestFocus()
    }

    /**
     * Back is consumed only while the manager reports its panel as showing; it then hides the
     * container and panel and notifies the listener. Any other key, or Back with the panel closed,
     * returns false and falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (mCarNumberManager.isPanelShowing) {
                numberKeyContainer?.visibility = GONE
                mCarNumberManager.hidePanel()
                if (inputOverListener != null) {
                    inputOverListener!!.onInputOver()
                }
                return true
            }
        }
        return false
    }

    fun setInputOverListener(inputOverListener: InputOverListener) {
        this.inputOverListener = inputOverListener
    }

    interface InputOverListener {
        fun onInputOver()
    }

    /**
     * Call once after construction: it attaches the manager's single panel view to the container,
     * and a view can have only one parent.
     */
    fun setNumberKeyContainer(container: ViewGroup) {
        this.numberKeyContainer = container
        container.addView(mCarNumberManager.panelView)
    }
}
