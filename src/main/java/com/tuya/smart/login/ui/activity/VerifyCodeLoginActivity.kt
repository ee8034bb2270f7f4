/*
 * Takes an account for code sign-in and leaves the work to the presenter. The presenter loads the
 * agreement options and starting country, requests the code, and opens password sign-in or
 * register with the typed account. It reports back through the view methods, which set the
 * agreement box, the country name, the error text and the send button.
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
import com.tuya.smart.login.ui.contract.VerifyCodeLoginContract
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity
import unnamed.VerifyCodeLoginPresenter

/**
 * Code sign-in (link "verifyCodeLogin"): the account gets a sign-in code, then the code screen
 * (viewType 9) signs in. Links to password sign-in and register.
 */
class VerifyCodeLoginActivity : AppCompatActivity(), VerifyCodeLoginContract.IView {

    private lateinit var presenter: VerifyCodeLoginContract.IPresenter
    private lateinit var countryView: TextView
    private lateinit var agreementView: CheckBox
    private lateinit var errorView: TextView
    private lateinit var accountView: EditText
    private lateinit var sendButton: Button
    /**
     * Set by showAgreementOptions; while false the agreement box does not gate the send button.
     */
    private var agreeRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_verify_code_login)
        countryView = findViewById(R.id.tv_country)
        agreementView = findViewById(R.id.cb_agreement)
        errorView = findViewById(R.id.tv_error)
        accountView = findViewById(R.id.et_account)
        sendButton = findViewById(R.id.btn_get_code)
        presenter = VerifyCodeLoginPresenter(this, this)
        // Runs before the first updateSendButton below; until showAgreementOptions is called,
        // agreeRequired stays false.
        presenter.initLoginOptions()
        presenter.updateCountry(intent.getStringExtra("countryCode"), intent.getStringExtra("countryName"))
        countryView.setOnClickListener {
            // The picker opens only when the presenter reports more than one country; otherwise
            // the tap does nothing.
            if (presenter.hasMultipleCountries()) presenter.fetchCountries(this)
        }
        accountView.doAfterTextChanged { updateSendButton() }
        agreementView.setOnCheckedChangeListener { _, _ -> updateSendButton() }
        accountView.setText(intent.getStringExtra("account"))
        updateSendButton()
        sendButton.setOnClickListener {
            errorView.text = ""
            presenter.requestVerifyCode(accountView.text.toString())
        }
        findViewById<TextView>(R.id.tv_password_login).setOnClickListener {
            presenter.openPasswordLogin(accountView.text.toString())
        }
        findViewById<TextView>(R.id.tv_register).setOnClickListener {
            presenter.openRegisterPage(accountView.text.toString())
        }
    }

    private fun updateSendButton() {
        sendButton.isEnabled = !accountView.text.isNullOrEmpty() && (!agreeRequired || agreementView.isChecked)
    }

    override fun showAgreementOptions(needAgree: Boolean, agreed: Boolean, agreeRequired: Boolean) {
        this.agreeRequired = agreeRequired
        // The box shows when agreement is needed or required, but only agreeRequired makes it gate
        // the button.
        agreementView.isVisible = needAgree || agreeRequired
        // Changing the checked state fires the change listener, which recomputes the send button.
        agreementView.isChecked = agreed
    }

    override fun showCountry(country: CountryModel) {
        countryView.text = country.countryName
    }

    override fun showLoading() {
        sendButton.isEnabled = false
    }

    override fun hideLoading() {
        // Rather than enabling outright, re-applies the account and agreement rule.
        updateSendButton()
    }

    override fun showError(error: ErrorEntity) {
        errorView.text = error.errorMsg ?: error.errorCode
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
