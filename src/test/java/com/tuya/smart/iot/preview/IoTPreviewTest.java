/*
 * Robolectric tests drive the IoT preview flow. A dialog activity started with an app id and
 * version reads cloud fixture data from the folder named by the "cloud.data" system property and
 * downloads the preview pictures through PreviewImageThread and FileDownloader. It then keeps the
 * tab module in secure preferences, hands a HomeTheme and a UI config to the services registered
 * with ServiceFinder, finishes, and starts the home screen. The two static Recording services
 * capture what the activity applies so the assertions can read it afterwards. Other tests cover a
 * missing config, a picture URL without a signature, a copy target that can't be written and a
 * router link refused for an app id.
 */
package com.tuya.smart.iot.preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.appshell.model.TabModule;
import com.tuya.smart.home.theme.api.AbsHomeThemeService;
import com.tuya.smart.home.theme.api.HomeTheme;
import com.tuya.smart.iot.preview.activity.IoTPreviewDialogActivity;
import com.tuya.smart.uibizcomponents.core.api.AbsUiComponentsService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.Router;
import unnamed.PreviewResMap;

@RunWith(RobolectricTestRunner.class)
public class IoTPreviewTest {

    @After
    public void tearDown() {
        // The property is process-wide, so clearing it keeps one test's fixture folder from
        // reaching the next test.
        System.clearProperty("cloud.data");
    }

