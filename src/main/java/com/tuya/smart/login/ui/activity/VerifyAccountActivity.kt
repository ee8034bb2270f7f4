/*
 * Reads the flow's viewType, account, country code and sid from the launching intent once, and
 * builds every code request from them. sendCode asks for a code of the mapped login type, and
 * verify submits the typed code with that same type. On success verify branches on viewType. All
 * errors reach errorView through showError. One code manager serves every request and is destroyed
 * with the activity.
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
import unnamed.AuthCodeLoginManager
import unnamed.LoginException
import unnamed.LoginType
import unnamed.LoginTypeMapper
import unnamed.Router

/**
 * Code entry (link "modifyPasswordVerify"). The viewType extra names the flow (0 register,
 * 1 complete information, 2 reset password, 9 code sign-in; see LoginTypeMapper). A good code goes
 * on to the set-password screen for 0-2, signs in and goes home for 9, and closes the screen for the
 * bind flows.
 */
class VerifyAccountActivity : AppCompatActivity() {

    private val codeManager = AuthCodeLoginManager()
    private var viewType = 0
    private var account: String? = null
    private var countryCode: String? = null
    private var sid: String? = null
    private lateinit var errorView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_verify_account)
        // Defaults to 0, the register flow, when the extra is missing.
        viewType = intent.getIntExtra("viewType", 0)
        account = intent.getStringExtra("account")
        countryCode = intent.getStringExtra("countryCode")
        sid = intent.getStringExtra("sid")
        errorView = findViewById(R.id.tv_error)
        val codeView = findViewById<EditText>(R.id.et_code)
        val submitButton = findViewById<Button>(R.id.btn_submit)
        findViewById<TextView>(R.id.tv_account).text = getString(R.string.login_code_sent_to, account)
        codeView.doAfterTextChanged { submitButton.isEnabled = !it.isNullOrEmpty() }
        // Starts disabled; the listener above enables it only while the code field has text.
        submitButton.isEnabled = false
        submitButton.setOnClickListener { verify(codeView.text.toString()) }
        findViewById<TextView>(R.id.tv_resend).setOnClickListener { sendCode() }
        // Screens that open this one right after a successful send pass haveSendCode true, so no
        // second code goes out; otherwise the first code is requested on open.
        if (!intent.getBooleanExtra("haveSendCode", false)) {
            sendCode()
        }
    }

    /**
     * Every request carries the stored account, country code and sid; code is null when asking for
     * a code and is the typed code when verifying.
     */
    private fun request(code: String?) = AuthCodeRequestEntity(null, account, countryCode, code, null, sid)

    private fun sendCode() {
        codeManager.sendAuthCodeForType(LoginTypeMapper.toLoginType(viewType), request(null), object : ILoginSdkCallback<Any> {
            override fun onSuccess(result: Any?) {
                // A successful send only clears the previous error.
                errorView.text = ""
            }

            override fun a(error: LoginException) {
                showError(error)
            }
        })
    }

    private fun verify(code: String) {
        errorView.text = ""
        val type = LoginTypeMapper.toLoginType(viewType)
        codeManager.loginByType(type, request(code), object : ILoginSdkCallback<Any> {
            override fun onSuccess(result: Any?) {
                when (viewType) {
                    0, 1, 2 -> {
                        val bundle = Bundle()
                        // The set-password screen reads this as its type extra, so viewType 0, 1
                        // or 2 carries the same flow number there.
                        bundle.putInt("type", viewType)
                        bundle.putString("account", account)
                        bundle.putString("countryCode", countryCode)
                        bundle.putString("code", code)
                        Router.navigate(Router.build(this@VerifyAccountActivity, "modifyPasswordSet", bundle))
                    }
                    // Code sign-in takes two calls: the verify with the mapped type, then
                    // TWICELOGIN with the same code and sid; the app goes home only when both
                    // succeed.
                    9 -> codeManager.loginByType(LoginType.TWICELOGIN, request(code), object : ILoginSdkCallback<Any> {
                        override fun onSuccess(result: Any?) {
                            Router.navigate(Router.build(this@VerifyAccountActivity, "resetToHome"))
                            finish()
                        }

                        override fun a(error: LoginException) {
                            showError(error)
                        }
                    })
                    else -> finish()
                }
            }

            override fun a(error: LoginException) {
                showError(error)
            }
        })
    }

    private fun showError(error: LoginException) {
        errorView.text = error.message ?: error.errorCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        codeManager.destroy()
    }
}
