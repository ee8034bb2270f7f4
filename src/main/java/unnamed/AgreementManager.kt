/*
 * Answers the login flow's agreement questions from feature flags, stored configuration strings
 * and URLs built on demand. Each URL getter reads a key from PreferencesUtil, then the same key
 * from TYSecurityPreferenceGlobalUtil, and uses a field of the lazily built AgreementEntity only
 * when both are empty. Each boolean getter reads a PackConfig key whose default is the matching
 * resource boolean. The agreement API looked up at construction is used only to forward onDestroy.
 */
package unnamed

import android.app.Application
import com.tuya.smart.android.base.utils.PreferencesUtil
import com.tuya.smart.android.common.utils.TuyaUtil
import com.tuya.smart.android.network.TuyaSmartNetWork
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil
import com.tuya.smart.api.MicroContext
import com.tuya.smart.login.core.api.ITuyaAgreement
import com.tuya.smart.login.plug.sdk.FeatureFlagIds
import com.tuya.smart.login.plug.sdk.StringIds
import com.tuya.smart.login.skt.api.ITuyaAgreementApi
import com.tuya.smart.login.skt.api.entity.AgreementEntity
import com.tuya.smart.login.skt.api.service.ISktLoginApiService
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.tuyapackconfig.PackConfig

class AgreementManager : ITuyaAgreement {

    /**
     * Null when no ISktLoginApiService is registered, in which case onDestroy does nothing.
     */
    private val agreementApi: ITuyaAgreementApi?
    private val application: Application = TuyaSdk.getApplication()

    companion object

    // Default agreement URLs built from the support host when no configured URL is stored.
    private val agreementEntity: AgreementEntity by lazy {
        // Built once, on first use by a URL getter, so the host, version and language are those of
        // that moment. A null or empty support URL from the network layer falls back to the string
        // resource.
        val supportUrl = TuyaSmartNetWork.getSupportUrl().let {
            if (it.isNullOrEmpty()) {
                application.getString(StringIds.ty_splash_user_privacy_url)
            } else {
                it
            }
        }
        val version = ProcessUtils.getVersionName(application)
        val packageName = application.packageName
        val lang = TuyaUtil.getLang(application)
        val os = "android"
        val privacyUrl = "${supportUrl}/apps/privacy"
        val serviceUrl = "${supportUrl}/apps/service"
        val thirdSdkUrl = "${supportUrl}/apps/thirdSdk"
        val childPrivacyUrl = "${supportUrl}/apps/childPrivacy"

        // All four URLs share one query layout. For example, host h, package p, version v and
        // language l give "h/apps/privacy?packageName=p&version=v&lang=l&os=android".
        AgreementEntity(
            String.format(
                "%s?packageName=%s&version=%s&lang=%s&os=%s",
                privacyUrl,
                packageName,
                version,
                lang,
                os
            ),
            String.format(
                "%s?packageName=%s&version=%s&lang=%s&os=%s",
                serviceUrl,
                packageName,
                version,
                lang,
                os
            ),
            String.format(
                "%s?packageName=%s&version=%s&lang=%s&os=%s",
                thirdSdkUrl,
                packageName,
                version,
                lang,
                os
            ),
            String.format(
                "%s?packageName=%s&version=%s&lang=%s&os=%s",
                childPrivacyUrl,
                packageName,
                version,
                lang,
                os
            )
        )
    }

    init {
        // Casting to the nullable type makes a missing service yield null instead of throwing.
        agreementApi = (MicroContext.findService(ISktLoginApiService::class.java.name) as ISktLoginApiService?)?.agreementApi
    }

    override fun isAgreed(): Boolean {
        // A value stored in PackConfig wins over the resource flag, which is only the default.
        return PackConfig.getBoolean(
            "user_privacy_checkbox_enable",
            application.resources.getBoolean(FeatureFlagIds.user_privacy_checkbox_enable)
        )
    }

    override fun getUserAgreementUrl(): String? {
        // orEmpty turns a null into "", so a missing value and an empty value both fall through.
        // The secure store is read only when the plain preference gives nothing. The built
        // childPrivacyUrl is used only when both stores give nothing.
        return PreferencesUtil.getString("common_config_children_privacy").orEmpty().ifEmpty {
            TYSecurityPreferenceGlobalUtil.getString("common_config_children_privacy").orEmpty()
        }.ifEmpty {
            agreementEntity.childPrivacyUrl
        }
    }

    override fun getPrivacyPolicyUrl(): String? {
        // Same three-step lookup under the "common_config_serviceagreement" key, ending at
        // serviceUrl.
        return PreferencesUtil.getString("common_config_serviceagreement").orEmpty().ifEmpty {
            TYSecurityPreferenceGlobalUtil.getString("common_config_serviceagreement").orEmpty()
        }.ifEmpty {
            agreementEntity.serviceUrl
        }
    }

    override fun isAgreementRequired(): Boolean {
        return PackConfig.getBoolean(
            "is_child_privacy_enable",
            application.resources.getBoolean(FeatureFlagIds.is_child_privacy_enable)
        )
    }

    override fun onDestroy() {
        // Only forwards the call; this class holds no other state that needs releasing.
        agreementApi?.onDestroy()
    }

    override fun getAgreementTitle(): String? {
        // Same three-step lookup under the "common_config_third_sdk" key, ending at thirdSdkUrl.
        return PreferencesUtil.getString("common_config_third_sdk").orEmpty().ifEmpty {
            TYSecurityPreferenceGlobalUtil.getString("common_config_third_sdk").orEmpty()
        }.ifEmpty {
            agreementEntity.thirdSdkUrl
        }
    }

    override fun getAgreementContent(): String? {
        // Same three-step lookup under the "common_config_privacy" key, ending at privacyUrl.
        return PreferencesUtil.getString("common_config_privacy").orEmpty().ifEmpty {
            TYSecurityPreferenceGlobalUtil.getString("common_config_privacy").orEmpty()
        }.ifEmpty {
            agreementEntity.privacyUrl
        }
    }

    override fun isAgreementAccepted(): Boolean {
        // In the INTERNATION region the result is false whatever the flag says. Only other regions
        // read "is_third_sdk_enable".
        if (RegionType.INTERNATION == AppEnvironment.getRegion()) {
            return false
        }
        return PackConfig.getBoolean(
            "is_third_sdk_enable",
            application.resources.getBoolean(FeatureFlagIds.is_third_sdk_enable)
        )
    }
}
