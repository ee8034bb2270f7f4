/*
 * Runs the sport service end to end under Robolectric. A session is started through
 * SportManagerService, SportService is built from the start intent the manager recorded, and the
 * service is fed location fixes. The session is then paused and ended, and the test checks what
 * reached the caller, the watch's command list and the reported count. fix advances the main
 * looper's clock before it simulates each GPS fix, so distances and durations come from the shadow
 * clock. The first test sends real LocationManager fixes, while the second calls
 * SportLocationManager.onLocation directly.
 */
package com.tuya.smart.messagepush.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import ble.standin.WearableBleManager;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.bean.location.LocationBean;
import com.syteno.stencil.bean.location.LocationComplianceBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.messagepush.api.SportManagerService;
import com.tuya.smart.messagepush.api.bean.SportLocationEvent;
import com.tuya.smart.messagepush.api.bean.SportRequest;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A run of 1.4 km in close to 7 minutes: the sport service tracks the phone's GPS, each fix goes to the watch as
 * its "exercise_realtime" DP, and once paused and ended the session's DPs are reported to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tuya.smart.messagepush.sport") // its clock is the looper's
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test's GPS is the one the location manager keeps
public class SportManagerServiceTest {
    /**
     * Time is advanced first so each fix is stamped later than the one before; the idle after
     * simulateLocation delivers the listener callbacks.
     */
    private static void fix(LocationManager manager, double lat, long afterSeconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(afterSeconds));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        // Longitude stays fixed and only latitude moves, so each step is a distance along a
        // meridian.
        location.setLongitude(120.0);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRunIsTrackedSentToTheWatchAndReportedWhenItEnds() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/services/wearable").getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        SportManagerService sport = ServiceFinder.getInstance().findService(SportManagerService.class.getName());
        SportRequest request = new SportRequest();
        request.devId = "w1";
        request.exerciseType = "running_outdoors";
        request.exerciseString = "Outdoor run";
        request.locationString = "Tracking your route";
        request.height = 175;
        request.weight = 70;
        List<SportLocationEvent> running = new ArrayList<>();
        // running::add collects every location event the service reports during the run.
        sport.startRunning(request, running::add);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<SportService> service = Robolectric.buildService(SportService.class, start).create()
                .startCommand(0, 1);
        // The foreground notification's title is the request's exerciseString.
        assertEquals("Outdoor run", shadowOf(service.get()).getLastForegroundNotification()
                .extras.getString(android.app.Notification.EXTRA_TITLE));

        // Fixes arrive at 5 s, 205 s and 405 s. Each 0.0063° latitude step is about 0.70 km (one
        // degree is about 111 km), so about 1.40 km over about 6.75 minutes, which the mileage
        // range below checks.
        fix(locations, 30.0, 5);
        fix(locations, 30.0063, 200);
        fix(locations, 30.0126, 200);
        // One event for each of the three fixes.
        assertEquals(3, running.size());

        List<SportLocationEvent> ended = new ArrayList<>();
        sport.pauseRunning("w1");
        sport.endRunning("w1", ended::add);
        // The service is destroyed and the looper drained, so end-of-session work posted by the
        // service runs before the checks.
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ended.size());
        assertEquals(2, ended.get(0).statusType);
        assertTrue(String.valueOf(ended.get(0).mileage), ended.get(0).mileage > 1.3 && ended.get(0).mileage < 1.5);
        // The BLE plugin's manager is the WearableBleManager imported here, which keeps the
        // commands sent to each device id.
        List<String> dps = ((WearableBleManager) PluginManager.service(ITuyaBlePlugin.class).getTuyaBleManager())
                .commands("w1");
        assertEquals(4, dps.size());
        // The exercise_realtime value is itself a JSON string inside the DP JSON, so it is parsed
        // twice; the last of the four commands carries status 2.
        assertEquals(2, JSON.parseObject(JSON.parseObject(dps.get(3)).getString("exercise_realtime")).getIntValue("status"));
        // One finished session counted under SportTaskHelper.REPORTED_COUNT in preferences.
        assertEquals(1, PreferencesUtil.getInt(SportTaskHelper.REPORTED_COUNT));
    }

    @Test
    public void theEndOfARunThatWasNotPausedReachesTheCaller() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/services/wearable").getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SportManagerService sport = ServiceFinder.getInstance().findService(SportManagerService.class.getName());
        SportRequest request = new SportRequest();
        request.devId = "w1";
        request.exerciseType = "walking";
        // A null callback is passed, so no per-location events are collected.
        sport.startRunning(request, null);
        ServiceController<SportService> service = Robolectric.buildService(SportService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        for (double lat : new double[]{30.0, 30.001}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            // Bypasses LocationManager: each fix goes straight to the SportLocationManager
            // singleton, 60 seconds apart on the looper clock.
            SportLocationManager.getInstance().onLocation(new LocationBean(new LocationComplianceBean(lat, 120.0)));
        }

        List<SportLocationEvent> ended = new ArrayList<>();
        // endRunning is called without pauseRunning first, and the end callback must still fire
        // once with statusType 2.
        sport.endRunning("w1", ended::add);
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ended.size());
        assertEquals(2, ended.get(0).statusType);
    }
}
