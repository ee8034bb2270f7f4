/*
 * Acts as the view of CompleteInformationPresenter. onCreate asks it for bind options and the
 * starting country, and it pushes back the agreement state, the country, loading and errors
 * through the IView methods. The send button's state is worked out only in updateSendButton, which
 * every text, check, agreement or loading change calls. A click passes the intent's viewType, the
 * typed account and sid to sendVerifyCode.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.login.R
import com.tuya.smart.login.ui.contract.CompleteInformationContract
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity
import unnamed.CompleteInformationPresenter

/**
 * Bind a phone or e-mail (link "completeInformation", extra viewType): the account gets a code,
 * then the code screen binds it.
 */
class CompleteInformationActivity : AppCompatActivity(), CompleteInformationContract.IView {

    private lateinit var presenter: CompleteInformationContract.IPresenter
    private lateinit var countryView: TextView
    private lateinit var agreementView: CheckBox
    private lateinit var errorView: TextView
    private lateinit var accountView: EditText
    private lateinit var sendButton: Button
    /**
     * The flag stays false until showAgreement sets it, so before that the checkbox never blocks
     * sending.
     */
    private var agreeRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_complete_information)
        countryView = findViewById(R.id.tv_country)
        agreementView = findViewById(R.id.cb_agreement)
        errorView = findViewById(R.id.tv_error)
        accountView = findViewById(R.id.et_account)
        sendButton = findViewById(R.id.btn_get_code)
        // Views are found before the presenter is built, so show calls made during
        // refreshBindOptions or setCountry find them set.
        presenter = CompleteInformationPresenter(this, this)
        presenter.refreshBindOptions()
        presenter.setCountry(intent.getStringExtra("countryCode"), intent.getStringExtra("countryName"))
        countryView.setOnClickListener {
            // With a single country the tap does nothing.
            if (presenter.hasMultipleCountries()) presenter.selectCountry(this)
        }
        accountView.doAfterTextChanged { updateSendButton() }
        agreementView.setOnCheckedChangeListener { _, _ -> updateSendButton() }
        // A "mobile" extra wins over "email"; with neither, the field stays empty.
        accountView.setText(intent.getStringExtra("mobile") ?: intent.getStringExtra("email"))
        updateSendButton()
        sendButton.setOnClickListener {
            errorView.text = ""
            // A missing viewType defaults to 3.
            presenter.sendVerifyCode(intent.getIntExtra("viewType", 3), accountView.text.toString(), intent.getStringExtra("sid"))
        }
    }

    private fun updateSendButton() {
        // For example, with text "a", a required agreement and the box unchecked, the button is
        // off; if the agreement is not required, the button is on.
        sendButton.isEnabled = !accountView.text.isNullOrEmpty() && (!agreeRequired || agreementView.isChecked)
    }

    override fun showAgreement(agreed: Boolean, accepted: Boolean, required: Boolean) {
        // The rule is stored before isChecked changes, so the change listener, which fires if the
        // check flips, uses the new rule.
        agreeRequired = required
        // The box is hidden only when it is neither agreed nor required.
        agreementView.isVisible = agreed || required
        agreementView.isChecked = accepted
    }

    override fun showCountry(country: CountryModel) {
        countryView.text = country.countryName
    }

    override fun showLoading() {
        sendButton.isEnabled = false
    }

    override fun hideLoading() {
        // The state is worked out again rather than simply enabled, so an empty field or an
        // unchecked required box keeps the button off.
        updateSendButton()
    }

    override fun showError(error: ErrorEntity) {
        // With a null message the error code is shown instead.
        errorView.text = error.errorMsg ?: error.errorCode
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
