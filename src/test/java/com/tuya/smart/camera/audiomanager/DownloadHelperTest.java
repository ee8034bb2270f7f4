package com.tuya.smart.camera.audiomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.camera.audiomanager.network.DownloadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** The reply-audio manager downloads a clip once into its cache; the next ask is answered from the cache. */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {
    @Test
    public void downloadsAClipOnceAndKeepsIt() throws Exception {
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/audio");
        Context context = RuntimeEnvironment.getApplication();
        DownloadHelper helper = new DownloadHelper(context);
        String url = "https://audio.example.com/clips/hello.wav?sign=1";
        AtomicReference<String> path = new AtomicReference<>();
        helper.download(url, progress -> null, saved -> {
            path.set(saved);
            return null;
        }, (message, code) -> null);
        long end = System.currentTimeMillis() + 5000;
        while (path.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("\"RIFF-clip\"", new String(Files.readAllBytes(new File(path.get()).toPath())));
        assertTrue(helper.hasCache("https://audio.example.com/clips/hello.wav?sign=2"));
    }
}
