// Stand-in for the sign-in service (the vendor's ISktLoginApiService implementation): every account
// call is answered from <cloud.data>/accounts.json (the code sending, checking and phone binding are
// handed to the project's AuthCodeApiImpl/BindApiImpl, which ask the user SDK stand-in), a JSON array of cases
// {"params":{"action":"login","account":..,"password":..},"response":{"success":true,"result":{user}}}
// or {"response":{"success":false,"errorCode":"..","errorMsg":".."}}; the first case whose params are
// all in the request wins. Actions: login, loginWithCode, logout, sendCode, verifyCode, register,
// resetPassword, setPassword, changePassword, bindAccount, unbindAccount, qrCodeInfo, qrCodeAuthorize,
// qrCodeToken, qrCodeLogin. A good sign-in signs the
// user in (user.json); a good rebind (unbindAccount) gives that user the new phone number or e-mail;
// no file or no matching case fails with errorCode NO_DATA, as the cloud stand-in does.
package com.tuya.smart.login.skt.impl

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.android.network.CloudData
import com.tuya.smart.android.user.api.BaseUser
import com.tuya.smart.android.user.api.IBaseUser
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.skt.api.ITuyaAgreementApi
import com.tuya.smart.login.skt.api.ITuyaAnonymousApi
import com.tuya.smart.login.skt.api.ITuyaAuthCodeApi
import com.tuya.smart.login.skt.api.ITuyaBindApi
import com.tuya.smart.login.skt.api.ITuyaCmccLoginApi
import com.tuya.smart.login.skt.api.ITuyaLoginApi
import com.tuya.smart.login.skt.api.ITuyaPasswordApi
import com.tuya.smart.login.skt.api.ITuyaQRCodeLoginApi
import com.tuya.smart.login.skt.api.ITuyaRegisterApi
import com.tuya.smart.login.skt.api.ITuyaUrlApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.skt.api.entity.BindRequestEntity
import com.tuya.smart.login.skt.api.entity.LoginRequestEntity
import com.tuya.smart.login.skt.api.entity.NotifyInfoResponseEntity
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.login.skt.api.entity.QRCodeAuthRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeInfoRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeInfoResponseEntity
import com.tuya.smart.login.skt.api.entity.QRCodeLoginRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeTokenRequestEntity
import com.tuya.smart.login.skt.api.entity.PasswordRequestEntity
import com.tuya.smart.login.skt.api.entity.RegisterRequestEntity
import com.tuya.smart.login.skt.api.entity.TwiceLoginResponseEntity
import com.tuya.smart.login.skt.api.service.ISktLoginApiService
import unnamed.AuthCodeApiImpl
import unnamed.BindApiImpl
import unnamed.LoginException

class SktLoginApiService : ISktLoginApiService() {

    private class Answer(val success: Boolean, val result: Any?, val code: String?, val message: String?)

    private fun answer(action: String, vararg params: Pair<String, Any?>): Answer {
        val request = mapOf("action" to action, *params)
        val text = CloudData.read("accounts.json") ?: "[]"
        for (case in JSON.parseArray(text)) {
            case as JSONObject
            val wanted = case.getJSONObject("params") ?: JSONObject()
            if (wanted.all { (key, value) -> request[key]?.toString() == value?.toString() }) {
                val response = case.getJSONObject("response") ?: JSONObject()
                return Answer(
                    response.getBooleanValue("success"), response["result"],
                    response.getString("errorCode"), response.getString("errorMsg")
                )
            }
        }
        return Answer(false, null, "NO_DATA", "no cloud data for $action")
    }

    private fun <T> reply(answer: Answer, callback: ILoginSdkCallback<T>?, result: (Answer) -> T?) {
        if (answer.success) callback?.onSuccess(result(answer))
        else callback?.a(LoginException(answer.code, answer.message))
    }

    private fun done(action: String, callback: ILoginSdkCallback<Any>?, vararg params: Pair<String, Any?>) =
        reply(answer(action, *params), callback) { Any() }

    private fun signIn(answer: Answer, callback: ILoginSdkCallback<User>?) = reply(answer, callback) {
        val user = JSON.toJavaObject(it.result as JSONObject? ?: JSONObject(), User::class.java)
        (PluginManager.service(IBaseUser::class.java) as BaseUser?)?.setUser(user)
        user
    }

    override val loginApi: ITuyaLoginApi = object : ITuyaLoginApi {
        override fun logout(callback: ILoginSdkCallback<Any>?) {
            (PluginManager.service(IBaseUser::class.java) as BaseUser?)?.logout()
            callback?.onSuccess(Any())
        }

        override fun refreshSession(callback: ILoginSdkCallback<Any>?) {
            callback?.onSuccess(Any())
        }

        override fun login(request: LoginRequestEntity, callback: ILoginSdkCallback<User>?) = signIn(
            answer(
                if (request.authCode == null) "login" else "loginWithCode", "countryCode" to request.countryCode,
                "account" to request.account, "password" to request.password, "authCode" to request.authCode
            ), callback
        )

        override fun onDestroy() {}
    }

    // The project's auth-code API sends, checks and binds the codes (through the user SDK); the calls it
    // leaves unsupported (sign-in, reset, check and register by code) are answered here. A new one per
    // use: each caller releases its own with onDestroy.
    override val authCodeApi: ITuyaAuthCodeApi
        get() = object : ITuyaAuthCodeApi {
            private val project = AuthCodeApiImpl()

            private fun params(request: AuthCodeRequestEntity) = arrayOf(
                "countryCode" to request.countryCode, "account" to request.account,
                "type" to request.type, "authCode" to request.authCode
            )

            override fun sendAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) =
                project.sendAuthCode(request, callback)

