/*
 * Records microphone PCM on one background thread into a timestamp-named .wav file and writes a
 * WAV header into it when recording stops. startRecording requests audio focus and queues
 * startRecord, which builds the AudioRecord, file and stream if they are missing and then blocks
 * in writeToFile until isRecording turns false. pauseRecording only clears that flag, so
 * resumeRecording reuses the same recorder and stream and appends to the same file. stopRecording
 * releases them, writes the header and returns the path. Recorded time is carried across pauses
 * and reported to the listener on the main thread with each block.
 */
package com.tuya.smart.camera.audiomanager.recorder

import android.content.Context
import android.media.AudioManager
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tuya.smart.camera.audiomanager.recorder.bean.AudioBlock
import com.tuya.smart.camera.audiomanager.recorder.bean.AudioRecordConfig
import com.tuya.smart.camera.audiomanager.recorder.bean.WavHeader
import com.tuya.smart.camera.audiomanager.utils.AudioFileUtils
import com.tuya.smart.camera.audiomanager.utils.AudioUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AudioRecorder(private val context: Context) : IRecorder {

    companion object {
        const val TAG = "AudioRecorder"
    }

    private var audioRecord: AudioRecord? = null
    private var file: File? = null
    private var outputStream: OutputStream? = null

    private var config = AudioRecordConfig()
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Recorded time summed over finished segments, while mTimeMillisBase marks where the current
     * segment began. Example: start at 1000 and pause at 4000 gives 3000; resume at 10000 and a
     * progress tick at 12000 reports 3000 + 2000 = 5000.
     */
    private var mRecorderTimeMillis: Long = 0
    private var mTimeMillisBase: Long = 0
    /**
     * Sized here from the default config; startRecord recomputes it from the current config before
     * it builds the AudioRecord.
     */
    private var bufferSizeInBytes: Int =
        AudioRecord.getMinBufferSize(config.samplingRate, config.channel, config.audioFormat)
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var onAudioRecordListener: OnAudioRecordListener? = null
    private var mAudioManager: AudioManager? = null

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")

    private var isPause = false

    /**
     * Written from the caller's thread and read by the executor loop and by main-thread callbacks,
     * hence volatile.
     */
    @Volatile
    private var isRecording = false

    init {
        mTimeMillisBase = SystemClock.elapsedRealtime()
    }

    /**
     * The name has one-second resolution, so two recordings started in the same second get the
     * same path, and FileOutputStream truncates the earlier file.
     */
    private fun getRecorderPath(): String {
        return (AudioFileUtils.getRecorderDir(context) + File.separator + simpleDateFormat.format(
            Date()
        )).toString() + ".wav"
    }

    fun getConfig(): AudioRecordConfig {
        return config;
    }

    fun setOnAudioRecordListener(onAudioRecordListener: OnAudioRecordListener?) {
        this.onAudioRecordListener = onAudioRecordListener
    }

    fun setConfig(config: AudioRecordConfig) {
        this.config = config
    }

    /**
     * A missing file surfaces as an unchecked RuntimeException, which the IOException handlers in
     * stopRecording do not catch.
     */
    private fun randomAccessFile(file: File): RandomAccessFile {
        return try {
            RandomAccessFile(file, "rw")
        } catch (e: FileNotFoundException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Only the switch to stopped adds the current segment to the running total, so mTimeMillisBase
     * must be reset before this is called with true.
     */
    private fun setRecorderState(isRecording: Boolean) {
        this.isRecording = isRecording

        if (!isRecording) {
            mRecorderTimeMillis += SystemClock.elapsedRealtime() - mTimeMillisBase
        }
    }

    private fun startRecord() {
        // Calling it while already recording acts as a toggle and stops instead.
        if (isRecording) {
            stopRecording()
            return
        }

        try {
            // These objects exist only from a fresh start until stopRecording, so a resume skips
            // this block and keeps writing to the same file and stream.
            if (audioRecord == null) {
                bufferSizeInBytes = AudioRecord.getMinBufferSize(
                    config.samplingRate,
                    config.channel,
                    config.audioFormat
                )

                audioRecord = AudioRecord(
                    config.audioSource,
                    config.samplingRate,
                    config.channel,
                    config.audioFormat,
                    bufferSizeInBytes
                )

                file = File(getRecorderPath())
                outputStream = FileOutputStream(file)
            }

            mTimeMillisBase = SystemClock.elapsedRealtime()
            audioRecord?.startRecording()

            setRecorderState(true)

            // Blocks the executor thread until isRecording is cleared; because the executor has
            // one thread, any startRecord queued later waits until this loop ends.
            writeToFile(audioRecord!!, bufferSizeInBytes, outputStream!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun writeWavHeader(): Boolean {
        val file = this.file
        if (file != null) {
            val randomAccessFile = randomAccessFile(file)
            randomAccessFile.seek(0)
            // The header is built from the file size, so it must run after stopRecording has
            // flushed and closed the stream.
            randomAccessFile.write(WavHeader(config, file.length()).toBytes())
            randomAccessFile.close()
            return true
        }
        return false
    }

    /**
     * The AudioRecord is not stopped here; clearing the flag ends the write loop after its current
     * read.
     */
    override fun pauseRecording() {
        this.isPause = true
        setRecorderState(false)
    }

    /**
     * Acts only after pauseRecording, so resuming twice or resuming after stopRecording does
     * nothing.
     */
    override fun resumeRecording() {
        if (this.isPause) {
            isPause = false

            executorService.submit {
                startRecord()
            }
        }
    }

    /**
     * A failure while closing the recorder or stream, or a missing file when writing the header,
     * returns null instead of the path.
     */
    override fun stopRecording(): String? {

        AudioUtils.choiceAudioModel(context)

        mAudioManager?.abandonAudioFocus(onAudioFocusChangeListener)

        pauseRecording()
        // writeToFile holds this lock for the whole loop, so this waits until the loop has written
        // its last block and ended before the recorder is released and the stream closed.
        synchronized(this) {}

        try {
            if (audioRecord != null) {
                audioRecord!!.stop()
            }

            if (audioRecord != null) {
                audioRecord!!.release()
            }

            // Cleared so the next start creates a new recorder, file and stream.
            audioRecord = null;

            if (outputStream != null) {
                outputStream!!.flush();
            }

            if (outputStream != null) {
                outputStream!!.close();
            }
            outputStream = null;
        } catch (e: IOException) {
            e.printStackTrace()
            return null;
        }

        try {

            if (!writeWavHeader()) {
                return null;
            }

        } catch (e: IOException) {
            e.printStackTrace();
            return  null;
        }

        return file?.absolutePath
    }

    @Synchronized
    fun writeToFile(audioRecord: AudioRecord, pullSizeInBytes: Int, outputStream: OutputStream) {

        val audioBlock = AudioBlock(ByteArray(pullSizeInBytes))
        var readCount: Int

        // Every read fills the same AudioBlock, and each posted callback gets that block, so a
        // listener that keeps it later sees newer data.
        while (isRecording) {
            readCount = audioRecord.read(audioBlock.bytes, 0, pullSizeInBytes)

            // On a read error the callback and the write are both skipped, and the loop keeps
            // reading.
            if (readCount != AudioRecord.ERROR_INVALID_OPERATION && readCount != AudioRecord.ERROR_BAD_VALUE) {
                mainHandler.post {
                    // Checked again on the main thread, so ticks still queued after a pause or
                    // stop are dropped.
                    if (isRecording) {
                        val recorderTimeMills =
                            mRecorderTimeMillis + (SystemClock.elapsedRealtime() - mTimeMillisBase)

                        onAudioRecordListener?.onRecordingProgressUpdate(recorderTimeMills, audioBlock)
                    }
                }
                outputStream.write(audioBlock.bytes)
            }
        }
    }

    interface OnAudioRecordListener {
        fun onRecordingProgressUpdate(timeMillis: Long, block: AudioBlock)
        fun onAudioFocusLoss()
    }

    /**
     * Returns true once the work is queued, without waiting for the recorder to start or checking
     * the result of the focus request.
     */
    override fun startRecording(context: Context): Boolean {

        AudioUtils.dispose(context, null)

        if (mAudioManager == null) {
            mAudioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        //request audio focus
        mAudioManager?.requestAudioFocus(
            onAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )

        // Each new session starts its total at zero, while a resume keeps it.
        mRecorderTimeMillis = 0

        executorService.submit {
            startRecord()
        }

        return true

    }

    /**
     * Full and transient focus loss only notify the listener, and only while recording; the
     * recording goes on until the caller pauses or stops it, and other focus changes are ignored.
     */
    private val onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (isRecording) {
                    onAudioRecordListener?.onAudioFocusLoss()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (isRecording) {
                    onAudioRecordListener?.onAudioFocusLoss()
                }
            }
        }
    }
}
