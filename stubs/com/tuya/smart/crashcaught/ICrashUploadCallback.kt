// Stand-in for the crash-catcher SDK's upload callback (com.tuya.smart.crashcaught.ICrashUploadCallback): both
// methods do nothing by default; `a` holds the default bodies under the names Java callers use.
package com.tuya.smart.crashcaught

interface ICrashUploadCallback {
    fun onResult(crash_md5: String, crash_info: String, basic_info: String) {
    }

    fun onUpload(crash_md5: String, crash_info: String, basic_info: String, extra_map: Map<String, Any>) {
    }

    object a {
        @JvmStatic
        fun a(callback: ICrashUploadCallback, crash_md5: String, crash_info: String, basic_info: String) {
        }

        @JvmStatic
        fun b(callback: ICrashUploadCallback, crash_md5: String, crash_info: String, basic_info: String,
              extra_map: Map<String, Any>) {
        }
    }
}
