/*
 * Tests the reply-audio manager against canned cloud replies read from a fixtures directory named
 * by the CloudData property. Downloads, uploads and list calls report through callbacks on other
 * threads, so each test stores the result in an atomic reference and polls until it arrives.
 * Recording tests feed ShadowAudioRecord a source that fills every read, and clear it afterwards
 * so later tests do not inherit it. The upload tests read the recorded or written file, send it
 * with a device id, type and name, and inspect the reported result. One test writes the upload
 * body twice, as a retried request would.
 */
package com.tuya.smart.camera.audiomanager;

import static com.tuya.smart.camera.panelimpl.playback.PlayBackPanelTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.camera.audiomanager.network.AudioUploadBody;
import com.tuya.smart.camera.audiomanager.network.DownloadHelper;
import com.tuya.smart.camera.audiomanager.network.UploadHelper;
import com.tuya.smart.camera.audiomanager.recorder.AudioRecorder;
import com.tuya.smart.camera.audiomanager.show.PlayListBusiness;
import com.tuya.smart.camera.audiomanager.show.bean.AudioListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The reply-audio manager downloads a clip once into its cache; the next ask is answered from the cache. A reply
 * recorded on the phone is uploaded (its file, then its details) and the device's list names it; a stopped recording
 * holds all the microphone gave.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {
    @Test
    public void downloadsAClipOnceAndKeepsIt() throws Exception {
        // Relative path, so it resolves against the test's working directory.
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/audio");
        Context context = RuntimeEnvironment.getApplication();
        DownloadHelper helper = new DownloadHelper(context);
        String url = "https://audio.example.com/clips/hello.wav?sign=1";
        AtomicReference<String> path = new AtomicReference<>();
        // Progress and failure callbacks are ignored; only the saved path is kept.
        helper.download(url, progress -> null, saved -> {
            path.set(saved);
            return null;
        }, (message, code) -> null);
        // Polls for up to 5 seconds, idling the main looper every 10 ms so main-thread callbacks
        // run; on timeout path stays null and the File constructor below throws.
        long end = System.currentTimeMillis() + 5000;
        while (path.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("\"RIFF-clip\"", new String(Files.readAllBytes(new File(path.get()).toPath())));
        // Asked with a different sign value, the cache still answers true, so the lookup does not
        // depend on that query value.
        assertTrue(helper.hasCache("https://audio.example.com/clips/hello.wav?sign=2"));
    }

    @Test
    public void aRecordedReplyIsUploadedThenListed() throws Exception {
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/audio");
        Context context = RuntimeEnvironment.getApplication();
        // the microphone hears something, as fast as it is spoken
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the recording thread can still see it.
                    Thread.currentThread().interrupt();
                }
                // Reports every requested byte as read, so each call yields a full block at one
                // block per 10 ms.
                return sizeInBytes;
            }
        });
        AudioRecorder recorder = new AudioRecorder(context);
        recorder.startRecording(context);
        // About 100 ms of recording, roughly ten reads at the pace above.
        Thread.sleep(100);
        File reply = new File(recorder.stopRecording());
        // Cleared after stopping so later tests do not get this source.
        ShadowAudioRecord.clearSource();

        AtomicReference<UploadHelper.AudioUploadData> uploaded = new AtomicReference<>();
        new UploadHelper(context).upload(new UploadHelper.AudioUploadParams(reply, "bell-1", "DoorbellVoice", "Back soon"),
                progress -> null, data -> {
                    uploaded.set(data);
                    return null;
                });
        waitFor(() -> uploaded.get() != null);
        assertTrue(uploaded.get().toString(), uploaded.get().isSuccess());
        // The id 8 comes from the canned upload reply.
        assertEquals(8, uploaded.get().getId());

        AtomicReference<AudioListBean> list = new AtomicReference<>();
        // onFailure keeps nothing, so a failed call leaves list null and waitFor decides the
        // outcome.
        new PlayListBusiness().getPlayList("bell-1", "DoorbellVoice", new Business.ResultListener<AudioListBean>() {
            @Override
            public void onFailure(BusinessResponse response, AudioListBean result, String apiName) {
            }

            @Override
            public void onSuccess(BusinessResponse response, AudioListBean result, String apiName) {
                list.set(result);
            }
        });
        waitFor(() -> list.get() != null);
        assertEquals("Back soon", list.get().getAudioInfoVOList().get(0).getName());
    }

    @Test
    public void aReplyWrittenAgainForARetryReachesTheNewRequest() throws Exception {
        // Writing the same body into two buffers stands for a first attempt and its retry; the
        // second write must still carry the whole content.
        AudioUploadBody body = new AudioUploadBody(RequestBody.create(MediaType.parse("audio/wav"), "RIFF-reply"), progress -> null);
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        body.writeTo(retry);
        assertEquals("RIFF-reply", retry.readUtf8());
    }

    @Test
    public void aStoppedRecordingKeepsEveryBlockTheMicrophoneGave() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Sums every byte handed to the recorder, to compare with the saved file size.
        AtomicLong heard = new AtomicLong();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                heard.addAndGet(sizeInBytes);
                return sizeInBytes;
            }
        });
        AudioRecorder recorder = new AudioRecorder(context);
        recorder.startRecording(context);
        // Waits until at least one block has been read before stopping.
        waitFor(() -> heard.get() > 0);
        File reply = new File(recorder.stopRecording());
        Thread.sleep(50);
        ShadowAudioRecord.clearSource();
        // The file length must equal the bytes heard, so the saved file holds exactly the raw
        // blocks read.
        assertEquals(heard.get(), reply.length());
    }

    @Test
    public void aReplyTheStorageRefusesIsNotReportedAsUploaded() throws Exception {
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/audio");
        Context context = RuntimeEnvironment.getApplication();
        File reply = new File(context.getCacheDir(), "refused.wav");
        // 2000 zero bytes; the canned replies for bell-2 make storage refuse the file.
        Files.write(reply.toPath(), new byte[2000]);
        AtomicReference<UploadHelper.AudioUploadData> uploaded = new AtomicReference<>();
        new UploadHelper(context).upload(new UploadHelper.AudioUploadParams(reply, "bell-2", "DoorbellVoice", "Refused"),
                progress -> null, data -> {
                    uploaded.set(data);
                    return null;
                });
        waitFor(() -> uploaded.get() != null);
        assertFalse(uploaded.get().toString(), uploaded.get().isSuccess());
    }
}
