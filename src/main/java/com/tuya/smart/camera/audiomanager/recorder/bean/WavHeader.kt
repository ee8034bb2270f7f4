/*
 * Turns the recording config and the total file length into the little-endian bytes of a PCM WAVE
 * header. It writes mono unless the channel is stereo, and 16-bit unless the format is 8-bit PCM.
 */
package com.tuya.smart.camera.audiomanager.recorder.bean

import android.media.AudioFormat
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The 44-byte RIFF/WAVE header of a recorded file of [fileLength] bytes, written over the file's first
 * 44 bytes.
 */
class WavHeader(private val config: AudioRecordConfig, private val fileLength: Long) {
    fun toBytes(): ByteArray {
        val channels = if (config.channel == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val bits = if (config.audioFormat == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        // Bytes per second: at the defaults of 8000 Hz, mono and 16-bit, this is 8000 × 1 × 16 / 8
        // = 16000.
        val byteRate = config.samplingRate * channels * bits / 8
        val buffer = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray())
        // The RIFF size excludes the 8 bytes before it, and the data size below excludes the whole
        // 44-byte header.
        buffer.putInt((fileLength - 8).toInt())
        buffer.put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray())
        // The fmt chunk is 16 bytes long, and format 1 means uncompressed PCM.
        buffer.putInt(16)
        buffer.putShort(1)
        buffer.putShort(channels.toShort())
        buffer.putInt(config.samplingRate)
        buffer.putInt(byteRate)
        buffer.putShort((channels * bits / 8).toShort())
        buffer.putShort(bits.toShort())
        buffer.put("data".toByteArray())
        buffer.putInt((fileLength - 44).toInt())
        return buffer.array()
    }
}
