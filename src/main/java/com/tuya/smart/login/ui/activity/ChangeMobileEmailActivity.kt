/*
 * Shows the signed-in user's phone and e-mail, and hands each tap to ChangeMobileEmailPresenter as
 * "mobile" or "email". The presenter is destroyed with the screen.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tuya.smart.login.R
import com.tuya.smart.login.ui.contract.ChangeMobileEmailContract
import unnamed.ChangeMobileEmailPresenter
import unnamed.LoginConfig

/**
 * The bound phone and e-mail (link "change_phone_email"); tapping one starts its change.
 */
class ChangeMobileEmailActivity : AppCompatActivity(), ChangeMobileEmailContract.IView {

    private lateinit var presenter: ChangeMobileEmailContract.IPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_change_mobile_email)
        presenter = ChangeMobileEmailPresenter(this, this)
        // With no signed-in user, both lines show their format with an empty value, but taps still
        // start the change.
        val user = LoginConfig.getUser()
        findViewById<TextView>(R.id.tv_mobile).apply {
            text = getString(R.string.login_bound_mobile, user?.mobile.orEmpty())
            setOnClickListener { presenter.startChange("mobile") }
        }
        findViewById<TextView>(R.id.tv_email).apply {
            text = getString(R.string.login_bound_email, user?.email.orEmpty())
            // The type strings match the changeType values that ChangeAccountVerifyActivity checks
            // for.
            setOnClickListener { presenter.startChange("email") }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
