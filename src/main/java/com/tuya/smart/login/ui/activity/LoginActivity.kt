/*
 * Takes the starting country and account from the intent, falling back to
 * LoginUIHelper.defaultCountry. The country code is kept in a field that both sign-in and the
 * links use. login sends the account, password and code through the ITuyaLogin service; success
 * routes to "resetToHome" and closes, while failure turns the button back on and shows the error.
 * open passes the code and the current account to the forgot-password, register and code-login
 * screens.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.R
import com.tuya.smart.login.core.api.ITuyaLogin
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.LoginRequestEntity
import com.tuya.smart.login.ui.LoginUIHelper
import unnamed.AccountServiceFactory
import unnamed.LoginException
import unnamed.Router

/**
 * Password sign-in (link "login"): country, account and password; the button stays off while a
 * field is empty. A good account goes on to home; a refused one shows the service's error.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * The service is made with the activity and released in onDestroy.
     */
    private val loginService: ITuyaLogin = AccountServiceFactory.loginService()
    private var countryCode: String? = null
    private lateinit var accountView: EditText
    private lateinit var passwordView: EditText
    private lateinit var loginButton: Button
    private lateinit var errorView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_login)
        accountView = findViewById(R.id.et_account)
        passwordView = findViewById(R.id.et_password)
        loginButton = findViewById(R.id.btn_login)
        errorView = findViewById(R.id.tv_error)

        // A missing or empty extra takes the default code. For example, a user phone code "86"
        // gives "86", and no user gives an empty code.
        val country = intent.getStringExtra("countryCode").let {
            if (it.isNullOrEmpty()) LoginUIHelper.defaultCountry().countryCode else it
        }
        countryCode = country
        // The name falls back on its own; with no extra it is "+86" for that user, or the device's
        // country name.
        findViewById<TextView>(R.id.tv_country).text =
            intent.getStringExtra("countryName") ?: LoginUIHelper.defaultCountry().countryName
        accountView.setText(intent.getStringExtra("account"))
        accountView.doAfterTextChanged { updateLoginButton() }
        passwordView.doAfterTextChanged { updateLoginButton() }
        // The account is filled in before the listeners are attached, so this call sets the first
        // button state.
        updateLoginButton()

        loginButton.setOnClickListener { login() }
        findViewById<TextView>(R.id.tv_forget_password).setOnClickListener { open("forgotPassword") }
        findViewById<TextView>(R.id.tv_register).setOnClickListener { open("registernew") }
        findViewById<TextView>(R.id.tv_code_login).setOnClickListener { open("verifyCodeLogin") }
    }

    private fun updateLoginButton() {
        loginButton.isEnabled = !accountView.text.isNullOrEmpty() && !passwordView.text.isNullOrEmpty()
    }

    private fun login() {
        errorView.text = ""
        // The button stays off while the request runs, so a second tap cannot send again.
        loginButton.isEnabled = false
        loginService.login(
            LoginRequestEntity(accountView.text.toString(), passwordView.text.toString(), countryCode),
            object : ILoginSdkCallback<User> {
                override fun onSuccess(result: User?) {
                    Router.navigate(Router.build(this@LoginActivity, "resetToHome"))
                    finish()
                }

                override fun a(error: LoginException) {
                    // The state is worked out again rather than simply enabled, so a field emptied
                    // meanwhile keeps the button off.
                    updateLoginButton()
                    // With a null message the error code is shown instead.
                    errorView.text = error.message ?: error.errorCode()
                }
            })
    }

    private fun open(link: String) {
        val bundle = Bundle()
        bundle.putString("countryCode", countryCode)
        // The current account text is passed as typed, even when it is empty.
        bundle.putString("account", accountView.text.toString())
        Router.navigate(Router.build(this, link, bundle))
    }

    override fun onDestroy() {
        super.onDestroy()
        loginService.onDestroy()
    }
}
