/*
 * A single Robolectric test walks through the whole program, with every screen reading one cloud
 * data folder copied into a fresh temporary directory. It goes from the launcher splash and its
 * dialog, through sign-in, to the home shell, then opens each feature screen by its router link
 * and waits for a text that screen shows. The next helper takes the following started intent from
 * the application. The start helper builds that screen, idles the main looper and tears down any
 * earlier screens that have finished, keeping the live ones in screens. The waitFor helper polls
 * the laid-out window's visible text (gathered by texts and collect) while background work posts
 * back. The steps must run in order: sign-in has to come before home, and every link starts from
 * home.
 */
package com.tuya.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.community.face.ui.FaceRegistrationActivity;
import com.tuya.netdiagnosis.panel.activity.NetworkCheckActivity;
import com.tuya.sensor.charts.view.TyTemHumSmartChart;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;
import com.tuya.smart.personal.activity.AboutActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MediaKind;
import unnamed.NavigationBuilder;
import unnamed.Router;

/**
 * One run of the program: the launcher, privacy, sign-in, home, then one link of each part through the
 * program's router from the home screen, all against one cloud data folder (src/test/resources/cloud/journey).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramJourneyTest {
    /**
     * A new folder for each run means screens that write cloud data never change the test
     * resources.
     */
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    /**
     * The application shadow records every activity started in the run; next reads them from here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the screens still alive, in start order; start removes and destroys those
     * that have finished.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Only the top-level entries of the resource folder are copied into the temporary root.
        for (File file : new File(getClass().getResource("/cloud/journey").toURI()).listFiles()) {
            Files.copy(file.toPath(), new File(cloud.getRoot(), file.getName()).toPath());
        }
        // Screens resolve their cloud data through this property, so it must be set before any
        // screen starts.
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        // what the user allows and turns on before the door and scan screens
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void launcherToHomeThenEveryPartByItsLink() throws InterruptedException {
        // The package manager's launch intent is what a launcher tap sends, and start checks that
        // it names the splash screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch, "unnamed.SplashActivity");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Advancing the main looper's clock by a second runs delayed work posted by the splash, so
        // that the sign-in screen has been started when next is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Activity login = start(next(splash), "com.tuya.smart.login.ui.activity.LoginActivity");
        ((EditText) find(login, "et_account")).setText("alice@example.com");
        ((EditText) find(login, "et_password")).setText("Garden2024");
        // Clicking sign-in with the entered account should start the home shell, which next then
        // finds.
        find(login, "btn_login").performClick();
        Activity home = start(next(login), "com.tuya.smart.appshell.activity.AppShellActivity");
        // This text comes from the cloud folder, so seeing it shows that home loaded the signed-in
        // data.
        waitFor(home, "Sunny Garden");

        // tasks
        open(home, "ty_py_eba_alert_task", "com.tuya.property.alerttask.view.activity.AlertTaskMainActivity", "Basement·Pump 2");
        open(home, "ty_py_service_order", "com.tuya.smart.workorder.management.activity.WorkOrderListActivity", "Kitchen tap leaks");
        open(home, "ty_py_event_center", "com.tuya.property.eventcenter.view.activity.PropertyEventListActivity", "Door left open");
        // The query part of a link reaches the started screen as well, here the scanned item code.
        open(home, "lend_detail?scan_result=P001", "com.tuya.property.conveniencelending.view.activity.LendingDetailActivity", "Umbrella");
        open(home, "ty_py_housekeeper_service", "com.tuya.property.help.view.activity.ButterHelpHomeActivity", "Pipe repair");
        open(home, "ty_py_visitor_manage", "com.tuya.property.visitors.view.activity.VisitorsSearchActivity", "Wang Fang");
        // patrol, take care
        open(home, "ty_py_pic_patrol", "com.tuya.property.view.activity.PropertyPatrolListActivity", "Lobby picture patrol");
        // Both patrol links open the same list class, so only the expected text tells the picture
        // and video lists apart.
        open(home, "ty_py_video_patrol", "com.tuya.property.view.activity.PropertyPatrolListActivity", "Parking camera patrol");
        // the picture preview of a patrol point, as the patrol execute screen asks for it
        PreviewFileBean picture = new PreviewFileBean();
        picture.setFileType(MediaKind.PICTURE);
        picture.setFileUrl("https://example.com/lobby.jpg");
        Bundle preview = new Bundle();
        preview.putParcelableArrayList("data_preview_file", new ArrayList<>(Collections.singletonList(picture)));
        // Router.build attaches the bundle to the link, so the preview receives the parcelable
        // list under "data_preview_file".
        Router.navigate(Router.build(home, "community_choose_pic_preview", preview));
        Activity files = start(next(home), "com.tuya.smart.community.choose_pic.activity.FilePreviewActivity");
        // The pager holds one page for the one file passed in.
        assertEquals(1, ((ViewPager) find(files, "vp_preview")).getAdapter().getCount());
        open(home, "ty_py_sh_guard", "com.tuya.property.take.care.view.activity.SmartTakeCareMainActivity", "Building 1 Room 101");
        // eba and video monitoring
        open(home, "ty_py_eba_knowledge", "com.tuya.property.eba.knowledge.view.activity.KnowledgeActivity", "HVAC");
        open(home, "ty_py_eba_chart", "com.tuya.property.eba.chart.view.activity.EbaChartMainActivity", "Boiler room");
        open(home, "ty_py_eba_device_monitor", "com.tuya.property.eba.device.monitor.view.activity.DeviceMonitorTypeActivity", "Pump rooms");
        open(home, "ty_py_eba_alert_record", "com.tuya.property.eba.exceptionlog.view.activity.ExceptionLogActivity", "5");
        open(home, "ty_py_eba_device_catalog", "com.tuya.property.device.catalog.view.activity.CatalogMainActivity", "Fire safety");
        open(home, "ty_py_real_time_monitoring", "com.tuya.property.monitor.view.activity.PropertyMonitorListActivity", "Main gate");
        // workbench, community, devices, camera
        open(home, "ty_py_elevator_on_call", "com.tuya.smart.workbench.callelevator.activity.CallElevatorListActivity", "Lobby east");
        open(home, "ty_py_access_key_control", "com.tuya.smart.workbench.electronickey.activiry.ElectronicKeyActivity", "Lobby door");
        // waitFor checks whole TextView texts, so this multi-line value must equal the full text
        // of a single view.
        open(home, "ty_py_message_center", "com.tuya.property.message.view.activity.MessageCenterActivity", "Water off\nBuilding 2, 9-11am\n2024-05-01 08:00");
        open(home, "add_feedback", "com.tuya.smart.feedback.base.activity.AddFeedbackActivity", "Submit");
        // the home scanner reads a code that names a screen (the call elevator list), and routes it
        open(home, "property_scan?scan_title=Scan", "com.tuya.smart.property.scan.activity.PropertyScanPermissionActivity", null);
        start(next(home), "com.tuya.smart.property.scan.activity.PropertyScanActivity");
        // The scanner routes what it read, so the next intent should be the call elevator list
        // with block_id b1.
        Intent scanned = next(home);
        assertEquals("com.tuya.smart.workbench.callelevator.activity.CallElevatorListActivity", scanned.getComponent().getClassName());
        assertEquals("b1", scanned.getStringExtra("block_id"));
        Activity scan = open(home, "scan_qrcode", "com.tuya.smart.multimedia.qrcode.android.CaptureActivity", null);
        // As a result intent, the capture screen returns the raw scanned content under
        // "scan_result".
        assertEquals("syteNo--ty_py_elevator_on_call?block_id=b1", shadowOf(scan).getResultIntent().getStringExtra("scan_result"));
        open(home, "ty_py_bluetooth_door", "com.tuya.smart.community.bluetooth.opendoor.view.activity.BlueToothOpenDoorActivity",
                "Doors you can open:East gate、West gate");
        open(home, "camera_playback?devId=cam-sd&month=202612", "com.tuya.smart.camera.panelimpl.playback.view.PlayBackPanelActivity", "2 days with records");
        // No text is checked here, because the charts fill through the database thread polled
        // below.
        Activity charts = open(home, "aiwen-sensor-charts?devId=sensor1", "com.tuya.sensor.tuyachartsdemo.SensorChartsActivity", null);
        // the history is stored in the sensor database on a background thread, then read back for the charts
        TyTemHumSmartChart tem = (TyTemHumSmartChart) find(charts, "sensor_chart_tem");
        // This is the same poll as the charts test: at most 150 × 20 ms for the chart control to
        // appear.
        for (int i = 0; i < 150 && tem.getChartControl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tem.getChartControl().hasData());
        open(home, "rangefinder_draw?devId=rf1", "com.tuya.sensor.rangefinder.ui.activity.TyDrawViewActivity", "2.5 m");
        // services: the log upload asks on the screen it was opened from
        Router.navigate(home, "upload_log_action?action=showLogUploadDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // Here the list's toString is searched, so a substring of any one text is enough, unlike
        // waitFor's whole-text match.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("User Account: alice@example.com"));
        // a mini-app link runs the open chain, which stops at the framework's signature check
        Router.navigate(home, "syteNo://miniApp?url=godzilla://tyvisitorapp/pages/index/index");
        // The open chain finishes off the main thread, so the loop polls for the toast for up to
        // 250 × 20 ms, about 5 s.
        for (int i = 0; i < 250 && !"The mini-app could not be loaded (10002)".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting after the loop makes a timeout fail with the toast actually shown.
        assertEquals("The mini-app could not be loaded (10002)", ShadowToast.getTextOfLatestToast());
        // screens that no link of the first commit names
        waitFor(start(new Intent(app, FaceRegistrationActivity.class), FaceRegistrationActivity.class.getName()), "No face registered yet");
        waitFor(start(new Intent(app, NetworkCheckActivity.class).putExtra("devId", "dev1"), NetworkCheckActivity.class.getName()), "Network is good");
        waitFor(start(new Intent(app, AboutActivity.class), AboutActivity.class.getName()), "Privacy Policy");
        // the project switch link makes the other project current on the home screen
        Router.navigate(home, "ty_py_switch_community?community_id=b2");
        // The home screen must switch to project b2 and show its name.
        waitFor(home, "Lake View");
    }

    /** Opens the link from the home screen as its cards do (with the current project) and checks the screen it shows. */
    private Activity open(Activity home, String link, String screen, String text) {
        // Both block_id and community_id are set to b1, the current project, as the home cards add
        // them to every link.
        Router.navigate(new NavigationBuilder(home, link).addString("block_id", "b1").addString("community_id", "b1"));
        Activity opened = start(next(home), screen);
        if (text != null) {
            waitFor(opened, text);
        }
        return opened;
    }

    private Intent next(Activity from) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity consumes the intent. A null result means the previous step
        // started nothing, and the message names the screen it came from.
        assertNotNull("nothing started from " + from.getClass().getName(), intent);
        return intent;
    }

    /** Starts the screen; the screens that have finished meanwhile are closed, as the system does. */
    private Activity start(Intent intent, String screen) {
        assertNotNull(screen, intent);
        // Comparing class names catches a link that routed to the wrong screen before anything is
        // built.
        assertEquals(screen, intent.getComponent().getClassName());
        try {
            // The class is loaded by name, so screens from any module can be started without
            // importing them. setup runs create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup();
            // Idling here lets posted work from the new screen, such as finishing itself or an
            // earlier screen, run before the cleanup below.
            shadowOf(Looper.getMainLooper()).idle();
            // The loop iterates over a copy, because removing from screens while iterating it
            // directly would throw ConcurrentModificationException.
            for (ActivityController<? extends Activity> shown : new ArrayList<>(screens)) {
                if (shown.get().isFinishing()) {
                    // A finished screen is taken through pause, stop and destroy, the lifecycle
                    // steps the system would run.
                    shown.pause().stop().destroy();
                    screens.remove(shown);
                }
            }
            screens.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // A screen name that matches no class turns into a test failure that carries the
            // cause.
            throw new AssertionError(e);
        }
    }

    /** Lets background cloud calls post back until the screen shows the text. */
    private static void waitFor(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The poll stops at 150 × 20 ms, about 3 s, or as soon as some TextView's whole text
        // equals the expected one.
        for (int i = 0; i < 150 && !texts(root).contains(text); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the assertion below then decides the
                // outcome.
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message lists the screen and every visible text, to show what appeared
        // instead.
        assertTrue(activity.getClass().getSimpleName() + " " + texts(root), texts(root).contains(text));
    }

    private static View find(Activity activity, String idName) {
        // Looking up the id by name lets the test reach views of modules whose R class it does not
        // import.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The shown texts of a window, laid out on a phone-sized screen so lists bind their rows. */
    private static List<String> texts(View root) {
        // The window is laid out again on every call, so that RecyclerViews bind rows for data
        // that arrived since the last call.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped along with their whole subtree, so their texts never
        // count as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only texts that are actually displayed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
