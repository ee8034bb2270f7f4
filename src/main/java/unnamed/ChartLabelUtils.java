package unnamed;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartItemModel;

import java.util.List;

public class ChartLabelUtils {
    // Walks the items but builds no labels; always returns null.
    public static List<String> extractLabels(List<TuyaPropertyEBAMonitorChartItemModel> items) {
        // items must not be null, or this throws NullPointerException.
        for (int i = 0; i < items.size(); i++) {
            TuyaPropertyEBAMonitorChartItemModel item = items.get(i);
        }
        return null;
    }
}
