/*
 * Collects a visitor registration form (reason, visitor name, sex and phone, host name, phone and
 * address, visit window and optional car plate) and submits it as a VisitorAddRequest through
 * VisitorsInputModel. onCreate binds the views, wires the listeners, sets the default times, then
 * asks the model for car-check and reason data and observes its results. Each text edit, reason
 * change, finished plate or address result calls refreshSubmitButton. That method enables the
 * generate button only when checkInputValid passes, and checkInputValid also copies the trimmed
 * text into the fields that submitRequest later reads. A successful submit posts an event and
 * opens the result screen, while an error hides the loading indicator and shows a toast.
 */
package com.tuya.property.visitors.view.activity

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.property.visitors.api.VisitorsApiConstants
import com.tuya.property.visitors.domain.request.VisitorAddRequest
import com.tuya.property.visitors.view.ColorRes
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.StringRes
import com.tuya.property.visitors.view.manager.DateTimePickerManager
import com.tuya.property.visitors.view.model.VisitorsInputModel
import com.tuya.property.visitors.view.view.CarInputItemView
import com.tuya.property.visitors.view.view.ReasonChooseItemView
import com.tuya.property.visitors.view.view.SexChooseItemView
import com.tuya.smart.api.MicroContext
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.ProgressUtil
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.dialog.CustomDialog
import com.tuya.smart.uispecs.component.dialog.DialogContent
import com.tuya.smart.uispecs.component.dialog.DialogFooter
import com.tuya.smart.uispecs.component.dialog.DialogHeader
import com.tuya.smart.uispecs.component.util.DensityUtils
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.StatusBarUtil
import com.tuya.smart.utils.StringUtils
import com.syteno.stencil.base.activity.BaseStencilActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.PanelIcon
import unnamed.ToastBuilder.ToastBuilderProvider

/**
 * The activity is its own click listener for the address row, both time rows and the submit
 * button, and onClick tells them apart by reference identity.
 */
class VisitorInputActivity : BaseStencilActivity(), View.OnClickListener {

    private lateinit var mReasonChooseItemView: ReasonChooseItemView
    private lateinit var etVisitorName: EditText
    private lateinit var mChoosSexChooseItemView: SexChooseItemView

    private lateinit var etVisitorPhone: EditText

    private lateinit var etHostName: EditText

    private lateinit var etHostPhone: EditText

    private lateinit var tvHostAddress: TextView

    private lateinit var tvTimeStart: TextView

    private lateinit var tvTimeEnd: TextView

    private lateinit var tvGenerateCredit: TextView

    private lateinit var carNumberKeyboardContainer: LinearLayout
    private lateinit var carInputItemView: CarInputItemView

    private lateinit var mVisitorInputSl: ScrollView

    private lateinit var rlSelectAddress: RelativeLayout
    private lateinit var rlSelectTimeStart: RelativeLayout
    private lateinit var rlSelectTimeEnd: RelativeLayout

    /**
     * Both are epoch milliseconds, and zero means unset, which makes checkInputValid fail;
     * initVisitTimes fills them and the time picker updates them.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * Set only from the address picker's result in onActivityResult; while it is null or empty the
     * submit button stays disabled.
     */
    private var visitorAddressId: String? = null

    private var viewModel: VisitorsInputModel? = null

    /**
     * These four hold trimmed snapshots taken by checkInputValid, not live text; submitRequest
     * reads them and relies on the text watchers having run validation after the last edit.
     */
    private var hostName: String = ""
    private var hostPhone: String = ""
    private var visitorName: String = ""
    private var visitorPhone: String = ""
    /**
     * Comes from the "block_id" intent extra, or is empty when the extra is missing; it is sent as
     * the community id for reasons, car check, submit and the address picker.
     */
    private var blockId: String = ""

    /**
     * Parallel lists: the picker shows reasonNames, and its chosen index is looked up in
     * reasonBeans by getVisitorReasonId and showTimePicker, so both lists must grow in the same
     * order.
     */
    private val reasonNames = ArrayList<String>()
    private val reasonBeans = ArrayList<TuyaPropertyVisitorReasonBean>()

