package com.tuya.smart.camera.audiomanager.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class AudioUploadBody(private val requestBody: RequestBody?, private val progress: (Float) -> Unit) : RequestBody() {

    private var bufferedSink: BufferedSink? = null

    override fun contentLength(): Long {
        return requestBody!!.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody?.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // Built on each call: a retry or redirect writes the body again to a new sink.
        bufferedSink = Okio.buffer(getSink(sink))
        requestBody!!.writeTo(bufferedSink!!)
        // Flush so buffered bytes reach the outer sink before writeTo returns.
        bufferedSink!!.flush()
    }

    // Wraps the sink so that every write reports the fraction of the body written so far.
    private fun getSink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            var writeLength: Long = 0
            var contentLength: Long = this@AudioUploadBody.contentLength()

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // Stops once contentLength is reached: 4096 bytes in 1024-byte writes gives 0.25,
                // 0.5, 0.75, 1.0. A length of -1 never reports.
                if (writeLength < contentLength) {

                    writeLength += byteCount
                    progress.invoke(1f * writeLength / contentLength)
                }
            }
        }
    }
}
