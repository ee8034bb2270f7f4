/*
 * Fetches compliance profile data from a plugin found through PluginManager and exposes it as
 * suspend functions that return TuyaResult. Each call turns a callback API into a coroutine with
 * suspendCoroutine, and resumes with a common error result when the plugin is missing.
 * loadProfileInfo passes the success data through convertToUIItemList, which sorts items by order
 * and maps each type code to a list item bean.
 */
package com.tuya.safety.compliance.export.profile.repo

import com.tuya.safety.compliance.base.CoroutineResponseParser
import com.tuya.safety.compliance.base.api.ICompliancePlugin
import com.tuya.safety.compliance.base.api.IProfileResultCallback
import com.tuya.safety.compliance.base.bean.ProfileBean
import com.tuya.safety.compliance.base.bean.ProfileItemBean
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.base.bean.getCommonErrorResult
import com.tuya.safety.compliance.export.profile.plug.pic.TitlePicBean
import com.tuya.safety.compliance.export.profile.plug.text.ClickableSubTextBean
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.uispec.list.bean.IUIItemBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProfileRepository {

    /**
     * Looked up once, on first use, and may be null; each call below checks for that.
     */
    private val compliancePlugin by lazy {
        PluginManager.service(ICompliancePlugin::class.java)
    }

    suspend fun checkExportAvailable(): TuyaResult<Boolean> = suspendCoroutine { cont ->
        val result = compliancePlugin?.checkExportAvailable(CoroutineResponseParser.parse(cont))
        // The result is null when the plugin is missing, so resume with the common error rather
        // than leave the coroutine suspended.
        result ?: let {
            cont.resume(getCommonErrorResult())
        }
    }

    /**
     * 加载页面信息
     */
    suspend fun loadProfileInfo(): TuyaResult<List<IUIItemBean>> {
        return suspendCoroutine { cont ->
            val plugin = compliancePlugin ?: return@suspendCoroutine cont.resume(getCommonErrorResult())
            plugin.getUserBizInfo(
                "1",
                object : IProfileResultCallback {
                    override fun onSuccess(profileInfo: ProfileBean?) {
                        // A null profile or null list gives Success with an empty list.
                        cont.resume(TuyaResult.Success(convertToUIItemList(profileInfo?.list)))
                    }

                    override fun onError(code: String?, error: String?) {
                        cont.resume(TuyaResult.Failure(code, error))
                    }
                })
        }
    }

    internal fun convertToUIItemList(list: List<ProfileItemBean>?): List<IUIItemBean> {
        val uiList = mutableListOf<IUIItemBean>()
        // sortedBy is stable, so items with equal order keep their incoming order.
        list?.sortedBy {
            it.order
        }?.forEachIndexed { _, item ->
            when (item.type) {
                1 -> {//普通列表，如有子文本提示
                    uiList.add(ClickableSubTextBean(item.type).apply {
                        text = item.key
                        subtitle = item.value
                    })
                }

                2 -> {
                    uiList.add(TitlePicBean().apply {
                        text = item.key
                        picUrl = item.value
                    })
                }

                3 -> {//添加图片列表类型
                    uiList.add(ClickableSubTextBean(item.type).apply {
                        text = item.key
                        picUrl = item.value
                    })
                }
                else -> {}
            }
        }
        return uiList
    }
}
