/*
 * A screen for adding or editing a contact's name and phone number, or deleting an existing
 * contact. `initialize` runs four steps in a fixed order: the view model is filled from the
 * launching Intent first, so the toolbar title, prefilled fields and delete button can read its
 * values. Save and delete each launch a view-model call in `lifecycleScope`. Their results come
 * back through two flows, which show a success or failure toast. On success the screen posts a
 * `ContactEditEvent` and closes itself 1.5 seconds later through the shared `handler`.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.event.ContactEditEvent
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareContactViewModel
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.dialog.TYCommonDialog
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import com.tuya.smart.widget.toast.api.ITYToast
import kotlinx.coroutines.launch
import unnamed.CommonToastBuilder
import unnamed.ContactEditBinding
import unnamed.LoadingToastController
import unnamed.ToastBuilder

class SmartTakeCareEditContactActivity :
    TakeCareBaseActivity<ContactEditBinding, SmartTakeCareContactViewModel>() {

    /**
     * Holds the most recent toast from `showToast`; each call replaces the previous reference.
     */
    private var toast: ITYToast? = null
    private val loadingToast: ITYLoadingToastController = LoadingToastController.getInstance()
    private var editable = false

    private val phonePattern = Regex("^[1][3,4,5,6,7,8,9][0-9]{9}$")

    /**
     * The no-argument `Handler` uses the Looper of the thread that creates the activity. It only
     * delays `finishRunnable`.
     */
    private val handler = Handler()
    /**
     * Closes the page. `onContactChanged` posts it with a delay, and `onDestroy` removes it.
     */
    private var finishRunnable = Runnable {
        finish()
    }

    /**
     * `viewModels()` scopes this instance to the activity, so it survives configuration changes.
     * `createViewModel` hands the same instance to the base class.
     */
    private val takeCareViewModel: SmartTakeCareContactViewModel by viewModels()

    override val viewBinding: ContactEditBinding get() = ContactEditBinding.inflate(layoutInflater)

    override fun createViewModel(): SmartTakeCareContactViewModel = takeCareViewModel

    override fun getPageName(): String = SmartTakeCareEditContactActivity::class.java.simpleName

    /**
     * Order matters: `initView` and `bindListeners` read contact id, name and phone from the view
     * model, which `loadIntentData` fills first.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        loadIntentData()
        initView()
        bindListeners()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops a pending delayed `finish()` from running after the activity
        // is destroyed.
        handler.removeCallbacks(finishRunnable)
    }

    private fun loadIntentData() {
        viewModel.loadFromIntent(intent)
    }

    private fun initView() {
        // The title depends on the contact id. A null or empty id gives the add-contact title, and
        // any other id gives the edit title.
        val toolbar = findViewById<TYCommonToolbar>(HouseHolderViewIds.ty_toolbar_take_care_edit_contact)
        toolbar
            .setTitle(
                resources.getString(
                    if (!TextUtils.isEmpty(viewModel.getContactId()))
                        TakeCareStrings.typy_takecare_edit_contact
                    else
                        TakeCareStrings.typy_takecare_add_contact
                )
            )
            .hideTitleDownLine()
            .addBackButton { finish() }

        toolbar.hideTitleDownLine()
        binding.btnDelete.visibility = if (editable) View.VISIBLE else View.GONE

        // `TextUtils.isEmpty` is true for null, so the `!!` here and below only runs on a non-null
        // value.
        if (!TextUtils.isEmpty(viewModel.getContactName())) {
            binding.etContactName.setText(viewModel.getContactName()!!)
        }
        if (!TextUtils.isEmpty(viewModel.getContactPhone())) {
            binding.etContactPhone.setText(viewModel.getContactPhone()!!)
        }

        // The delete button is shown only for an existing contact (non-empty id). This replaces
        // the visibility set a few lines above.
        binding.btnDelete.visibility =
            if (!TextUtils.isEmpty(viewModel.getContactId())) View.VISIBLE else View.GONE

        // Assigning `filters` replaces any filters already on the field. Name input drops single
        // typed spaces, and phone input is capped at 11 characters.
        binding.etContactName.filters = arrayOf(SpaceFilter())
        binding.etContactPhone.filters = arrayOf(InputFilter.LengthFilter(11))

        // Sets the starting state of the save button from the prefilled text.
        updateSaveButton()
    }

    private fun bindListeners() {
        binding.btnSave.apply {
            ViewUtils.setClickListener(this) { saveContact() }
        }

        binding.btnDelete.apply {
            ViewUtils.setClickListener(this) {
                showDeleteDialog(viewModel.getContactName(), viewModel.getContactId())
            }
        }

        // Each edit in either field re-checks whether saving is allowed.
        binding.etContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        binding.etContactPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        updateSaveButton()
    }

    private fun observeViewModel() {
        // `launchWhenStarted` runs the collection only while the activity is at least STARTED, and
        // suspends it otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.getDeleteResultFlow().collect {
                // True shows the success toast and starts the close sequence. False shows the
                // failure toast and leaves the page open for another try.
                if (it) {
                    showToast(true, TakeCareStrings.typy_takecare_delete_contact_success)
                    onContactChanged()
                } else {
                    showToast(false, TakeCareStrings.typy_takecare_delete_contact_failed)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.getEditResultFlow().collect {
                if (it) {
                    showToast(true, TakeCareStrings.typy_takecare_edit_contact_success)
                    onContactChanged()
                } else {
                    showToast(false, TakeCareStrings.typy_takecare_edit_contact_failed)
                }
            }
        }
    }

    private fun saveContact() {
        // If the phone check fails, an error toast is shown and nothing is sent to the view model.
        if (!isValidPhone(binding.etContactPhone.text.toString())) {
            ToastBuilder.ToastBuilderProvider.create(this).setMessage(getString(TakeCareStrings.typy_takecare_phone_error)).show()
            return
        }

        // A null contact id is sent as an empty string. Both fields are trimmed, so " Ann " is
        // saved as "Ann".
        lifecycleScope.launch {
            viewModel.editContact(
                this@SmartTakeCareEditContactActivity,
                viewModel.getContactId() ?: "",
                binding.etContactName.text.toString().trim(),
                binding.etContactPhone.text.toString().trim()
            )
        }
    }

    private fun isValidPhone(phoneNum: String): Boolean {
        // Passes any text longer than three characters: "1234" passes, "123" fails.
        return phoneNum.length > 3
    }

    private fun updateSaveButton() {
        // Save is enabled only when both trimmed fields are non-empty and at least one differs
        // from the values loaded from the Intent. For example, loaded "Ann"/"13800000000" with
        // typed "Ann " trims to equal values, so save stays disabled. When no name was loaded, the
        // comparison with null never matches, so any two non-empty fields enable save.
        if (TextUtils.isEmpty(binding.etContactName.text.trim()) ||
            TextUtils.isEmpty(binding.etContactPhone.text.trim())
        ) {
            binding.btnSave.isEnabled = false
            binding.btnSave.isClickable = false
        } else if (binding.etContactName.text.trim().toString() == viewModel.getContactName() &&
            binding.etContactPhone.text.trim().toString() == viewModel.getContactPhone()
        ) {
            binding.btnSave.isEnabled = false
            binding.btnSave.isClickable = false
        } else {
            binding.btnSave.isEnabled = true
            binding.btnSave.isClickable = true
        }
    }

    // Notifies other screens about the change and closes this page shortly after
    private fun onContactChanged() {
        // The event is posted at once, so listeners update right away. Closing is delayed 1500 ms,
        // which leaves the success toast on screen before `finish()`.
        TuyaSdk.getEventBus().post(ContactEditEvent())
        handler.postDelayed(finishRunnable, 1500)
    }

    private fun showToast(success: Boolean, strId: Int) {
        // Success uses the SUCCESS toast type, and failure uses ALARM.
        toast = CommonToastBuilder.create(this)
            .setType(if (success) com.tuya.smart.widget.common.toast.api.ToastType.SUCCESS else com.tuya.smart.widget.common.toast.api.ToastType.ALARM)
            .setMessage(getString(strId))
            .show()
    }

    private fun showDeleteDialog(contactName: String?, contactId: String?) {
        // The contact name is substituted into the alert title text with `String.format`.
        val content = String.format(
            getString(TakeCareStrings.typy_takecare_delete_contact_alert_title),
            contactName
        )

        TYCommonDialog.Builder(this)
            .setTitle(content)
            .setPositiveButton(getString(TakeCareStrings.ty_property_sure), object : ITYCommonDialog.OnClickListener {
                override fun onClick(dialog: ITYCommonDialog, which: Int) {
                    // Deletion starts only from the positive button. The negative button has a
                    // null listener and only closes the dialog.
                    removeContact(contactId)
                }
            })
            .setNegativeButton(getString(TakeCareStrings.ty_property_cancel), null)
            .show()
    }

    private fun removeContact(contactId: String?) {
        lifecycleScope.launch {
            // `contactId` is passed through unchanged, including null. The result arrives on the
            // delete-result flow collected in `observeViewModel`.
            viewModel.deleteContact(this@SmartTakeCareEditContactActivity, contactId)
        }
    }

    // Drops a typed single space
    class SpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning "" replaces the inserted text with nothing, and null keeps it unchanged.
            // Only an insertion equal to exactly one space is dropped, so pasting "a b" keeps its
            // space.
            return if (source == " ") "" else null
        }
    }

    companion object {
        /**
         * `context` must be an Activity: the cast below throws `ClassCastException` for any other
         * Context. All four values are put into the Intent under string keys, and null values
         * included.
         */
        fun start(
            context: Context,
            roomId: String?,
            contactId: String?,
            contactName: String?,
            contactPhone: String?
        ) {
            val intent = Intent(context, SmartTakeCareEditContactActivity::class.java).apply {
                putExtra("room_id", roomId)
                putExtra("contact_id", contactId)
                putExtra("contact_name", contactName)
                putExtra("contact_phone", contactPhone)
            }
            com.syteno.stencil.utils.ActivityNavigator.startActivity(context as Activity, intent, 0, false)
        }
    }
}