    /**
     * Defaults the window to one hour from the start of the current hour, for example 14:37 gives
     * 14:00 to 15:00, and colours both labels as filled in.
     */
    private fun initVisitTimes() {
        if (viewModel != null) {
            startTime = getCurrentHourStart()
            // 3600 * 1000 is one hour in milliseconds.
            endTime = startTime + 3600 * 1000
        }
        val today = getString(StringRes.ty_property_visitor_today)
        tvTimeStart.text =
            today + " " + formatTime(startTime, "HH:mm")
        tvTimeStart.setTextColor(
            ContextCompat.getColor(
                this,
                ColorRes.visitor_input_text_color
            )
        )
        // The end label carries a full date when the hour crosses midnight, so a 23:00 start shows
        // the next day's date with 00:00.
        tvTimeEnd.text =
            if (isToday(endTime)) today + " " + formatTime(endTime, "HH:mm") else formatTime(endTime, "yyyy-MM-dd HH:mm")
        tvTimeEnd.setTextColor(
            ContextCompat.getColor(
                this,
                ColorRes.visitor_input_text_color
            )
        )
    }

    /**
     * Must run after initViews because every listener here touches lateinit views; it also
     * attaches the reason observer, so the view model must already exist.
     */
    private fun setupListeners() {
        setInputFilters(etVisitorName)
        mReasonChooseItemView.setChangeListener(object : ReasonChooseItemView.OnChooseChange {
            override fun onReasonChanged() {
                refreshSubmitButton()
            }
        })
        bindFocusListener(etVisitorName)
        bindFocusListener(etVisitorPhone)
        // Host fields also scroll the form up after focus, and every bound field hides the plate
        // keyboard when it gains focus.
        bindFocusListener(etHostPhone, true)
        bindFocusListener(etHostName, true)

        // One watcher is shared by all four text fields, since each of them only needs to trigger
        // revalidation.
        val textWatcher = createInputTextWatcher()
        etHostName.addTextChangedListener(textWatcher)
        etHostPhone.addTextChangedListener(textWatcher)
        etVisitorName.addTextChangedListener(textWatcher)
        etVisitorPhone.addTextChangedListener(textWatcher)

        rlSelectAddress.setOnClickListener(this)
        rlSelectTimeStart.setOnClickListener(this)
        rlSelectTimeEnd.setOnClickListener(this)

        ViewUtils.setClickListener(tvGenerateCredit, this)


        // Each non-empty emission is appended to both lists, with names taken from visitorReason
        // in the same order, and then the full name list is handed to the picker.
        viewModel?.getReasonLiveData()?.observe(this,object :Observer<ArrayList<TuyaPropertyVisitorReasonBean>>{
            override fun onChanged(t: ArrayList<TuyaPropertyVisitorReasonBean>?) {
                if (t==null||t.isEmpty()) return
                reasonBeans.addAll(t)
                for (item in t){
                    reasonNames.add(  item.visitorReason)
                }
                mReasonChooseItemView.setReasonList(reasonNames)
            }

        })

    }

    /**
     * Returns false at the first missing item, checking in this order: reason, host name, host
     * phone, visitor name, visitor phone, address id, start time, end time, then the plate. Text
     * made only of spaces trims to empty and fails.
     */
    private fun checkInputValid():Boolean {
        if (StringUtils.isEmpty(mReasonChooseItemView.getChooseReason())){
            return false
        }

        hostName = etHostName.text.toString().trim()
        hostPhone = etHostPhone.text.toString().trim()
        visitorName = etVisitorName.text.toString().trim()
        visitorPhone = etVisitorPhone.text.toString().trim()

        if (StringUtils.isEmpty(hostName)) return false
        if (StringUtils.isEmpty(hostPhone)) return false

        if (StringUtils.isEmpty(visitorName)) return false
        if (StringUtils.isEmpty(visitorPhone)) return false
        if (StringUtils.isEmpty(visitorAddressId)) return false
        if (StringUtils.isEmpty(mReasonChooseItemView.getChooseReason())) return false

        if (startTime == 0L) return false
        if (endTime == 0L) return false
        // A plate is needed only when driveCar is 1; then the plate view must report a complete
        // number.
        if (carInputItemView.driveCar==1 && !carInputItemView.getIsFullNum()){
            return false
        }
        return true
    }