            override fun verifyAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) =
                project.verifyAuthCode(request, callback)

            override fun bindAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) =
                project.bindAuthCode(request, callback)

            override fun loginByAuthCode(
                request: AuthCodeRequestEntity,
                callback: ILoginSdkCallback<TwiceLoginResponseEntity>?
            ) = reply(answer("loginWithCode", *params(request)), callback) { TwiceLoginResponseEntity() }

            override fun resetPasswordByAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) =
                done("sendCode", callback, *params(request))

            override fun checkAuthCodeStatus(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) =
                done("verifyCode", callback, *params(request))

            override fun registerByAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) =
                done("sendCode", callback, *params(request))

            override fun onDestroy() = project.onDestroy()
        }

    override val passwordApi: ITuyaPasswordApi = object : ITuyaPasswordApi {
        override fun requestPasswordReset(request: PasswordRequestEntity, callback: ILoginSdkCallback<Any>?) =
            done(
                "resetPassword", callback, "countryCode" to request.countryCode, "account" to request.account,
                "password" to request.password, "authCode" to request.authCode
            )

        override fun setPassword(request: PasswordInputEntity, callback: ILoginSdkCallback<Any>?) =
            done("setPassword", callback, "password" to request.password)

        override fun changePassword(request: PasswordInputEntity, callback: ILoginSdkCallback<Any>?) =
            done("changePassword", callback, "password" to request.password)

        override fun onDestroy() {}
    }

    override val registerApi: ITuyaRegisterApi = object : ITuyaRegisterApi {
        override fun register(request: RegisterRequestEntity, callback: ILoginSdkCallback<User>?) =
            reply(
                answer(
                    "register", "countryCode" to request.countryCode, "account" to request.account,
                    "password" to request.password, "authCode" to request.authCode
                ), callback
            ) { JSON.toJavaObject(it.result as JSONObject? ?: JSONObject(), User::class.java) }

        override fun onDestroy() {}
    }

    // The project's bind API binds a phone number (through the user SDK); the bind notice and the
    // unbinding it leaves unsupported are answered here. A new one per use, like authCodeApi.
    override val bindApi: ITuyaBindApi
        get() = object : ITuyaBindApi {
            private val project = BindApiImpl()

            override fun getBindNotifyInfo(callback: ILoginSdkCallback<NotifyInfoResponseEntity>?) =
                reply(answer("bindNotifyInfo"), callback) {
                    JSON.toJavaObject(it.result as JSONObject? ?: JSONObject(), NotifyInfoResponseEntity::class.java)
                }

            override fun bindAccount(request: BindRequestEntity, callback: ILoginSdkCallback<Any>?) =
                project.bindAccount(request, callback)

            // A rebind (the bound phone or e-mail changed by code): on success the signed-in user takes the
            // new number or address, and so does its account name where that was the old one.
            override fun unbindAccount(request: BindRequestEntity, callback: ILoginSdkCallback<Any>?) {
                val answer = answer(
                    "unbindAccount", "countryCode" to request.countryCode, "account" to request.account,
                    "authCode" to request.authCode
                )
                val base = PluginManager.service(IBaseUser::class.java) as BaseUser?
                val user = base?.user
                if (answer.success && user != null) {
                    if (ValidatorUtil.isEmail(request.account)) {
                        if (user.username == user.email) user.username = request.account
                        user.email = request.account
                    } else {
                        if (user.username == user.mobile) user.username = request.account
                        user.mobile = request.account
                        if (!request.countryCode.isNullOrEmpty()) user.phoneCode = request.countryCode
                    }
                    base.setUser(user)
                }
                reply(answer, callback) { Any() }
            }

            override fun onDestroy() = project.onDestroy()
        }

    override val agreementApi: ITuyaAgreementApi = object : ITuyaAgreementApi {
        override fun onDestroy() {}
    }

    override val cmccLoginApi: ITuyaCmccLoginApi? = null
    override val anonymousApi: ITuyaAnonymousApi? = null
    override val urlApi: ITuyaUrlApi? = null
    // QR sign-in: the code's details (action qrCodeInfo, answer {"applicationName":..}), its token
    // (qrCodeToken), authorizing it for the signed-in user (qrCodeAuthorize) and signing in by it
    // (qrCodeLogin), each by the params the request holds.
    override val qrCodeLoginApi: ITuyaQRCodeLoginApi = object : ITuyaQRCodeLoginApi {
        override fun authorizeQRCode(request: QRCodeAuthRequestEntity, callback: ILoginSdkCallback<Any>?) =
            done("qrCodeAuthorize", callback, "token" to request.token, "homeId" to request.homeId)

        override fun fetchQRCodeToken(request: QRCodeTokenRequestEntity, callback: ILoginSdkCallback<String>?) =
            reply(answer("qrCodeToken", "countryCode" to request.countryCode), callback) { it.result?.toString() }

        override fun loginByQRCode(request: QRCodeLoginRequestEntity, callback: ILoginSdkCallback<User>?) =
            signIn(answer("qrCodeLogin", "token" to request.token), callback)

        override fun getQRCodeInfo(request: QRCodeInfoRequestEntity, callback: ILoginSdkCallback<QRCodeInfoResponseEntity>?) =
            reply(answer("qrCodeInfo", "token" to request.token), callback) {
                QRCodeInfoResponseEntity((it.result as JSONObject?)?.getString("applicationName"))
            }

        override fun onDestroy() {}
    }
}
