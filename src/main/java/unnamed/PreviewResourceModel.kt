package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.android.common.task.TuyaExecutor
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.iot.preview.PreviewConfigManager
import com.tuya.smart.iot.preview.PreviewDownLoadCallback
import com.tuya.smart.iot.preview.bean.ResourceBean
import com.tuya.smart.iot.preview.bean.SignedRequest
import com.tuya.smart.iot.preview.contract.IIoTPreviewContract
import java.text.SimpleDateFormat
import java.util.Objects
import java.util.TimeZone

/**
 * Runs a chain of asynchronous steps: fetch the resource list, apply its config, request signed
 * URLs, write them into the cached preview beans, then download on a background thread, reporting
 * results through the BaseModel result calls and handler messages.
 */
class PreviewResourceModel(ctx: Context?, handler: SafeHandler?) : BaseModel(
    ctx, handler
), IIoTPreviewContract.IModel {
    /**
     * Issues both network calls; released in onDestroy.
     */
    private val signedUrlApi: SignedUrlApi
    /**
     * Holds the applied preview config and performs the image downloads.
     */
    private val previewDownloader: PreviewConfigManager

    init {
        signedUrlApi = SignedUrlApi()
        previewDownloader = PreviewConfigManager()
    }

    /**
     * Entry point. Any failure is reported with status -1 plus the server's code and message; a
     * successful response with a null body ends the chain without reporting anything.
     */
    fun fetchResourceList(type: Int, version: String) {
        signedUrlApi.getResourceList(
            type,
            version,
            object : Business.ResultListener<JSONObject> {
                override fun onFailure(
                    businessResponse: BusinessResponse?,
                    o: JSONObject?,
                    s: String?
                ) {
                    notifyError((-1), businessResponse?.errorCode, businessResponse?.errorMsg)
                }

                override fun onSuccess(
                    businessResponse: BusinessResponse?,
                    o: JSONObject?,
                    s: String?
                ) {
                    if (o != null) {
                        handleConfigResult(o)
                    }
                }
            })
    }

    /**
     * Both "res" and "config" must be present JSON objects: a missing key throws
     * NullPointerException, and another type fails the cast. The config is applied before the
     * sub-URLs and image-name map are read from the downloader.
     */
    private fun handleConfigResult(result: JSONObject) {
        val resList =
            Objects.requireNonNull(result["res"], "null cannot be cast to non-null type com.alibaba.fastjson.JSONObject") as JSONObject
        val config =
            Objects.requireNonNull(result["config"], "null cannot be cast to non-null type com.alibaba.fastjson.JSONObject") as JSONObject
        previewDownloader.applyPreviewConfig(resList, config)

        //处理资源的url
        val subUrlList = previewDownloader.getSubUrls()
        val imageNameMap: Map<String, String> = previewDownloader.buildImageNameMap()

        //申请signedUrl
        requestSignedUrls(subUrlList, imageNameMap)
    }

    /**
     * Only the keys of localImageMap become request resources, one ResourceBean each, with the key
     * as objectKey; subUrlSet is just carried through to handleSignedUrls. An empty map still
     * posts a request with an empty list.
     */
    private fun requestSignedUrls(subUrlSet: HashSet<String>, localImageMap: Map<String, String>) {
        val request = SignedRequest()
        request.resources = ArrayList()
        for (resourceMd5 in localImageMap.keys) {
            val resourceBean = ResourceBean()
            resourceBean.objectKey = resourceMd5
            request.resources.add(resourceBean)
        }
        // Expiry is 72 hours ahead: 72 * 60 * 60 * 1000 = 259,200,000 ms. The Long suffix makes
        // the multiplication run in Long.
        val expirationTimestamp = System.currentTimeMillis() + 72 * 60 * 60 * 1000L
        // Formats in UTC, so the literal 'Z' suffix matches the actual zone.
        val expirationTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(expirationTimestamp)
        request.expiration = expirationTime

        signedUrlApi.postSignedRequest(
            JSON.toJSONString(request),
            object : Business.ResultListener<JSONObject> {
                override fun onFailure(
                    businessResponse: BusinessResponse?,
                    o: JSONObject?,
                    s: String?
                ) {
                    notifyError(-1, businessResponse?.errorCode, businessResponse?.errorMsg)
                }

                override fun onSuccess(
                    businessResponse: BusinessResponse?,
                    o: JSONObject?,
                    s: String?
                ) {
                    o.toString()
                    // A response without "signedUrls" yields null, which handleSignedUrls
                    // tolerates through safe calls.
                    val signedUrlsMap = o?.getJSONObject("signedUrls")
                    handleSignedUrls(subUrlSet, localImageMap, signedUrlsMap)
                }
            })
    }

    /**
     * Signed URLs are looked up by each sub-URL's path part. A path with no entry leaves its beans
     * unchanged, while an empty string is not null and is still written.
     */
    private fun handleSignedUrls(
        originalImages: HashSet<String>,
        localImageMap: Map<String, String>,
        signedUrlsMap: JSONObject?
    ) {
        //替换每个资源子url对应的签名url
        for (originalImage in originalImages) {
            val urlPath = previewDownloader.getPathPart(originalImage)
            val desc = "$originalImage -> url path: $urlPath"
            var signedUrl = signedUrlsMap?.getString(urlPath)
            if (signedUrl.isNullOrEmpty()) {
                val warningMsg =
                    "$urlPath correspond signedUrl: $signedUrl is null or empty!!!"
            }
            if (null != signedUrl) {
                // localImageMap is keyed by the same path part that was sent as objectKey. For
                // example, a signed value "a?x=1" with auth "t=2" becomes "a?x=1&t=2".
                var auth = localImageMap[urlPath]
                if (!auth.isNullOrEmpty()) {
                    auth = "&$auth"
                    signedUrl += auth
                }
                val encodeMsg = "encoded splicePurl: $signedUrl"

                //匹配内存中的数据，然后更新预览配置中每个子页签预览图地址
                val resourceBeans =
                    PreviewResMap.getResMapBeansBySubUrl(originalImage)
                // Every bean registered under this original sub-URL gets the same signed URL.
                for (resourceBean in resourceBeans) {
                    resourceBean.setUrl(signedUrl)
                }
            }
        }

        // 子线程开始下载
        val model = this
        // Download starts even if some signed URLs were missing, and runs off the calling thread.
        TuyaExecutor.getInstance()
            .executorBackupPolicy(Runnable { startDownload(model, originalImages) })
    }

    /**
     * Progress is reported only as delayed handler messages. For example, size 5 with completeSize
     * 3 sends 1003 after 1000 ms, while 5 of 5 sends 1002.
     */
    private fun startDownload(model: PreviewResourceModel, originalImages: HashSet<String>) {
        previewDownloader.downloadPreviewImages(
            originalImages,
            object : PreviewDownLoadCallback {
                override fun onProgress(size: Int, completeSize: Int) {
                    if (completeSize < size) { // 非完整下载，1s后尝试重新查询下载
                        model.mHandler.sendEmptyMessageDelayed(
                            1003,
                            1000L
                        )
                    } else { // 下载完整，1s后发送消息
                        model.mHandler.sendEmptyMessageDelayed(
                            1002,
                            1000L
                        )
                    }
                }

                override fun onError(failedCount: Int) {
                    // The failure count is delivered through the success path with status 1001.
                    notifySuccess(1001, failedCount)
                }

            })
    }

    private fun notifySuccess(statusCode: Int, value: Any?) {
        resultSuccess(statusCode, value)
    }

    private fun notifyError(statusCode: Int, errorCode: String?, errorContent: String?) {
        resultError(statusCode, errorCode, errorContent)
    }

    /**
     * Only the network API is released; the downloader is left as is.
     */
    override fun onDestroy() {
        signedUrlApi.onDestroy()
    }
}
