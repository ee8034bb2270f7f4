/*
 * Acts as the view half of a presenter pair. onCreate builds ChangeAccountVerifyPresenter, works
 * out whether the change is for the phone and passes that flag to every presenter call. The
 * presenter answers through showLoading, hideLoading and showError.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.login.R
import com.tuya.smart.login.ui.contract.ChangeAccountVerifyContract
import com.tuya.smart.login.ui.entity.ErrorEntity
import unnamed.ChangeAccountVerifyPresenter

/**
 * Password check before the bound phone or e-mail changes (link "changeAccountVerify", extra
 * changeType "mobile" or "email"); a good password opens the bind screen.
 */
class ChangeAccountVerifyActivity : AppCompatActivity(), ChangeAccountVerifyContract.IView {

    private lateinit var presenter: ChangeAccountVerifyContract.IPresenter
    private lateinit var errorView: TextView
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_change_account_verify)
        presenter = ChangeAccountVerifyPresenter(this, this)
        // Any other changeType, or none at all, counts as e-mail.
        val mobile = intent.getStringExtra("changeType") == "mobile"
        errorView = findViewById(R.id.tv_error)
        nextButton = findViewById(R.id.btn_next)
        val passwordView = findViewById<EditText>(R.id.et_password)
        findViewById<TextView>(R.id.tv_account).text = presenter.getAccount(mobile)
        passwordView.doAfterTextChanged { nextButton.isEnabled = !it.isNullOrEmpty() }
        // The button starts off, because doAfterTextChanged fires only on later edits.
        nextButton.isEnabled = false
        nextButton.setOnClickListener {
            // The old error is cleared before each try.
            errorView.text = ""
            presenter.verifyPassword(mobile, passwordView.text.toString())
        }
        findViewById<TextView>(R.id.tv_forget_password).setOnClickListener { presenter.openForgotPassword(mobile) }
    }

    override fun showLoading() {
        nextButton.isEnabled = false
    }

    override fun hideLoading() {
        // Re-enabling needs no text check, since a click was only possible with a non-empty
        // password.
        nextButton.isEnabled = true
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
