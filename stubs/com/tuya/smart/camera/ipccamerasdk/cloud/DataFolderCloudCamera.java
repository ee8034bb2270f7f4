// Stand-in for the camera SDK's cloud-storage player of a camera: its cameras.json entry gives
// "cloudStatus" (state code, default 10010 when "cloudDays" is present, else 10001) and "cloudDays"
// {"2026-12-01":[{"startTime":..,"endTime":..,"type":0}]} (day in the phone's time zone -> pieces, seconds).
// Deleted ranges are dropped for the rest of the run. A camera with "plays" false fails to play.
package com.tuya.smart.camera.ipccamerasdk.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class DataFolderCloudCamera implements ITYCloudCamera {
    private static final Map<String, List<long[]>> DELETED = new ConcurrentHashMap<>();
    private final String devId;

    public DataFolderCloudCamera(String devId) {
        this.devId = devId;
    }

    private JSONObject days() {
        JSONObject entry = TuyaIPCSdk.dataOf(devId);
        return entry == null ? null : entry.getJSONObject("cloudDays");
    }

    @Override
    public int getCloudStatus() {
        JSONObject entry = TuyaIPCSdk.dataOf(devId);
        if (entry != null && entry.containsKey("cloudStatus")) {
            return entry.getIntValue("cloudStatus");
        }
        return entry != null && entry.containsKey("cloudDays") ? 10010 : 10001;
    }

    @Override
    public List<CloudDayBean> getCloudDays() {
        List<CloudDayBean> list = new ArrayList<>();
        JSONObject days = days();
        if (days == null) {
            return list;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (String day : new TreeSet<>(days.keySet())) {
            try {
                long start = format.parse(day).getTime() / 1000;
                if (!getTimePieces(start, start + 86399).isEmpty()) {
                    list.add(new CloudDayBean(day, start, start + 86399));
                }
            } catch (ParseException ignored) {
            }
        }
        return list;
    }

    @Override
    public List<TimePieceBean> getTimePieces(long startTime, long endTime) {
        List<TimePieceBean> pieces = new ArrayList<>();
        JSONObject days = days();
        if (days == null) {
            return pieces;
        }
        for (String day : new TreeSet<>(days.keySet())) {
            JSONArray items = days.getJSONArray(day);
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                int start = item.getIntValue("startTime");
                int end = item.getIntValue("endTime");
                if (start >= startTime && start <= endTime && !deleted(start)) {
                    pieces.add(new TimePieceBean(start, end, item.getIntValue("type"), false));
                }
            }
        }
        return pieces;
    }

    private boolean deleted(long time) {
        for (long[] range : DELETED.getOrDefault(devId, new ArrayList<>())) {
            if (time >= range[0] && time <= range[1]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getEncryptKey() {
        JSONObject entry = TuyaIPCSdk.dataOf(devId);
        return entry == null ? null : entry.getString("cloudKey");
    }

    @Override
    public int playCloudData(long startTime, long endTime) {
        JSONObject entry = TuyaIPCSdk.dataOf(devId);
        return entry != null && !Boolean.FALSE.equals(entry.getBoolean("plays")) ? 0 : -1;
    }

    @Override
    public int deleteCloudData(long startTime, long endTime) {
        DELETED.computeIfAbsent(devId, k -> new ArrayList<>()).add(new long[]{startTime, endTime});
        return 0;
    }
}
