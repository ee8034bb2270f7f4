package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.messagepush.api.bean.SportLocationEvent;

import java.util.Locale;

/**
 * Sport figures and the forms the wearable takes them in. Distances are metres, mileage kilometres, speeds km/h.
 * A step is 0.45 of the body height; calories are 1.036 kcal per kg per km walked in those steps.
 */
public final class SportDataFormatter {
    private SportDataFormatter() {
    }

    /** km/h for metres over seconds; 0 when no time has passed. */
    public static double getSpeed(int distance, long seconds) {
        if (seconds <= 0) {
            return 0;
        }
        return distance * 3.6 / seconds;
    }

    public static double toMileage(int distance) {
        return distance / 1000.0;
    }

    /** Steps over the distance for a height in cm; 0 without a height. */
    public static int getStep(int distance, int height) {
        if (height <= 0) {
            return 0;
        }
        return (int) (distance / (height * 0.45 / 100));
    }

    public static int getCalorie(int step, int height, int weight) {
        double km = step * (height * 0.45 / 100) / 1000;
        return (int) Math.round(weight * km * 1.036);
    }

    /** The "exercise_realtime" DP: the session so far as JSON. */
    public static String formatRealtime(SportLocationEvent event) {
        JSONObject json = new JSONObject(true);
        json.put("type", event.exerciseType);
        json.put("status", event.statusType);
        json.put("time", event.locationTime / 1000);
        json.put("mileage", event.mileage);
        json.put("step", event.step);
        json.put("calorie", event.calorie);
        json.put("rate", event.rate);
        return json.toJSONString();
    }

    /**
     * The finished session as hex: exercise code (1 byte), start in seconds (4), time in motion in seconds (4),
     * distance in metres (4), steps (4), calories (2). Exercise codes: running_outdoors 1, walking 2, other 0.
     */
    public static String formatDps(SportLocationEvent event) {
        int code = "running_outdoors".equals(event.exerciseType) ? 1 : "walking".equals(event.exerciseType) ? 2 : 0;
        return String.format(Locale.ROOT, "%02X%08X%08X%08X%08X%04X", code, event.startTime / 1000,
                event.locationTime / 1000, Math.round(event.mileage * 1000), event.step, event.calorie & 0xFFFF);
    }
}
