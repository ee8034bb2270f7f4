/*
 * Drives TYPanelContainerFragment end to end in Robolectric, with the cloud.data system property
 * pointed at a test resource folder. A UiInfo describing a panel zip and its MD5 goes in the
 * fragment arguments. The bundle is downloaded and checked, then unpacked under BundlePathUtils
 * paths and passed to a child TYReactFragment. The open helpers build the arguments, commit the
 * fragment, then pump the main looper while sleeping so background work can post back. The cases
 * cover the normal path, a checksum mismatch that unpacks nothing and offers Retry, and split
 * panels that load a component bundle before the business bundle.
 */
package com.tuya.smart.panel.react_native.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syteno.stencil.utils.BundlePathUtils;
import com.tuya.smart.panel.react_native.R;
import com.tuya.smart.sdk.bean.UiInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TYPanelContainerTest {
    /**
     * The checksum the resource bundle must match; the passing cases give it so verification
     * succeeds.
     */
    private static final String BUNDLE_MD5 = "4c20d301b62af2c9019dc68fdda58baf";

    @After
    public void tearDown() {
        // Cleared after each test so the resource path set in open cannot leak into later tests in
        // the same JVM.
        System.clearProperty("cloud.data");
    }

    @Test
    public void panelBundleIsDownloadedCheckedUnpackedAndHandedToTheReactPage() throws Exception {
        FragmentActivity host = open(BUNDLE_MD5);
        // The React fragment sits in the container's child fragment manager under the tag
        // TYReactFragment, not in the activity's own manager.
        Fragment react = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("TYReactFragment");
        assertTrue(react instanceof TYReactFragment);
        // The unpacked location derives from the ui string. The script must hold the bundle's
        // exact text, which shows extraction really happened.
        File script = new File(BundlePathUtils.getBundleFilePath(BundlePathUtils.getPath("000000abcd_1.0.0")));
        assertEquals("// panel script\nrequire(\"panel\");\n", new String(Files.readAllBytes(script.toPath()), "UTF-8"));
        // The React view text pairs the bundle name with its script path, so this checks what was
        // handed over.
        assertEquals("000000abcd_1.0.0: " + script.getPath(), ((TextView) react.getView()).getText().toString());
    }

    @Test
    public void bundleWithAnotherMd5IsNotUnpackedAndTheErrorOffersARetry() throws Exception {
        // Any checksum other than BUNDLE_MD5 is used here to force the verification failure.
        FragmentActivity host = open("00000000000000000000000000000000");
        assertEquals("Loading failed, please try again later", ((TextView) host.findViewById(R.id.panel_exception_title)).getText().toString());
        assertEquals("Retry", ((TextView) host.findViewById(R.id.panel_exception_button)).getText().toString());
        // Verification must stop before unpacking, so the bundle directory must not exist.
        assertTrue(!new File(BundlePathUtils.getPath("000000abcd_1.0.0")).exists());
    }

    @Test
    public void splitPanelLoadsItsComponentThenTheBusinessBundle() throws Exception {
        UiInfo.UiComponent component = new UiInfo.UiComponent();
        component.code = "c1";
        component.version = "1.0.0";
        component.content = "https://cdn.example/panels/000000abcd_1.0.0.zip";
        component.fileMd5 = BUNDLE_MD5;
        UiInfo uiInfo = uiInfo(BUNDLE_MD5);
        // rnBizPack 1 selects the split layout. The component list is loaded and the main bundle
        // is stored under a path with a _biz suffix.
        uiInfo.setRnBizPack(1);
        uiInfo.setUiComponentList(new ArrayList<>(Collections.singletonList(component)));
        FragmentActivity host = open(uiInfo);
        Fragment react = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("TYReactFragment");
        assertTrue(react instanceof TYReactFragment);
        // Order matters: the component comes first, named code_version (c1_1.0.0), then the
        // business bundle.
        assertEquals("c1: " + BundlePathUtils.getBundleFilePath(BundlePathUtils.getPath("c1_1.0.0"))
                        + "\n000000abcd_1.0.0: " + BundlePathUtils.getBundleFilePath(BundlePathUtils.getPath("000000abcd_1.0.0_biz")),
                ((TextView) react.getView()).getText().toString());
    }

    private FragmentActivity open(String md5) throws Exception {
        return open(uiInfo(md5));
    }

    private static UiInfo uiInfo(String md5) {
        UiInfo uiInfo = new UiInfo();
        uiInfo.setRnFind(true);
        uiInfo.setUi("000000abcd_1.0.0");
        uiInfo.setRnBizPack(0);
        uiInfo.setContent("https://cdn.example/panels/000000abcd_1.0.0.zip");
        uiInfo.setFileMd5(md5);
        return uiInfo;
    }

    private FragmentActivity open(UiInfo uiInfo) throws Exception {
        // Resolved from the test classpath to a real filesystem path on each open; tearDown clears
        // it.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices/panel").toURI()).getPath());
        Bundle args = new Bundle();
        args.putString("extra_panel_pid", "p1");
        args.putString("extra_panel_pidVer", "1.0.0");
        args.putLong("extra_panel_i18time", 5L);
        // UiInfo is Serializable, so it travels in the Bundle next to the pid, version and i18n
        // time keys the fragment reads.
        args.putSerializable("extra_panel_uiinfo", uiInfo);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TYPanelContainerFragment.newInstance(args, null)).commitNow();
        // Always runs all 40 rounds, with no early exit. Each round is 100 ms of virtual looper
        // time plus 50 ms of real sleep, about 2 s of wall time, giving worker threads time to
        // post their results to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return host;
    }
}
