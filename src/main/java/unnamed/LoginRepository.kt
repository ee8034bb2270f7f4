/*
 * The repository chooses one account-service call by flow and forwards its outcome to the caller's
 * callback. The service is looked up once, when the repository is made. If the service, or the
 * sub-API a flow needs, is absent, or if the flow is null, the callback gets UnavailableError
 * instead. release tears down the register API afterwards.
 */
package unnamed

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.BindRequestEntity
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.login.skt.api.entity.PasswordRequestEntity
import com.tuya.smart.login.skt.api.entity.RegisterRequestEntity

/**
 * Runs the account flow that ends on the set-password screen: register with the code, set the
 * password of an account being completed, reset a forgotten password, or bind the account.
 */
class LoginRepository {

    /**
     * This may be null; every branch reaches it through safe calls.
     */
    private val service = AccountServiceFactory.loginApiService()

    fun execute(flow: AccountFlow?, request: PasswordRequestEntity, callback: ILoginSdkCallback<Any>) {
        when (flow) {
            // The register API takes a User callback, so it is adapted to the caller's Any
            // callback. The elvis branch runs when the safe-call chain yields null, for instance
            // when service or registerApi is null.
            AccountFlow.REGISTER -> service?.registerApi?.register(
                RegisterRequestEntity(request.account, request.password, request.countryCode, request.authCode),
                object : ILoginSdkCallback<User> {
                    override fun onSuccess(result: User?) {
                        callback.onSuccess(result)
                    }

                    override fun a(error: LoginException) {
                        callback.a(error)
                    }
                }) ?: callback.a(UnavailableError())
            // Completing an account sends only the password from the request.
            AccountFlow.COMPLETE_INFO -> service?.passwordApi?.setPassword(PasswordInputEntity(request.password), callback)
                ?: callback.a(UnavailableError())
            // Reset passes the whole request through unchanged.
            AccountFlow.RESET_PASSWORD -> service?.passwordApi?.requestPasswordReset(request, callback)
                ?: callback.a(UnavailableError())
            // Binding sends the account, the country code and the auth code, with null in the
            // third position.
            AccountFlow.BIND_ACCOUNT -> service?.bindApi?.bindAccount(
                BindRequestEntity(request.account, request.countryCode, null, request.authCode), callback
            ) ?: callback.a(UnavailableError())
            null -> callback.a(UnavailableError())
        }
    }

    fun release() {
        // Only the register API is destroyed here.
        service?.registerApi?.onDestroy()
    }
}
