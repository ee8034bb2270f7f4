/*
 * Shows the care contacts of one room and sends the user to the edit screen to add or change one.
 * `initialize` reads the intent into the view model first, then builds the views and listeners and
 * starts a load. Loaded lists reach the screen only through the flow collected in
 * `observeViewModel`, which calls `showContacts`. The adapter must exist before
 * `setupClickListeners` registers its item listener. A `ContactEditEvent` from the event bus,
 * registered in `onCreate` and dropped in `onDestroy`, makes the list reload.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseContact
import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.TakeCareColorRes
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.adapter.SpaceItemDecoration
import com.tuya.property.take.care.view.adapter.TakeCareContactListAdapter
import com.tuya.property.take.care.view.event.ContactEditEvent
import com.tuya.property.take.care.view.event.EditContactResultEvent
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareContactViewModel
import com.tuya.smart.android.sec.storage.TYSecuritySharePreference
import com.tuya.smart.api.MicroContext
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.syteno.stencil.utils.ActivityNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Router
import unnamed.TakeCareContactListBinding

class SmartTakeCareContactsActivity :
    TakeCareInjectableActivityLegacy<TakeCareContactListBinding, SmartTakeCareContactViewModel>(),
    EditContactResultEvent {

    /**
     * Stays null until `setupRecyclerView` runs, so `showContacts` uses a safe call and any list
     * that arrives earlier is not shown.
     */
    private var contactAdapter: TakeCareContactListAdapter? = null
    /**
     * Secure preferences named "contact_role"; only the role tip's click handler reads them, under
     * the key "contact_role_key".
     */
    private val sharePreference: TYSecuritySharePreference = TYSecuritySharePreference(
        MicroContext.getAppContext(), "contact_role")
    /**
     * Given to the base class through `createViewModel`.
     */
    private val contactViewModel: SmartTakeCareContactViewModel by viewModels()

    /**
     * Sets both enabled and clickable, so a full list blocks taps as well as styling the button.
     */
    private fun setAddButtonEnabled(enabled: Boolean) {
        binding.tvAddContact.setEnabled(enabled)
        binding.tvAddContact.setClickable(enabled)
    }

    /**
     * A null or empty list shows the empty view with adding allowed. The adapter is not updated in
     * that case, so the hidden list keeps its old rows. With 4 contacts `canAdd` is true; with 5
     * or more the button is disabled and shows the limit text.
     */
    private fun showContacts(contacts: ArrayList<TakeCareHouseContact>?) {
        if (contacts.isNullOrEmpty()) {
            setEmptyViewVisible(true)
            setAddButtonEnabled(true)
            binding.tvAddContact.setText(resources.getString(TakeCareStrings.typy_takecare_add_contact))
        } else {
            setEmptyViewVisible(false)
            // at most 5 contacts can be added
            val canAdd = contacts.size < 5
            setAddButtonEnabled(canAdd)
            binding.tvAddContact.setText(resources.getString(
                if (canAdd) TakeCareStrings.typy_takecare_add_contact
                else TakeCareStrings.typy_takecare_add_contact_num_limit
            ))
            contactAdapter?.setData(contacts)
        }
    }

    private fun setEmptyViewVisible(visible: Boolean) {
        if (visible) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.houseSwipeTarget.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.houseSwipeTarget.visibility = View.VISIBLE
        }
    }

    private fun initData() {
        fetchContacts()
    }

    private fun initView() {
        val toolbar: TYCommonToolbar = findViewById(HouseHolderViewIds.ty_toolbar_take_care_contact_list)
        toolbar
            .setTitle(resources.getString(TakeCareStrings.typy_takecare_contact_title))
            .hideTitleDownLine()
            .addBackButton { finish() }
        toolbar.hideTitleDownLine()

        // Disabled until the first list arrives and `showContacts` decides whether adding is
        // allowed.
        setAddButtonEnabled(false)

        val rolePrefix = getString(TakeCareStrings.typy_takecare_check_notified_role)
        val fullTip = getString(TakeCareStrings.typy_takecare_contact_tip)

        // Tapping the link reads the stored role and navigates only when it is non-empty, so an
        // unset role does nothing.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val role = sharePreference.getStringValue("contact_role_key", "")
                if (!TextUtils.isEmpty(role)) {
                    Router.navigate(this@SmartTakeCareContactsActivity, role!!)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(resources.getColor(TakeCareColorRes.ty_theme_color_m1))
                ds.isUnderlineText = true
            }
        }

        // The span covers only the appended `rolePrefix`, from `fullTip.length` to the end. For a
        // 20-character tip and a 6-character prefix, that is range 20 to 26.
        val spannableString = SpannableStringBuilder(fullTip + rolePrefix)
        spannableString.setSpan(clickableSpan, fullTip.length, spannableString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvRoleTip.setText(spannableString)
        // Without this movement method the `ClickableSpan` would not receive taps.
        binding.tvRoleTip.setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun createViewModel(): SmartTakeCareContactViewModel {
        return contactViewModel
    }

    override fun getPageName(): String {
        return SmartTakeCareContactsActivity::class.java.simpleName
    }

    /**
     * Each read of this getter inflates a new binding.
     */
    override val viewBinding: TakeCareContactListBinding get() {
        return TakeCareContactListBinding.inflate(layoutInflater)
    }

    /**
     * `handleIntent` runs first so the room id is in the view model before `initData` loads
     * contacts and before any click reads `getRoomId`.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        handleIntent()
        initView()
        setupRefresh()
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()
        initData()
    }

    private fun fetchContacts() {
        // The result is not used here; it reaches the screen only through the contact list flow.
        lifecycleScope.launch {
            viewModel.loadContactList()
        }
    }

    private fun observeViewModel() {
        // Collection is suspended while the activity is below STARTED and resumes when the user
        // comes back from the edit screen.
        lifecycleScope.launchWhenStarted {
            viewModel.getContactListFlow().collect { contacts: ArrayList<TakeCareHouseContact>? ->
                showContacts(contacts)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.houseSwipeTarget.layoutManager = LinearLayoutManager(this)
        contactAdapter = TakeCareContactListAdapter(this)
        // Adds 16f of spacing between list items.
        binding.houseSwipeTarget.addItemDecoration(SpaceItemDecoration(this, 16f))
        binding.houseSwipeTarget.adapter = contactAdapter
    }

    private fun setupClickListeners() {
        ViewUtils.setClickListener(binding.tvAddContact) { openAddContact(it) }
        contactAdapter?.setOnItemClickListener(object : TakeCareContactListAdapter.OnItemClickListener {
            override fun onItemClick(contact: TakeCareHouseContact) {
                SmartTakeCareEditContactActivity.start(
                    this@SmartTakeCareContactsActivity,
                    viewModel.getRoomId(),
                    contact.id,
                    contact.contactName,
                    contact.contactMobile
                )
            }
        })
    }

    private fun openAddContact(view: View) {
        // Passing null for id, name and mobile opens the edit screen empty; an item click passes
        // the contact's own values.
        SmartTakeCareEditContactActivity.start(this, viewModel.getRoomId(), null, null, null)
    }

    private fun handleIntent() {
        viewModel.loadFromIntent(intent)
    }

    private fun setupRefresh() {
        binding.contactSwipeToLoadLayout.setTargetView(binding.houseSwipeTarget)
        // Load-more is enabled on the swipe layout, but only a refresh listener is set here.
        binding.contactSwipeToLoadLayout.setLoadMoreEnabled(true)
        binding.contactSwipeToLoadLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * The indicator is hidden after a fixed 1000 ms, whether or not the reload has finished.
     */
    private fun onRefresh() {
        initData()
        lifecycleScope.launch {
            delay(1000L)
            showLoadingView(false)
        }
    }

    /**
     * When hiding, both the pull-to-refresh and load-more indicators are stopped, but only if they
     * are active.
     */
    override fun showLoadingView(isShow: Boolean) {
        super.showLoadingView(isShow)
        if (!isShow) {
            if (binding.contactSwipeToLoadLayout.isRefreshing()) {
                binding.contactSwipeToLoadLayout.setRefreshing(false)
            }
            if (binding.contactSwipeToLoadLayout.isLoadingMore()) {
                binding.contactSwipeToLoadLayout.setLoadingMore(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so `onEvent` receives contact edit events; the matching unregister is in
        // `onDestroy`.
        TuyaSdk.getEventBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TuyaSdk.getEventBus().unregister(this)
    }

    override fun onEvent(module: ContactEditEvent) {
        // Any edit event reloads the whole list; the event's contents are not read.
        initData()
    }

    companion object {
        /**
         * The room id is stored under "room_id". `context` must be an Activity, because any other
         * `Context` fails the cast.
         */
        fun launch(context: Context, roomId: String?) {
            val intent = Intent(context, SmartTakeCareContactsActivity::class.java)
            intent.putExtra("room_id", roomId)
            ActivityNavigator.startActivity(context as Activity, intent, 0, false)
        }
    }
}
