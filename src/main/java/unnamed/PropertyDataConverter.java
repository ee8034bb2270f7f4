/*
 * Turns chart and exception-catalog beans into the matching "Trans" and data beans, using static
 * methods that keep no state. convertAlarmRecord passes the chart response through to its setter
 * unchanged. It rebuilds each count entry with a max value that it takes from the first entry.
 * convertCatalogs walks a catalog tree, keeping list order, and converts each node's children by
 * calling itself on them. Both methods return null for null input.
 */
package unnamed;

import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.eba.chart.domain.bean.PropertyExceptionLogCatelogData;
import com.tuya.property.eba.chart.domain.bean.TuyaPropertyChartDeviceRoomModelTrans;
import com.tuya.property.eba.chart.domain.bean.TuyaPropretyAlartRecordModelTrans;

import java.util.ArrayList;
import java.util.List;

public class PropertyDataConverter {

    /**
     * Returns null for null input; otherwise the result's count list is set even when the source
     * has no counts.
     */
    public static TuyaPropretyAlartRecordModelTrans convertAlarmRecord(TuyaPropretyAlartRecordModel alarmMonthlyData) {
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        if (alarmMonthlyData == null) {
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            Tracer.TP(0);
            Tracer.TP(0);
            Tracer.TP();
            return null;
        }
        TuyaPropretyAlartRecordModelTrans trans = new TuyaPropretyAlartRecordModelTrans();
        // Passed to the setter without any conversion; only the count entries are rebuilt.
        trans.setChartResponse(alarmMonthlyData.getChartResponse());

        // Starts empty and is always set below, so a null or empty source count list yields an
        // empty list rather than null.
        List<TuyaPropertyChartDeviceRoomModelTrans> deviceRoomModelTransArrayList = new ArrayList<>();

        // The null test comes first so that isEmpty is never called on a null list.
        if (null != alarmMonthlyData.getCountResponse() && !alarmMonthlyData.getCountResponse().isEmpty()) {
            TuyaPropertyChartDeviceRoomModel first = alarmMonthlyData.getCountResponse().get(0);
            // Every converted entry, the first included, gets the first entry's value as its max,
            // and no values are compared. For example, values "9", "4", "2" become entries with
            // (value, max) of ("9","9"), ("4","9"), ("2","9").
            String maxValue = first.getValue();

            // Each entry is copied at its own index, so the output keeps the source order and has
            // the same size.
            for (int i = 0; i < alarmMonthlyData.getCountResponse().size(); i++) {
                TuyaPropertyChartDeviceRoomModel target = alarmMonthlyData.getCountResponse().get(i);
                TuyaPropertyChartDeviceRoomModelTrans trans1 = new TuyaPropertyChartDeviceRoomModelTrans();
                trans1.setMaxValue(maxValue);
                trans1.setName(target.getName());
                trans1.setValue(target.getValue());
                deviceRoomModelTransArrayList.add(trans1);

            }
        }
        trans.setCountResponse(deviceRoomModelTransArrayList);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        return trans;
    }


    /**
     * Returns null for a null list. Otherwise it returns one data object per catalog in the same
     * order, with children built by recursion. A node whose getChildren returns null gets null
     * children, and an empty children list gives an empty ArrayList. Recursion goes one level
     * deeper for each tree level, so a node reachable from its own children would never finish.
     */
    public static ArrayList<PropertyExceptionLogCatelogData> convertCatalogs(List<TuyaPropertyEBAExceptionDeviceCatalogBean> catelogList) {
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        // Created before the null check and dropped when catelogList is null.
        ArrayList<PropertyExceptionLogCatelogData> catelogData = new ArrayList<>();

        if (null != catelogList) {
            for (TuyaPropertyEBAExceptionDeviceCatalogBean catelog : catelogList) {
                // Constructor arguments are positional, in the order catalogId, parentId, name,
                // namePath, level, unit and children, and must stay aligned with that constructor;
                // the children argument is the recursive call.
                catelogData.add(new PropertyExceptionLogCatelogData(catelog.getCatalogId(), catelog.getParentId(),
                        catelog
                                .getName(), catelog.getNamePath(), catelog.getLevel(), catelog.getUnit(), convertCatalogs
                        (catelog.getChildren())));
            }
            return catelogData;
        } else {

            // A null list maps to null, not to an empty list, and the same holds for any null
            // children list met during recursion.
            return null;
        }

    }
}
