/*
 * Handles crash-upload callbacks: onResult only defers to the interface default, while onUpload
 * Base64-encodes the UTF-8 bytes of basic_info, passes that text to StringCompressor.compress,
 * Base64-encodes the output and sends it with extra_map through ReportService.
 */
package unnamed

import android.content.Context

import com.tuya.smart.crashcaught.ICrashUploadCallback
import com.tuya.smart.crashcaught.report.ReportService

import java.nio.charset.Charset

class CrashUploadReporter(private val appContext: Context) : ICrashUploadCallback {

    override fun onResult(crash_md5: String, crash_info: String, basic_info: String) {
        super.onResult(crash_md5, crash_info, basic_info)
    }

    override fun onUpload(crash_md5: String, crash_info: String, basic_info: String, extra_map: Map<String, Any>) {
        super.onUpload(crash_md5, crash_info, basic_info, extra_map)
        var encoded: String = String(Base64Encoder.encode(basic_info.toByteArray(Charset.forName("UTF-8"))))
        var bytes = String(Base64Encoder.encode(StringCompressor.compress(encoded)))
        ReportService.reportJavaCrashFromSystem(appContext, bytes, extra_map)
    }
}
