package com.tuya.safety.compliance.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.repo.VerifyCodeInputRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Router

/**
 * The e-mail code of the data export: sending it, checking it, and the help page for a code that did not
 * arrive.
 */
class VerifyCodeInputViewModel : ViewModel() {

    private val verifyCodeInputRepository by lazy { VerifyCodeInputRepository() }

    fun sendEmailCode(email: String): Flow<TuyaResult<Boolean>> = flow {
        emit(verifyCodeInputRepository.sendEmailCode(email))
    }

    fun verifyEmailCode(account: String, code: String, isPhone: Boolean): Flow<TuyaResult<Boolean>> = flow {
        emit(verifyCodeInputRepository.verifyEmailCode(account, code))
    }

    /**
     * The help page for a code not received: the text-message one for a phone, else the e-mail one.
     */
    fun getCodeUrl(isPhone: Boolean): Flow<TuyaResult<String?>> = flow {
        when (val result = verifyCodeInputRepository.getCodeUrl()) {
            is TuyaResult.Success -> emit(
                TuyaResult.Success(
                    if (isPhone) result.data?.not_receive_message_url else result.data?.not_receive_email_url
                )
            )
            is TuyaResult.Failure -> emit(result)
        }
    }

    fun gotoUrl(context: Context, url: String) {
        val bundle = Bundle()
        bundle.putString("Uri", url)
        bundle.putString("Title", context.getString(R.string.ty_not_receive))
        bundle.putBoolean("Login", false)
        bundle.putBoolean("Toolbar", true)
        Router.navigate(Router.build(context, "tuyaweb", bundle))
    }
}
