/*
 * Wraps a P2P camera for two playback queries. startQuery asks the camera for a day's time slices,
 * parses the JSON into RecordInfoBean, splits out the typed pieces and answers through
 * QueryCallback. queryEventInfo parses a text list of event-type numbers and answers at once.
 * onDestroy drops the camera, after which startQuery answers failure straight away.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.playback.bean.QueryDataByDayAndPageResult;
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the records of a camera that marks event pieces: the pieces of a day with the event
 * pieces among them (type other than 0), and the event types the camera records.
 */
public class PlayBackDataQueryHelper {
    private static final String TAG = "PlayBackDataQueryHelper";

    public interface QueryCallback {
        void onResult(QueryDataByDayAndPageResult result);
    }

    public interface EventInfoCallback {
        void onResult(Boolean success, ArrayList<PlayBackSupportEventBean> events);
    }

    /**
     * Null after onDestroy or when the helper was built with null. startQuery checks it before
     * each request.
     */
    private ITuyaSmartCameraP2P<Object> camera;

    public PlayBackDataQueryHelper(ITuyaSmartCameraP2P<Object> camera) {
        this.camera = camera;
    }

    /**
     * The day's pieces and its event pieces; with a filter only the events of the chosen types.
     */
    public void startQuery(String day, final List<PlayBackSupportEventBean> filterEvents, final QueryCallback callback) {
        if (camera == null) {
            // Without a camera the callback runs synchronously on the caller's thread, with
            // success false and null lists.
            callback.onResult(new QueryDataByDayAndPageResult(false, null, null));
            return;
        }
        camera.queryRecordTimeSliceByDay(CalendarUtils.getYear(day), CalendarUtils.getMonth(day), CalendarUtils.getDay(day), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                RecordInfoBean info = JSON.parseObject(data, RecordInfoBean.class);
                List<TimePieceBean> fragments = new ArrayList<>();
                List<TimePieceBean> events = new ArrayList<>();
                // An answer that parses to nothing, or has no items, still counts as success, with
                // both lists empty.
                if (info != null && info.getItems() != null) {
                    fragments.addAll(info.getItems());
                    for (TimePieceBean piece : info.getItems()) {
                        // Type-0 pieces go only into the fragment list. For example, types 0, 1
                        // and 3 with filter {1} give three fragments and one event.
                        if (piece.getType() != 0 && isChosen(piece.getType(), filterEvents)) {
                            events.add(piece);
                        }
                    }
                }
                callback.onResult(new QueryDataByDayAndPageResult(true, fragments, events));
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "startQuery onFailure: " + errCode);
                callback.onResult(new QueryDataByDayAndPageResult(false, null, null));
            }
        });
    }

    private static boolean isChosen(int type, List<PlayBackSupportEventBean> filterEvents) {
        if (filterEvents == null) {
            // A null filter accepts every type. An empty filter list accepts none, so no event
            // pieces are kept.
            return true;
        }
        for (PlayBackSupportEventBean event : filterEvents) {
            if (event.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The event types in the camera's recording event list (numbers, as "1,2,5"); false when the
     * list holds none.
     */
    public void queryEventInfo(String eventTypeList, EventInfoCallback callback) {
        ArrayList<PlayBackSupportEventBean> events = new ArrayList<>();
        if (eventTypeList != null) {
            // Splitting on runs of non-digits accepts any separator. A leading separator yields an
            // empty first part, which is skipped: ",1, 2;5" gives types 1, 2 and 5.
            for (String type : eventTypeList.split("\\D+")) {
                if (!type.isEmpty()) {
                    events.add(new PlayBackSupportEventBean(Integer.parseInt(type)));
                }
            }
        }
        // The callback runs synchronously. A null or digit-free list gives false with an empty
        // list.
        callback.onResult(!events.isEmpty(), events);
    }

    public void onDestroy() {
        camera = null;
    }
}
