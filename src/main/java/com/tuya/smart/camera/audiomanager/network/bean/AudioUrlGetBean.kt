package com.tuya.smart.camera.audiomanager.network.bean

/** Where a clip is uploaded: the signed URL with its headers, the key that encrypts it, its bucket and path. */
class AudioUrlGetBean {
    var url: String = ""
    var headers: Map<String, String> = emptyMap()
    var localKey: String = ""
    var bucket: String = ""
    var key: String = ""
}
