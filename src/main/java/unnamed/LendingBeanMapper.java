/*
 * Converts the two lending response beans into the entity beans used by the domain layer: a detail
 * bean with its item list, and a record list with its entries. Each method copies scalar fields
 * one to one and builds a new list with one new entity per source entry, in source order. A null
 * or empty source list becomes a new empty ArrayList, so on the non-null path the result's list is
 * never null. A null source bean gives back a fresh, unfilled entity instead of throwing.
 */
package unnamed;

import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingDetailBean;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingDetailListBean;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingRecordBean;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingRecordListBean;
import com.tuya.property.conveniencelending.domain.entity.DetailInfoBean;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;
import com.tuya.property.conveniencelending.domain.entity.RecordInfoBean;
import com.tuya.property.conveniencelending.domain.entity.RecordListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance holds no state between calls and can serve any number of
 * conversions.
 */
public class LendingBeanMapper {

    /**
     * Copies address, name, user type, householder id and the has-more flag, then maps the item
     * list.
     */
    public DetailListBean toDetailList(TuyaPropertyLendingDetailBean tuyaPropertyLendingDetailBean) {
        // A null source gives a DetailListBean on which no setter has been called, so its list is
        // not set here, unlike the non-null path.
        if (tuyaPropertyLendingDetailBean == null) {
            return new DetailListBean();
        }

        DetailListBean detailListBean = new DetailListBean();
        detailListBean.setAddress(tuyaPropertyLendingDetailBean.getAddress());
        detailListBean.setName(tuyaPropertyLendingDetailBean.getName());
        detailListBean.setUserType(tuyaPropertyLendingDetailBean.getUserType());
        detailListBean.setHouseholderId(tuyaPropertyLendingDetailBean.getHouseholderId());
        detailListBean.setHasMore(tuyaPropertyLendingDetailBean.isHasMore());

        List<DetailInfoBean> detailList = new ArrayList<>();
        // A null list and an empty list are handled alike; both reach the else branch and get a
        // new empty ArrayList.
        if (tuyaPropertyLendingDetailBean.getItemDetailList() != null && tuyaPropertyLendingDetailBean.getItemDetailList().size() > 0) {
            // Each entry becomes one new DetailInfoBean, in source order, carrying item name,
            // number, pictures, planned borrow and return times, status and purpose description. A
            // null entry in the source list throws NullPointerException at its first getter.
            for (TuyaPropertyLendingDetailListBean itemDetail : tuyaPropertyLendingDetailBean.getItemDetailList()) {
                DetailInfoBean detailInfoBean = new DetailInfoBean();
                detailInfoBean.setItemsName(itemDetail.getItemsName());
                detailInfoBean.setItemsNo(itemDetail.getItemsNo());
                detailInfoBean.setItemsPics(itemDetail.getItemsPics());
                detailInfoBean.setPlanBorrowTime(itemDetail.getPlanBorrowTime());
                detailInfoBean.setPlanReturnTime(itemDetail.getPlanReturnTime());
                detailInfoBean.setBorrowStatus(itemDetail.getBorrowStatus());
                detailInfoBean.setPurposeDescription(itemDetail.getPurposeDescription());
                detailList.add(detailInfoBean);
            }

            detailListBean.setList(detailList);
        } else {
            detailListBean.setList(new ArrayList<>());
        }
        return detailListBean;
    }

    /**
     * Copies has-more and total-record as they stand, then maps each source record into a
     * RecordInfoBean. totalRecord is never compared with the number of entries mapped.
     */
    public RecordListBean toRecordList(TuyaPropertyLendingRecordListBean tuyaPropertyDeviceRepairOrderListBean) {
        // As in toDetailList, a null source gives an entity with no setter called, including the
        // list, while the non-null path always sets a list.
        if (tuyaPropertyDeviceRepairOrderListBean == null) {
            RecordListBean recordListBean = new RecordListBean();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            return recordListBean;
        }

        RecordListBean recordListBean = new RecordListBean();
        recordListBean.setHasMore(tuyaPropertyDeviceRepairOrderListBean.isHasMore());
        recordListBean.setTotalRecord(tuyaPropertyDeviceRepairOrderListBean.getTotalRecord());
        // Null and empty data are treated alike and both end in a new empty list in the else
        // branch.
        if (tuyaPropertyDeviceRepairOrderListBean.getData() != null && tuyaPropertyDeviceRepairOrderListBean.getData().size() > 0) {

            ArrayList<RecordInfoBean> list = new ArrayList<>();

            // Each record keeps its position in the list. The source getter getPurposeDescription
            // feeds setPurpose, and only the real borrow time is copied, not a planned one. A null
            // element in data throws NullPointerException at getItemsNo.
            for (TuyaPropertyLendingRecordBean data : tuyaPropertyDeviceRepairOrderListBean.getData()) {
                RecordInfoBean recordInfoBean = new RecordInfoBean();
                recordInfoBean.setItemsNo(data.getItemsNo());
                recordInfoBean.setItemsName(data.getItemsName());
                recordInfoBean.setRealBorrowTime(data.getRealBorrowTime());
                recordInfoBean.setPlanReturnTime(data.getPlanReturnTime());
                recordInfoBean.setRealReturnTime(data.getRealReturnTime());
                recordInfoBean.setBorrowStatus(data.getBorrowStatus());
                recordInfoBean.setPurpose(data.getPurposeDescription());
                list.add(recordInfoBean);
            }

            recordListBean.setList(list);
        } else {
            recordListBean.setList(new ArrayList<>());
        }
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        return recordListBean;
    }

}