    @Test
    public void scannedPreviewIsDownloadedAndAppliedToTheHomeThemeAndTabs() throws Exception {
        // The activity reads this property while it is set up, so it has to be set before
        // buildActivity; this folder holds a preview config.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices/iotpreview").toURI()).getPath());
        // Only class names are registered, so the test never holds the service instances; the
        // static fields in the Recording classes are how it reads the theme and config that were
        // applied.
        ServiceFinder.getInstance().registerService(AbsHomeThemeService.class.getName(), RecordingHomeThemeService.class.getName());
        ServiceFinder.getInstance().registerService(AbsUiComponentsService.class.getName(), RecordingUiComponentsService.class.getName());
        Intent intent = new Intent().putExtra("appId", "19").putExtra("appVersion", "2.1.0");
        IoTPreviewDialogActivity dialog = Robolectric.buildActivity(IoTPreviewDialogActivity.class, intent).setup().get();
        // The downloads run off the main thread. Each round advances the main looper's clock by
        // 200 ms and then sleeps 50 ms of real time, for at most 60 rounds (12 s of looper time, 3
        // s of wall time). The loop stops as soon as the dialog is finishing.
        for (int i = 0; i < 60 && !dialog.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(dialog.isFinishing());

        // the home screen opens on the device tab
        Intent home = shadowOf(dialog).getNextStartedActivity();
        assertEquals("ty_device", home.getStringExtra("tab"));
        assertEquals("iot_preview", home.getStringExtra("from"));
        // the tabs of the preview are kept for the home screen
        TabModule tabs = JSON.parseObject(TYSecurityPreferenceGlobalUtil.getString("iot_preview_tabmodule"), TabModule.class);
        // The preview has two tabs, so index 1 is the second and last one.
        assertEquals(2, tabs.getTabList().size());
        assertEquals("ty_personal", tabs.getTabList().get(1).name);
        // the device tab's downloaded background and icon make the home theme
        HomeTheme theme = RecordingHomeThemeService.applied;
        assertEquals("ty_device_bg.png", theme.getBackgroundImages().get(0));
        assertEquals("ty_device_normal.png", theme.getTabImages().get(0).getNormalImage());
        assertEquals(2, theme.getStyle());
        assertEquals("{\"button\":\"round\"}", RecordingUiComponentsService.config);
        // PreviewImageThread.namer maps a picture name to its file in the skin folder; the file
        // has to exist, which shows the download was written to disk.
        File background = PreviewImageThread.namer.getSkinFile("ty_device_bg.png");
        assertTrue(background.exists());
    }

    @Test
    public void previewWithoutAConfigShowsTheErrorAndCloses() throws Exception {
        // This is the parent folder, without the iotpreview data, so the activity gets no preview
        // config.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices").toURI()).getPath());
        Intent intent = new Intent().putExtra("appId", "19").putExtra("appVersion", "2.1.0");
        IoTPreviewDialogActivity dialog = Robolectric.buildActivity(IoTPreviewDialogActivity.class, intent).setup().get();
        // A single idle is enough here, unlike the timed loop above, because this path finishes
        // the dialog without waiting on any download.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        // No home screen is started when the preview fails.
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void pictureWithoutASignedUrlStillEndsTheDownloads() throws Exception {
        // The resource map is loaded before the thread starts; the thread gets an empty first
        // argument and one picture URL that carries no signature.
        PreviewResMap.INSTANCE.loadResMap();
        // Holds the finished and succeeded counts from the last onProgress call; -1 marks that
        // onProgress has not run yet.
        int[] ended = {-1, -1};
        new PreviewImageThread("", Collections.singleton("https://cdn.example/p/unsigned.png"), new PreviewDownLoadCallback() {
            @Override
            public void onProgress(int finished, int succeeded) {
                ended[0] = finished;
                ended[1] = succeeded;
            }

            @Override
            public void onError(int progress) {
            }
        }).start();
        // Polls at most 20 times, 50 ms apart, idling the main looper each time so that a callback
        // posted to it can run, and stops at the first report.
        for (int i = 0; i < 20 && ended[0] < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One picture finished and none succeeded: the unusable URL still counts toward the total,
        // so the downloads end instead of waiting on it.
        assertArrayEquals(new int[]{1, 0}, ended);
    }

    @Test
    public void aPictureCopyThatCannotBeWrittenIsAFailedDownload() throws Exception {
        // The second target lives under "full", which is written as an empty regular file; the
        // target's parent is therefore not a folder, and that copy can't be written.
        File skins = Files.createTempDirectory("skins").toFile();
        File notAFolder = new File(skins, "full");
        Files.write(notAFolder.toPath(), new byte[0]);
        boolean[] succeeded = {true};
        // FileDownloader gets two target files for one response. The callback records the success
        // flag it is given, starting from true so that only a reported false can make the
        // assertion pass.
        FileDownloader downloader = new FileDownloader(Arrays.asList(new File(skins, "bg.png"), new File(notAFolder, "bg2.png")),
                (file, success) -> succeeded[0] = success);
        Request request = new Request.Builder().url("https://cdn.example/p/bg.png").build();
        // onResponse is called directly with a built 200 response whose body is the three bytes
        // "PNG"; the call is created but never executed, so no network request is made.
        downloader.onResponse(new OkHttpClient().newCall(request), new Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("image/png"), "PNG")).build());
        // The first copy can be written and the second can't; the false flag shows that one failed
        // copy fails the whole download.
        assertFalse(succeeded[0]);
    }

    @Test
    public void linkOpensNothingInAnAppOutsideTheAllowedIds() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("appId", "19");
        // Sends the "scanPreviewIoTConfig" route with app id "19", the same id the preview tests
        // use; here no activity is started from the host.
        Router.navigate(from, "scanPreviewIoTConfig", extras);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Stands in for the home theme service: apply keeps the theme in a static field for the
     * assertions, and every other override does nothing.
     */
    public static class RecordingHomeThemeService extends AbsHomeThemeService {
        static HomeTheme applied;

        @Override
        public void apply(HomeTheme homeTheme) {
            applied = homeTheme;
        }

        @Override public void initSystemBarColor(String name, int color) { }
        @Override public String pipelineCreated(boolean needThemeConfig) { return null; }
        @Override public void onHomeCreated(androidx.fragment.app.FragmentActivity context, android.view.View navigationView) { }
        @Override public void applyTheme(android.view.View view, String name) { }
        @Override public void applyTheme(android.view.View view, String name, com.tuya.smart.home.theme.api.DrawableTransformer transformer) { }
        @Override public <T> void applyTheme(android.view.View view, String name, com.tuya.smart.home.theme.api.PropertyHolder<T> holder, com.tuya.smart.home.theme.api.PropertyTransformer<T> transformer) { }
        @Override public void onTabParseComplete(java.util.List<? extends com.tuya.smart.appshell.config.TabConfig> list, String defaultSelect) { }
        @Override public void saveState(Bundle bundle) { }
        @Override public void restoreState(Bundle bundle) { }
        @Override public void onThemeColorApplied() { }
        @Override public void initSystemBarColor(String name, com.tuya.smart.home.theme.api.PropertyTransformer<Integer> transformer) { }
    }

    /**
     * Stands in for the UI components service: updateUiConfig keeps the JSON in a static field,
     * and resetUiConfig sets it back to null.
     */
    public static class RecordingUiComponentsService extends AbsUiComponentsService {
        static String config;

        @Override
        public void updateUiConfig(String configJson) {
            config = configJson;
        }

        @Override
        public void resetUiConfig() {
            config = null;
        }
    }
}
