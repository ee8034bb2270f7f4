/*
 * Sends the typed new password to UserAccountModel.changePassword and reacts in the callback. An
 * error shows its text and leaves the screen open for another try; a success shows a toast and
 * closes. The model is released in onDestroy.
 */
package com.tuya.smart.login.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.tuya.smart.login.R
import com.tuya.smart.sdk.api.IResultCallback
import unnamed.UserAccountModel

/**
 * Change password (link "modifyPassword") of the signed-in account through UserAccountModel.
 */
class ChangePasswordActivity : AppCompatActivity() {

    private lateinit var model: UserAccountModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_change_password)
        // The model gets this activity and null as its second argument.
        model = UserAccountModel(this, null)
        val passwordView = findViewById<EditText>(R.id.et_password)
        val doneButton = findViewById<Button>(R.id.btn_done)
        val errorView = findViewById<TextView>(R.id.tv_error)
        passwordView.doAfterTextChanged { doneButton.isEnabled = !it.isNullOrEmpty() }
        // The button starts off, because the text listener fires only on later edits.
        doneButton.isEnabled = false
        doneButton.setOnClickListener {
            errorView.text = ""
            model.changePassword(passwordView.text.toString(), object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    // With a null message the code is shown. The button stays enabled, so the user
                    // can resubmit.
                    errorView.text = error ?: code
                }

                override fun onSuccess() {
                    Toast.makeText(this@ChangePasswordActivity, R.string.modify_password_success, Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        model.onDestroy()
    }
}
