/*
 * Uploads a local audio file for a device in three stages: it asks the backend through
 * UploadBusiness for an upload target, encrypts the file with the returned localKey and PUTs the
 * copy to the returned URL on a dedicated OkHttp client, then posts the file's metadata back to
 * the backend. Progress and the final AudioUploadData reach the caller through lambdas. Results
 * from OkHttp threads are posted to the main looper, while business-listener results are passed on
 * directly. Each in-flight upload call is kept in a shared list, guarded by its own monitor, so
 * onDestroy can cancel it.
 */
package com.tuya.smart.camera.audiomanager.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.TuyaSmartNetWork
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.android.network.http.HttpEventListener
import com.tuya.smart.android.network.http.dns.TuyaOKHttpDNS
import com.tuya.smart.android.network.http.pin.TuyaCertificatePinner
import com.tuya.smart.android.network.request.TuyaSmartNetWorkExecutorManager
import com.tuya.smart.android.network.util.TLSSocketFactory
import com.tuya.smart.camera.audiomanager.encryption.FileEncryptionUtil
import com.tuya.smart.camera.audiomanager.network.bean.AudioUrlGetBean
import com.tuya.smart.camera.audiomanager.utils.AudioFileUtils

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.math.min

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class UploadHelper(private val context: Context) {

    companion object {
        const val TAG = "UploadHelper"

    }

    /**
     * The file is the plaintext source; devId and code go to both backend requests, while name is
     * sent only with the metadata.
     */
    class AudioUploadParams(val file: File, val devId: String, val code: String, val name: String)

    class AudioUploadData {
        var isSuccess = false
        var url = ""
        var id = -1
        var errMsg = ""
        var errCode = -1

        /**
         * Used when the source file is missing: every field keeps its default, so isSuccess is
         * false, errCode is -1 and errMsg is empty.
         */
        constructor() {

        }

        /**
         * A success result always has errCode 0.
         */
        constructor(url: String, id: Int) {
            this.url = url
            this.id = id
            this.isSuccess = true
            this.errCode = 0
        }

        /**
         * The error code is only folded into the text and the numeric errCode stays -1; for
         * example ("-1", "fileUpload url is empty") gives errMsg "errCode:-1, errMsg:fileUpload
         * url is empty".
         */
        constructor(errCode: String?, errMsg: String?) {
            this.errMsg = "errCode:$errCode, errMsg:$errMsg"
        }

        override fun toString(): String {
            return "AudioUploadData(isSuccess=$isSuccess, url='$url', id=$id, errMsg='$errMsg', errCode=$errCode)"
        }
    }

    private var uploadBusiness: UploadBusiness? = UploadBusiness()

    /**
     * Built lazily, so the client is created on the first file upload rather than with the helper.
     */
    private val mOkHttpClient by lazy {
        newOkHttpClient()
    }

    /**
     * Brings OkHttp callback-thread results and progress onto the main thread.
     */
    internal val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Read and written only while synchronized on the list itself, because OkHttp threads remove
     * entries while onDestroy iterates.
     */
    internal var mFileUploadCallArray = ArrayList<Call>()

    /**
     * In OkHttp, cancelling an enqueued call makes it finish through onFailure, so cancelled
     * uploads still post an error result and delete their encrypted copy.
     */
    fun onDestroy() {
        uploadBusiness?.onDestroy()
        synchronized(mFileUploadCallArray) {
            for (call in mFileUploadCallArray) {
                call.cancel()
            }
        }
    }

    /**
     * A missing file is reported at once, on the caller's thread, without contacting the backend;
     * otherwise the upload target request starts the chain.
     */
    fun upload(params: AudioUploadParams, progress: ((Float) -> Unit), callback: (AudioUploadData) -> Unit) {
        if (!params.file.exists()) {
            callback(AudioUploadData())
            return
        }
        uploadBusiness?.getAudioUploadUrl(params.devId, params.code, object : Business.ResultListener<AudioUrlGetBean> {
            override fun onFailure(
                errorCodeBussiness: BusinessResponse?,
                so: AudioUrlGetBean?,
                errorMsg: String?
            ) {
                callback(AudioUploadData(errorCodeBussiness?.errorCode, errorCodeBussiness?.errorMsg))
            }

            override fun onSuccess(
                errorCodeBussiness: BusinessResponse?,
                bean: AudioUrlGetBean?,
                businessErrorContent: String?
            ) {
                if (bean != null) {
                    fileUpload(params, bean, progress, callback)
                }
            }
        })
    }

    /**
     * Second stage: encrypts the file and PUTs it. Only a successful PUT moves on to
     * uploadAudioInfo.
     */
    private fun fileUpload(params: AudioUploadParams, audioUrlGetBean: AudioUrlGetBean, progress: ((Float) -> Unit), callback: (AudioUploadData) -> Unit) {
        if (TextUtils.isEmpty(audioUrlGetBean.url)) {
            callback(AudioUploadData("-1", "fileUpload url is empty"))
            return
        }
        val mimeType = MediaType.parse(AudioFileUtils.getMimeType(params.file))
        // The encrypted copy is temporary; both OkHttp outcomes delete it once the call completes.
        val file = FileEncryptionUtil.encryptFile(context, params.file, audioUrlGetBean.localKey)
        if (file == null) {
            callback(AudioUploadData("-1", "fileUpload encrypt failed"))
            return
        }
        // Progress is capped at 0.99 so that 1.0 is reported only after the metadata is recorded;
        // a write progress of 1.0 is posted as 0.99.
        val fileBody = AudioUploadBody(RequestBody.create(mimeType, file)) {
            mMainHandler.post {
                progress.invoke(min(it, 0.99f))
            }
        }
        val builder = Request.Builder().url(audioUrlGetBean.url).put(fileBody)

        // The headers supplied with the upload target are sent unchanged.
        audioUrlGetBean.headers.forEach { builder.addHeader(it.key, it.value) }
        val request = builder.build()
        val uploadCall = mOkHttpClient.newCall(request)
        // Registered before enqueue so that onDestroy can cancel the call even before it starts.
        synchronized(mFileUploadCallArray) { mFileUploadCallArray.add(uploadCall) }
        uploadCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mMainHandler.post {
                    callback(AudioUploadData("-1", e.message))
                }
                file.delete()
                synchronized(mFileUploadCallArray) { mFileUploadCallArray.remove(uploadCall) }
            }

            // The status is read first and the response is closed before continuing, so the
            // connection is released before the metadata request runs.
            override fun onResponse(call: Call, response: Response) {
                val isSuccessful = response.isSuccessful
                val code = response.code()
                val message = response.message()
                response.close()
                if (isSuccessful) {
                    // Runs on the OkHttp callback thread, not the main thread.
                    uploadAudioInfo(params, audioUrlGetBean, progress, callback)
                } else {
                    mMainHandler.post {
                        callback(AudioUploadData(code.toString(), message))
                    }
                }
                file.delete()
                synchronized(mFileUploadCallArray) { mFileUploadCallArray.remove(uploadCall) }
            }
        })
    }

    /**
     * Derives the client from the shared network client, so it keeps that client's settings, and
     * overrides every timeout to 10 seconds.
     */
    private fun newOkHttpClient(): OkHttpClient {
        val builder = TuyaSmartNetWork.getOkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .eventListenerFactory(HttpEventListener.FACTORY)

        // When a network executor is available, calls run on it instead of OkHttp's default pool.
        val java = TuyaSmartNetWorkExecutorManager.getNetWorkExcuter()
        if (java != null) {
            builder.dispatcher(Dispatcher(java))
        }

        // add certificate pinner. 添加根证书锁定
        val isSupportSSLPinning = TuyaSmartNetWork.isSupportSSLPinning()
        if (isSupportSSLPinning) {

            val tuyaCertificatePinner = TuyaCertificatePinner()
            val pinner = tuyaCertificatePinner.createPinner()
            if (pinner != null) {
                builder.certificatePinner(pinner)
            }
        }
        val tuyaOKHttpDNS = TuyaOKHttpDNS.getInstance()
        builder.dns(tuyaOKHttpDNS)

        // outside the SDK, only HTTP/1.1 is used
        if (!TuyaSmartNetWork.mSdk) {
            // The anonymous ArrayList subclass holds only HTTP_1_1.
            builder.protocols(object : ArrayList<Protocol>() {
                init {
                    add(Protocol.HTTP_1_1)
                }
            })
        }
        // If this setup throws, the builder keeps the socket factory inherited from the base
        // client.
        try {
            // enable support protocols.
            val systemDefaultTrustManager = TuyaSmartNetWork.systemDefaultTrustManager()
            val socketFactory =
                TuyaSmartNetWork.systemDefaultSslSocketFactory(systemDefaultTrustManager)
            builder.sslSocketFactory(TLSSocketFactory(socketFactory), systemDefaultTrustManager)
        } catch (e: Throwable) {
            // keep the default socket factory
        }
        return builder.build()
    }

    /**
     * Third stage: sends the metadata. Duration and size come from the original plaintext file,
     * not the encrypted copy, and "path" carries the bean's key while "key" carries localKey.
     */
    @Throws(IOException::class)
    internal fun uploadAudioInfo(params: AudioUploadParams, audioUrlGetBean: AudioUrlGetBean, progress:
    (Float) -> Unit, callback: (AudioUploadData) -> Unit) {
        val postData = mapOf(
            "devId" to params.devId,
            "code" to params.code,
            "name" to params.name,
            "duration" to AudioFileUtils.getAudioFileInformation(params.file.absolutePath).durationMillis,
            "size" to params.file.length(),
            "key" to audioUrlGetBean.localKey,
            "bucket" to audioUrlGetBean.bucket,
            "path" to audioUrlGetBean.key
        )
        uploadBusiness?.uploadAudioInfo(params = postData, object : Business.ResultListener<Int?> {
            override fun onFailure(
                errorCodeBussiness: BusinessResponse?,
                so: Int?,
                errorMsg: String?
            ) {
                callback(AudioUploadData(errorCodeBussiness?.errorCode, errorCodeBussiness?.errorMsg))
            }

            override fun onSuccess(
                errorCodeBussiness: BusinessResponse?,
                so: Int?,
                businessErrorContent: String?
            ) {
                // Progress reaches 1 only here. The returned id becomes the result id, or -1 when
                // the server returns none.
                progress.invoke(1f)
                callback.invoke(AudioUploadData(audioUrlGetBean.url, so ?: -1))
            }

        })
    }
}
