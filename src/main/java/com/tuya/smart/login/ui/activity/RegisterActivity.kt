/*
 * Takes an account for sign-up and asks the code manager for a REGISTER code for it. When that
 * request succeeds, it routes to the code screen with the account, the country code and a flag
 * saying the code is already sent. The send button is enabled only while the account field has
 * text. The code manager lives as long as the activity.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.login.R
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.ui.LoginUIHelper
import unnamed.AuthCodeLoginManager
import unnamed.LoginException
import unnamed.LoginType
import unnamed.Router

/**
 * Register (link "registernew"): the account gets a registration code, then the code screen
 * (viewType 0) and the set-password screen create the account.
 */
class RegisterActivity : AppCompatActivity() {

    private val codeSender = AuthCodeLoginManager()
    private var countryCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_register)
        val accountView = findViewById<EditText>(R.id.et_account)
        val sendButton = findViewById<Button>(R.id.btn_get_code)
        val errorView = findViewById<TextView>(R.id.tv_error)
        // An empty extra counts as missing, so both null and "" fall back to the default country's
        // code.
        countryCode = intent.getStringExtra("countryCode").let {
            if (it.isNullOrEmpty()) LoginUIHelper.defaultCountry().countryCode else it
        }
        findViewById<TextView>(R.id.tv_country).text =
            intent.getStringExtra("countryName") ?: LoginUIHelper.defaultCountry().countryName
        accountView.doAfterTextChanged { sendButton.isEnabled = !it.isNullOrEmpty() }
        // The listener is attached before the prefill, and the explicit enable below sets the
        // starting state whether or not the prefill triggered it.
        accountView.setText(intent.getStringExtra("account"))
        sendButton.isEnabled = !accountView.text.isNullOrEmpty()
        sendButton.setOnClickListener {
            val account = accountView.text.toString()
            // Clears any earlier error before the new request so a stale message does not stay on
            // screen.
            errorView.text = ""
            codeSender.sendAuthCodeForType(
                LoginType.REGISTER, AuthCodeRequestEntity(null, account, countryCode),
                object : ILoginSdkCallback<Any> {
                    override fun onSuccess(result: Any?) {
                        val bundle = Bundle()
                        // viewType 0 is the value the code screen sends on to set-password as the
                        // register type, and haveSendCode true stops it from requesting a second
                        // code when it opens.
                        bundle.putInt("viewType", 0)
                        bundle.putString("account", account)
                        bundle.putString("countryCode", countryCode)
                        bundle.putBoolean("haveSendCode", true)
                        Router.navigate(Router.build(this@RegisterActivity, "modifyPasswordVerify", bundle))
                    }

                    // Puts the exception's message in errorView, or its error code when the
                    // message is null.
                    override fun a(error: LoginException) {
                        errorView.text = error.message ?: error.errorCode()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        codeSender.destroy()
    }
}
