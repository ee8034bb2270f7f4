/*
 * Checks the crash-time records kept by CrashTimeRecordKt and the payload built by
 * CrashUploadReporter. The first test records main-thread crashes with explicit timestamps and
 * watches the crashing flag turn on at the third. The second floods the worker list and reads the
 * stored JSON array straight from PreferencesGlobalUtil to see how it is trimmed. The third
 * uploads a report and unwraps it layer by layer from ReportService.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteno.stencil.utils.PreferencesGlobalUtil;
import com.tuya.smart.crashcaught.report.ReportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** The crash guard counts crashes: 3 on the main thread or 6 on workers within 10 minutes is crashing. */
@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {
    @Test
    public void threeMainThreadCrashesWithinTenMinutesAreCrashing() {
        long now = System.currentTimeMillis();
        CrashTimeRecordKt.recordMainThreadCrash(now - 60_000);
        CrashTimeRecordKt.recordMainThreadCrash(now - 30_000);
        // Two crashes within a minute are not yet enough to count as crashing.
        assertFalse(CrashTimeRecordKt.isMainThreadCrashing());
        CrashTimeRecordKt.recordMainThreadCrash(now);
        // The third crash falls 60 seconds after the first, well inside ten minutes. The worker
        // flag stays off because the main and worker records are kept apart.
        assertTrue(CrashTimeRecordKt.isMainThreadCrashing());
        assertFalse(CrashTimeRecordKt.isWorkThreadCrashing());
    }

    @Test
    public void onlyTheLastCrashesCountAndOldOnesExpire() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 8; i++) {
            // Eight crashes one second apart, starting eleven minutes ago, so every one is older
            // than the window.
            CrashTimeRecordKt.recordWorkThreadCrash(now - 11 * 60_000 + i * 1000);
        }
        List<?> kept = com.alibaba.fastjson.JSON.parseArray(PreferencesGlobalUtil.getString("key_crash_time_work_thread"));
        assertEquals(6, kept.size());
        // Only six are kept: offsets 0 and 1000 are dropped and the oldest left is at +2000,
        // stored as a string.
        assertEquals(String.valueOf(now - 11 * 60_000 + 2000), kept.get(0));
        // Six entries are kept, but all of them lie outside ten minutes, so the flag stays off.
        assertFalse(CrashTimeRecordKt.isWorkThreadCrashing());
    }

    @Test
    public void crashReportIsTheCompressedEncodedBasicInfo() throws IOException {
        new CrashUploadReporter(RuntimeEnvironment.getApplication())
                .onUpload("md5", "info", "device: test", Collections.emptyMap());
        List<String> reports = ReportService.reports();
        // The newest report is Base64 text of a gzip stream, and its content is itself Base64 of
        // the third argument passed to onUpload.
        byte[] zipped = Base64.getDecoder().decode(reports.get(reports.size() - 1));
        String encoded;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            encoded = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals("device: test", new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
    }
}