    private fun createInputTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // every change re-evaluates the submit button
                refreshSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
    }


    /**
     * Posts a VisitorsApiConstants event on the SDK event bus before opening the result screen,
     * then finishes so this form leaves the back stack.
     */
    private fun jumpToResult() {
        TuyaSdk.getEventBus().post(VisitorsApiConstants())
        startActivity(
            Intent(
                this, VisitorInputResultActivity::class.java
            )
        )
        finish()

    }

    /**
     * The plate view gets the keyboard container and a completion listener, so finishing a plate
     * revalidates the form.
     */
    private fun initViews() {
        mReasonChooseItemView = findViewById(IdRes.reason_choose_item_view)
        etVisitorName = findViewById(IdRes.et_visitor_name)
        mChoosSexChooseItemView = findViewById(IdRes.visitor_input_choose_sex_sciv)
        etVisitorPhone = findViewById(IdRes.et_visitor_phone)
        carNumberKeyboardContainer = findViewById(IdRes.ll_car_number_keyboard_container)
        carInputItemView = findViewById(IdRes.car_input_view_citv)
        carInputItemView.setNumberKeyContainer(carNumberKeyboardContainer)
        carInputItemView.setInputOverListener(object : CarInputItemView.InputOverListener {
            override fun onInputOver() {
                refreshSubmitButton()
            }
        })
        etHostName = findViewById(IdRes.et_visitor_input_host_name)
        etHostPhone = findViewById(IdRes.et_host_phone)
        tvHostAddress = findViewById(IdRes.tv_host_address)
        mVisitorInputSl = findViewById(IdRes.visitor_input_sl)
        rlSelectAddress = findViewById(IdRes.rl_select_address)
        tvTimeStart = findViewById(IdRes.tv_visit_time_start)
        tvTimeEnd = findViewById(IdRes.tv_visit_time_end)
        tvGenerateCredit = findViewById(IdRes.tv_generate_credit)
        rlSelectTimeStart = findViewById(IdRes.rl_select_time_start)
        rlSelectTimeEnd = findViewById(IdRes.rl_select_time_end)
        // Runs last because checkInputValid reads views bound above; with an empty form it leaves
        // the button disabled.
        refreshSubmitButton()
    }

    private fun refreshSubmitButton() {
        tvGenerateCredit.isEnabled = checkInputValid()
    }

    /**
     * Builds the request from the snapshot fields and current view state, shows loading, then
     * submits; loading is hidden by the submit or error observer in onCreate.
     */
    private fun submitRequest() {
        val request = VisitorAddRequest()
        request.apply {
            communityId = blockId
            visitorName =this@VisitorInputActivity.visitorName
            sex = getSexValue()
            intervieweePhone = hostPhone
            visitorPhone = this@VisitorInputActivity.visitorPhone

            intervieweeName =this@VisitorInputActivity.hostName
            // The plate number is copied only when driveCar is 1, so a request without a car
            // carries no carNum.
            driveCar = carInputItemView.driveCar
            if (driveCar==1){
                carNum =carInputItemView.catNum
            }
            startTime = this@VisitorInputActivity.startTime
            endTime = this@VisitorInputActivity.endTime
            visitorReason = getVisitorReasonId()
            // A null address id is sent as an empty string.
            this@VisitorInputActivity.visitorAddressId?.let {
                visitorAddressId = it
            }?:kotlin.run {
                visitorAddressId = ""
            }
            // Every request from this screen uses form value 2.
            visitorForm =2
        }


        showLoading()
        viewModel?.submitVisitor(request)

    }

    /**
     * Looks up the project service by class name and, when it is found, opens the address picker
     * with its projectName and blockId; when it is not found, nothing happens.
     */
    private fun chooseAddress() {
        var serviceProxy = MicroContext.getServiceManager()
            .findServiceByName(AbsPropertyProjectService::class.java.name)
        if (serviceProxy != null) {
            ChooseAddressActivity.start(
                this,
                (serviceProxy as AbsPropertyProjectService?)?.projectName,
                blockId
            )
        }

    }

    /**
     * Maps the picker's chosen index into reasonBeans, which is filled in the same order as the
     * picker's names.
     */
    private fun getVisitorReasonId():String{
        val chooseIndex = mReasonChooseItemView.getChooseIndex()
        val tuyaPropertyVisitorReasonBean = reasonBeans[chooseIndex]
        return tuyaPropertyVisitorReasonBean.visitorReasonId
    }

    private fun getSexValue():Int{
        var chooseSex = mChoosSexChooseItemView.chooseSex
        return chooseSex
    }

    /**
     * The scroll runs 300 ms after focus and moves 100 dp, converted to pixels.
     */
    private fun bindFocusListener(target: View, scrollOnFocus: Boolean = false) {
        target.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                carInputItemView.hideNumberKeyboard()
                if (scrollOnFocus) {
                    target.postDelayed({
                        mVisitorInputSl.smoothScrollBy(
                            0,
                            DensityUtils.dip2px(
                                this,
                                100f
                            )
                        )
                    }, 300)

                }
            }
        }
    }

    /**
     * Compares calendar days as yyyy-MM-dd strings in the default time zone, so 00:00 tomorrow is
     * not today.
     */
    fun isToday(timeStamp: Long): Boolean {
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.format(Date(timeStamp)) == df.format(Date(System.currentTimeMillis()))
    }

    /**
     * Limits text to 10 characters after the name and emoji filters; only the visitor name field
     * uses it.
     */
    fun setInputFilters(editText: EditText) {
        editText.filters = arrayOf<InputFilter>(
            NameInputFilter(), EmojiInputFilter(), InputFilter.LengthFilter(10)
        )
    }

    /**
     * Returns silently unless the context is an Activity or Service. A header is added only when
     * the title or tip is non-empty, and the dialog closes on back or on an outside touch.
     */
    fun showConfirmDialog(
        context: Context, title: String, tip: String?,
        mContentView: View, listener: BooleanConfirmAndCancelListener
    ) {
        if (context !is Activity && context !is Service) return
        val contentViewBean =
            if (!TextUtils.isEmpty(tip) || !TextUtils.isEmpty(title)) DialogHeader(
                context,
                title,
                tip,
                false
            ) else null
        CustomDialog.Builder.newInstance().setHeader(contentViewBean)
            .setContent(DialogContent(context, mContentView))
            .setFooter(
                DialogFooter(
                    context,
                    context.getString(StringRes.ty_cancel),
                    context.getString(StringRes.save),
                    listener
                )
            )
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .build()
            .show(context)
    }


    /**
     * The picker's limits come from the chosen reason's timeLimitType and timeLimitValue; before
     * any reasons load it uses type 3 with a count of 0. The current startTime is always passed as
     * the reference.
     */
    fun showTimePicker(title: String?, isStart: Boolean, defaultTimeMillis: Long) {

        val type: Int
        val maxCount: Int
        if (reasonBeans.size>0){
            type = reasonBeans[mReasonChooseItemView.getChooseIndex()].timeLimitType
            maxCount = reasonBeans[mReasonChooseItemView.getChooseIndex()].timeLimitValue.toInt()
        }else{
            type = 3
            maxCount =0
        }

        val dateTimePickerManager =
            DateTimePickerManager(this, isStart, startTime, defaultTimeMillis,type,maxCount)
        val contentView = dateTimePickerManager.contentView
        // The title argument is empty, so the label text goes into the header as the tip.
        showConfirmDialog(this, "", title, contentView, object : BooleanConfirmAndCancelListener{
            override fun onCancel(value: Any?): Boolean {
                return true
            }

            // Returns false, leaving the times unchanged, when an end pick is not strictly after
            // the start.
            override fun onConfirm(value: Any?): Boolean {
                if (isStart) {
                    //开始时间
                    startTime = dateTimePickerManager.getSelectedTime()
                    tvTimeStart.text = dateTimePickerManager.getSelectedTimeText()
                    // Choosing a start resets the end to one hour later, and the HH:00 pattern
                    // always shows the minutes as 00.
                    endTime = startTime + 3600 * 1000
                    if (isToday(endTime)) {
                        val sdf = SimpleDateFormat("HH:00")
                        tvTimeEnd.text = (getString(StringRes.ty_property_visitor_today)
                                + " " + sdf.format(endTime))
                    } else {
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:00")
                        tvTimeEnd.text = (sdf.format(endTime))
                    }
                } else {
                    // For example, with a 14:00 start, picking 14:00 as the end is refused, and
                    // 14:30 is accepted.
                    if (startTime >= dateTimePickerManager.getSelectedTime()) {
                        return false
                    } else {
                        endTime = dateTimePickerManager.getSelectedTime()
                        tvTimeEnd.text = dateTimePickerManager.getSelectedTimeText()
                    }
                }
                return true
            }

        })
    }

    /**
     * The page name is the class's simple name.
     */
    override fun getPageName(): String {
        return VisitorInputActivity::class.java.simpleName
    }

    override fun hideLoading() {
        ProgressUtil.hideLoading()
    }

    /**
     * Sets a white status bar and toolbar background, a black toolbar colour and a back icon, and
     * hides the title bar line.
     */
    override fun initToolbar() {
        super.initToolbar()
        StatusBarUtil.setStatusBarColor(
            this,
            resources.getColor(ColorRes.white),
            true, true
        )
        setTitle(StringRes.ty_property_visitor_input)
        setToolBarColor(resources.getColor(ColorRes.black))
        setDisplayHomeAsUpEnabled(PanelIcon.BACK.resId, null)
        toolBar.setBackgroundColor(resources.getColor(ColorRes.white))
        hideTitleBarLine()
    }

    override fun isAdaptTheme(): Boolean {
        return false
    }

    /**
     * Reacts only to request code 100 with RESULT_OK. A missing parentTitle or spaceTreeId becomes
     * empty, and an empty id still fails validation.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            tvHostAddress.text = data?.getStringExtra("parentTitle") ?: ""
            visitorAddressId = data?.getStringExtra("spaceTreeId") ?: ""

            tvHostAddress.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes.visitor_input_text_color
                )
            )
            refreshSubmitButton()
        }
    }

    /**
     * The click is reported to the tracker first, then dispatched by comparing references.
     */
    override fun onClick(v: View?) {
        ViewTrackerAgent.onClick(v)
        if (v === rlSelectAddress) {
            chooseAddress()
        } else if (v === rlSelectTimeStart) {
            showTimePicker(
                getString(StringRes.ty_property_visitor_input_time_start),
                true,
                startTime
            )
        } else if (v === rlSelectTimeEnd) {
            showTimePicker(getString(StringRes.ty_property_visitor_input_time_end), false, endTime)
        } else if (v === tvGenerateCredit) {
            submitRequest()
        }
    }

    /**
     * Order matters: the layout must be set before initViews, and the view model must exist before
     * setupListeners and initVisitTimes use it. Calling the factory's create directly yields a new
     * instance for each onCreate instead of one kept in the activity's ViewModelStore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.visitor_input_activity_main)
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(
            VisitorsInputModel::class.java
        )


        val intent = intent
        // A missing intent or extra gives an empty block id rather than null.
        blockId = if (intent != null) intent.getStringExtra("block_id") ?: "" else ""

        initToolbar()
        initViews()
        setupListeners()
        initVisitTimes()


        // The loads start before their observers attach; LiveData hands its latest value to a
        // newly active observer, so results arriving early are still delivered.
        viewModel?.checkHasCar(blockId)
        viewModel?.loadVisitReasons(blockId)
        viewModel?.getCarCheckLiveData()?.observe(this,object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // The model's answer decides whether the plate view shows its drive-car switch.
                carInputItemView.showDriveSwitch(t!!)
             }
        })
        // Only a true result leads to the result screen; false is ignored here.
        viewModel?.getSubmitLiveData()?.observe(this,object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if (t!!){
                    hideLoading()
                    jumpToResult()
                }

            }

        })
        // Each error hides the loading indicator and toasts the message text.
        viewModel?.getErrorLiveData()?.observe(this,object :Observer<String>{
            override fun onChanged(t: String?) {
                hideLoading()
                ToastBuilderProvider.create(this@VisitorInputActivity)
                    .setText(t!!)
                    .show()
            }

        })


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back key the plate view does not consume closes the screen; other unconsumed keys
        // get the default handling.
        if (!carInputItemView.onKeyDown(keyCode, event)){
            if (keyCode == KeyEvent.KEYCODE_BACK) finish() else return super.onKeyDown(keyCode, event)
        }
        // Reached when the plate view consumed the key or after a back key finished the screen.
        return false
    }

    override fun showLoading() {
        ProgressUtil.showLoading(this)
    }

    /**
     * Uses the default locale and time zone, with a new formatter on every call.
     */
    fun formatTime(timeMills: Long, pattern: String?): String? {
        val format = SimpleDateFormat(pattern)
        return format.format(Date(timeMills))
    }

    /**
     * Truncates the current time to the hour on the same day, for example 09:47:12.345 becomes
     * 09:00:00.000.
     */
    fun getCurrentHourStart(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, 0)
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    companion object {

    }
}
