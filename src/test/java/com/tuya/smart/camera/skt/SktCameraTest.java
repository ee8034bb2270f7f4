/*
 * Exercises the camera event API: events go in through dispatchEvent and come back as an error
 * code and a data object on a callback. Each test writes a cameras.json into a fresh temporary
 * cloud folder, so one camera, "cam-1", connects, plays, and has record days and one time slice.
 * The send helper dispatches an event and then idles the main looper, so the callback has run by
 * the time its fields are read. The tests cover connecting, querying days and slices, deleting a
 * day, a query without its parameters, and a device id that is not in the data.
 */
package com.tuya.smart.camera.skt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays;
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.tuya.smart.camera.skt.api.ISktCamera;
import com.tuya.smart.camera.skt.api.SktCameraFactory;
import com.tuya.smart.camera.skt.api.TYCameraEvent;
import com.tuya.smart.camera.skt.api.TYCameraTaskCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The simplified camera API: events go to the camera (the data folder's cameras.json) and come back as codes and data. */
@RunWith(RobolectricTestRunner.class)
public class SktCameraTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        // A new folder per test, so the delete in one test cannot change the days another test
        // sees.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        // "cam-1" has record days 01 and 02 in 202612, and one slice from 100 to 200 on 20261201.
        CloudData.write("cameras.json", "[{\"devId\":\"cam-1\",\"connects\":true,\"plays\":true,"
                + "\"recordDays\":{\"202612\":[\"01\",\"02\"]},"
                + "\"timeSlices\":{\"20261201\":{\"count\":1,\"items\":[{\"startTime\":100,\"endTime\":200,\"type\":0}]}}}]");
    }

    /**
     * Captures what the camera reports; code is an Integer, so it stays null if onFinish is never
     * called.
     */
    private static class Result extends TYCameraTaskCallback {
        Integer code;
        Object data;

        @Override
        public void onFinish(int errorCode, Object data) {
            this.code = errorCode;
            this.data = data;
        }
    }

    private Result send(ISktCamera camera, TYCameraEvent event, Map<String, Object> params) {
        Result result = new Result();
        camera.dispatchEvent(event, params, false, result);
        // The callback is delivered through the main looper, so it is idled before the result is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Builds the date parameters of a query; with a null day the key is left out, which is the
     * month form used for the days query.
     */
    private static Map<String, Object> date(int year, int month, Integer day) {
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        if (day != null) {
            params.put("day", day);
        }
        return params;
    }

    @Test
    public void connectsListsTheRecordDaysAndDeletesOne() {
        ISktCamera camera = SktCameraFactory.createCameraSkt("cam-1");
        assertNotNull(camera);
        // CONNECT needs no parameters and reports 0 for a camera the data says connects.
        assertEquals(Integer.valueOf(0), send(camera, TYCameraEvent.CONNECT, null).code);

        Result days = send(camera, TYCameraEvent.QUERY_DAYS_WITH_DATA, date(2026, 12, null));
        assertEquals("[01, 02]", ((MonthDays) days.data).getDataDays().toString());
        Result pieces = send(camera, TYCameraEvent.QUERY_TIME_SLICE_DATA_OF_DAY, date(2026, 12, 1));
        assertEquals(200, ((RecordInfoBean) pieces.data).getItems().get(0).getEndTime());

        Map<String, Object> delete = new HashMap<>();
        // The delete event takes the day as one "yyyyMMdd" string, unlike the separate year, month
        // and day numbers of the queries.
        delete.put("day", "20261201");
        assertEquals(Integer.valueOf(0), send(camera, TYCameraEvent.DELETE_PLAYBACK, delete).code);
        // The same month is queried again to show that only day 02 is left.
        days = send(camera, TYCameraEvent.QUERY_DAYS_WITH_DATA, date(2026, 12, null));
        assertEquals("[02]", ((MonthDays) days.data).getDataDays().toString());
    }

    @Test
    public void anEventWithoutItsParametersIsRefused() {
        ISktCamera camera = SktCameraFactory.createCameraSkt("cam-1");
        Result result = send(camera, TYCameraEvent.QUERY_DAYS_WITH_DATA, null);
        // The month query without its parameters is answered with -1004 and no data.
        assertEquals(Integer.valueOf(-1004), result.code);
        assertNull(result.data);
    }

    @Test
    public void aCameraThatDoesNotAnswerFailsToConnect() {
        // "cam-unknown" is not in cameras.json: CONNECT reports -3, and a following STOP_PLAYBACK
        // reports -1.
        ISktCamera camera = SktCameraFactory.createCameraSkt("cam-unknown");
        assertEquals(Integer.valueOf(-3), send(camera, TYCameraEvent.CONNECT, null).code);
        assertEquals(Integer.valueOf(-1), send(camera, TYCameraEvent.STOP_PLAYBACK, null).code);
    }
}
