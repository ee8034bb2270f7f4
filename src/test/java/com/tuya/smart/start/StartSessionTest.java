package com.tuya.smart.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** The start command's runs (StartSession) as a user would make them: the phone's screen and its screens' lifecycle. */
public class StartSessionTest {
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    /** Runs the start command on a copy of the data folder; answers what it printed. */
    private String start(String data, String... steps) throws Exception {
        for (File each : new File(getClass().getResource(data).toURI()).listFiles()) {
            Files.copy(each.toPath(), new File(cloud.getRoot(), each.getName()).toPath());
        }
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        System.setProperty(StartSession.ARGS, String.join("\u0000", steps) + "\u0000--png\u0000" + new File(cloud.getRoot(), "start.png"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Result result = new JUnitCore().run(StartSession.class);
            assertTrue(result.getFailures().toString(), result.wasSuccessful());
        } finally {
            System.setOut(out);
            System.clearProperty(StartSession.ARGS);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void afterTheHandleScreenClosesAndBackTheEventListShowsTheEventHandled() throws Exception {
        String printed = start("/cloud/tasks/event", "--link", "ty_py_event_center?community_id=c1", "--tap", "Door left open", "--tap", "Handle",
                "--type", "et_event_handle=Door closed", "--tap", "Complete", "--tap", "android:ic_ab_back_material");
        // the list screen below the detail is resumed and reloads: the handled event has left the pending list
        String done = printed.substring(printed.indexOf("== after tap Complete"), printed.indexOf("== after tap android:ic_ab_back_material"));
        assertTrue(done, done.contains("#tv_event_status Handled") && done.contains("#tv_handle_content Door closed"));
        String back = printed.substring(printed.indexOf("== after tap android:ic_ab_back_material"));
        assertTrue(back, back.contains("PropertyEventListActivity") && back.contains("Water leak"));
        assertFalse(back, back.contains("Door left open"));
    }

    @Test
    public void everyRowOfASevenRowExceptionCentreIsLaidOutAndTheLastTaps() throws Exception {
        String printed = start("/cloud/eba/seven", "--link", "ty_py_eba_alert_record?block_id=b1", "--tap", "Pump fault 7");
        String tapped = printed.substring(printed.indexOf("== after tap Pump fault 7"));
        assertTrue(tapped, tapped.contains("ExceptionLogDetailActivity") && tapped.contains("#tv_exception_detail_description Pump fault 7"));
        assertFalse(printed, printed.contains("no cloud data"));
    }

    @Test
    public void aFinishedHelpOrderLeavesPendingAndIsListedDone() throws Exception {
        String printed = start("/cloud/tasks/help", "--link", "ty_py_housekeeper_service?block_id=b1", "--tap", "Pipe repair",
                "--type", "butter_help_detail_service_content_et=Replaced the seal", "--tap", "Finish service", "--tap", "Done", "--tap", "Pipe repair");
        String detail = printed.substring(printed.indexOf("== after tap Done"));
        assertTrue(detail, detail.contains("ButterHelpDetailActivity") && detail.contains("#butter_help_detail_add_content_tv Replaced the seal"));
    }

    @Test
    public void theHelpCentreOfTheBleExampleEndsWithoutAMissingDataToast() throws Exception {
        String printed = start("/cloud/devices/ble", "--enable", "bluetooth", "--link", "home", "--tap", "Devices", "--tap", "device_card_name",
                "--wait", "2000", "--tap", "panel_more", "--tap", "Help center");
        assertTrue(printed, printed.contains("HelpCenterActivity") && printed.contains("The battery lasts"));
        assertFalse(printed, printed.contains("no cloud data"));
    }

    /** The floor picker's window is full width, 1344 px high, at the bottom: it is drawn there and a touch on its floor 1 picks it. */
    @Test
    public void aDialogIsDrawnAndTouchedWhereItsWindowPutsIt() throws Exception {
        String printed = start("/cloud/home/shell", "--link", "ty_py_elevator_on_call?block_id=b1", "--tap", "Call", "--touch", "326,691");
        assertTrue(printed, printed.substring(printed.indexOf("== after touch")).contains("#tv_start_floor 1"));
        // the picker's white, not the dimmed list, at the screen's bottom-left
        assertEquals(0xFFFFFFFF, ImageIO.read(new File(cloud.getRoot(), "start.png")).getRGB(10, 1900));
    }
}
