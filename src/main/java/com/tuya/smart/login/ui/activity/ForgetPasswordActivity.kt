/*
 * Acts as the view of ForgetPasswordPresenter. onCreate hands it the country from the intent, and
 * it answers through showCountry, showLoading, hideLoading and showError. The send button follows
 * whether the account field has text, is off while loading and is turned back on by hideLoading.
 * Its click passes the typed account to sendResetCode.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.login.R
import com.tuya.smart.login.ui.contract.ForgetPasswordContract
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity
import unnamed.ForgetPasswordPresenter

/**
 * Forgot password (link "forgotPassword"): the account gets a reset code, then the code screen
 * (viewType 2) and the set-password screen reset it.
 */
class ForgetPasswordActivity : AppCompatActivity(), ForgetPasswordContract.IView {

    private lateinit var presenter: ForgetPasswordContract.IPresenter
    private lateinit var countryView: TextView
    private lateinit var errorView: TextView
    private lateinit var sendButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_forget_password)
        countryView = findViewById(R.id.tv_country)
        errorView = findViewById(R.id.tv_error)
        sendButton = findViewById(R.id.btn_get_code)
        val accountView = findViewById<EditText>(R.id.et_account)
        presenter = ForgetPasswordPresenter(this, this)
        // Missing extras are passed on as null; LoginActivity's link supplies only countryCode,
        // not countryName.
        presenter.initCountry(intent.getStringExtra("countryCode"), intent.getStringExtra("countryName"))
        countryView.setOnClickListener {
            // When the presenter allows no choice, the tap does nothing.
            if (presenter.canSelectCountry()) presenter.selectCountry(this)
        }
        accountView.doAfterTextChanged { sendButton.isEnabled = !it.isNullOrEmpty() }
        // The account typed on the login screen arrives here through the "account" extra.
        accountView.setText(intent.getStringExtra("account"))
        // Set directly, because the prefill above ran before this state was read; an empty prefill
        // leaves sending off.
        sendButton.isEnabled = !accountView.text.isNullOrEmpty()
        sendButton.setOnClickListener {
            errorView.text = ""
            presenter.sendResetCode(accountView.text.toString())
        }
    }

    override fun showError(error: ErrorEntity) {
        errorView.text = error.errorMsg ?: error.errorCode
    }

    override fun hideLoading() {
        // Re-enabled without a text check, since sending only started with a non-empty account.
        sendButton.isEnabled = true
    }

    override fun showLoading() {
        sendButton.isEnabled = false
    }

    override fun showCountry(country: CountryModel) {
        countryView.text = country.countryName
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
