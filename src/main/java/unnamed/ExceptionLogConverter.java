/*
 * Converts the cloud's exception-log beans into the screen models. Statistic counts become Bounds,
 * one record's detail becomes a DeviceRecord, the catalog tree becomes CatalogNode trees, and a
 * record page becomes an ExceptionLogDetail. Each method returns null for a null input and copies
 * fields one by one in the target constructor's argument order.
 */
package unnamed;

import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDetailBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionEmplyeeBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionStatisticBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the exception-log answers of the cloud into the shapes the exception screens read.
 */
public class ExceptionLogConverter {
    /**
     * left: devices in exception now, top: of them since today, right: events of the last seven
     * days, bottom: events of today.
     */
    public Bounds convertStatistic(TuyaPropertyEBAExceptionStatisticBean bean) {
        if (bean == null) {
            return null;
        }
        return new Bounds(bean.getCurrentAlertCount(), bean.getTodayAlertCount(), bean.getRecentSevenDayAlertEventCount(),
                bean.getTodayAlertEventCount());
    }

    public DeviceRecord convertDetail(TuyaPropertyEBAExceptionDetailBean bean) {
        if (bean == null) {
            return null;
        }
        // An absent employee list yields an empty contacts list, not null. Each employee becomes a
        // triple of id, mobile and name, in that order.
        ArrayList<StringTriple> contacts = new ArrayList<>();
        if (bean.getResolveEmployeeList() != null) {
            for (TuyaPropertyEBAExceptionEmplyeeBean employee : bean.getResolveEmployeeList()) {
                contacts.add(new StringTriple(employee.getResolveId(), employee.getResolveMobile(), employee.getResolveName()));
            }
        }
        return new DeviceRecord(bean.getAlertRecordId(), bean.getNamePath(), bean.getAlertStatus(), bean.getAlertLevel(),
                bean.getResolveTime(), bean.getInstallAddress(), bean.getDeviceId(), bean.getAlertBegin(), bean.getTimelyRecover(),
                bean.getDealStatus(), bean.getDeviceName(), bean.getDetailAddress(), bean.getResolveName(), bean.getResolveContent(),
                bean.getAlertContent(), contacts);
    }

    public ArrayList<CatalogNode> convertDeviceCatalog(List<TuyaPropertyEBAExceptionDeviceCatalogBean> catalogs) {
        if (catalogs == null) {
            return null;
        }
        ArrayList<CatalogNode> nodes = new ArrayList<>();
        for (TuyaPropertyEBAExceptionDeviceCatalogBean catalog : catalogs) {
            // Recurses into each catalog's children, so the result mirrors the source tree to any
            // depth. A null children list gives a null child list, while an empty one gives an
            // empty list.
            nodes.add(new CatalogNode(catalog.getCatalogId(), catalog.getParentId(), catalog.getName(), catalog.getUnit(),
                    catalog.getLevel(), catalog.getNamePath(), convertDeviceCatalog(catalog.getChildren())));
        }
        return nodes;
    }

    public ExceptionLogDetail convertRecordList(TuyaPropertyEBAExceptionRecordListBean bean) {
        if (bean == null) {
            return null;
        }
        // An absent data list yields an empty record list, and hasMore is still copied from the
        // bean.
        ArrayList<DeviceTypeInfo> records = new ArrayList<>();
        if (bean.getData() != null) {
            for (TuyaPropertyEBAExceptionRecordBean record : bean.getData()) {
                // getAlertBegin fills both the third and the seventh arguments, and the eighth is
                // null. The argument order must match the DeviceTypeInfo constructor.
                records.add(new DeviceTypeInfo(record.getAlertRecordId(), record.getAlertStatus(), record.getAlertBegin(),
                        record.getContinueAlertTimeStr(), record.getAlertLevel(), record.getAlertContent(), record.getAlertBegin(), null,
                        record.getNamePath(), record.getDeviceName()));
            }
        }
        return new ExceptionLogDetail(records, bean.isHasMore());
    }
}
