/*
 * Gathers a new password and passes it to the presenter together with the flow type, country code,
 * account and code from the launching intent. The presenter drives the screen back through the
 * view methods: password checks land in showPasswordError, and requests toggle the done button
 * through showLoading and hideLoading. closeScreen finishes the activity.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.login.R
import com.tuya.smart.login.ui.contract.SetPasswordContract
import com.tuya.smart.login.ui.entity.ErrorEntity
import unnamed.PasswordPresenter

/**
 * Set password (link "modifyPasswordSet") after a verified code; the type extra names the flow
 * (0 register, 1 complete information, 2 reset, 3 change), PasswordPresenter does the rest.
 */
class SetPasswordActivity : AppCompatActivity(), SetPasswordContract.IView {

    private lateinit var presenter: SetPasswordContract.IPresenter
    private lateinit var tipView: TextView
    private lateinit var errorView: TextView
    private lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_set_password)
        presenter = PasswordPresenter(this, this)
        tipView = findViewById(R.id.tv_password_tip)
        errorView = findViewById(R.id.tv_error)
        doneButton = findViewById(R.id.btn_done)
        val passwordView = findViewById<EditText>(R.id.et_password)
        // Starts disabled; only showPasswordError with null, or hideLoading, turns it on.
        doneButton.isEnabled = false
        passwordView.doAfterTextChanged { presenter.checkPassword(it?.toString()) }
        doneButton.setOnClickListener {
            errorView.text = ""
            presenter.submitPassword(
                intent.getIntExtra("type", 0), intent.getStringExtra("countryCode"),
                intent.getStringExtra("account"), passwordView.text.toString(), intent.getStringExtra("code")
            )
        }
    }

    override fun showError(error: ErrorEntity) {
        errorView.text = error.errorMsg ?: error.errorCode
    }

    override fun hideLoading() {
        // Enables the button unconditionally once a request ends; the typed password is not
        // rechecked here.
        doneButton.isEnabled = true
    }

    override fun showLoading() {
        doneButton.isEnabled = false
    }

    override fun showPasswordError(passwordError: String?) {
        tipView.text = passwordError
        // A null error means the password passes, so the button turns on; any message turns it
        // off, e.g. a rule text while the password is too short.
        doneButton.isEnabled = passwordError == null
    }

    override fun closeScreen() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
