package unnamed;

import com.tuya.property.conveniencelending.domain.entity.DetailInfoBean;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;
import com.tuya.property.conveniencelending.domain.entity.RecordInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the hasMore flag is set with isHasMore; each other value uses a getter.
 */
public class BorrowListConverter {
    /**
     * Turns a borrow detail list into one list item whose nested items are the borrowed things.
     * Source fields land under other names: address becomes title, name becomes code, userType
     * becomes name, hasMore becomes checked and householderId becomes subtitle.
     */
    public ListItemBean convertDetailList(DetailListBean bean) {
        ListItemBean listItemBean = new ListItemBean();
        listItemBean.setTitle(bean.getAddress());
        listItemBean.setCode(bean.getName());
        listItemBean.setName(bean.getUserType());
        listItemBean.setChecked(bean.isHasMore());
        listItemBean.setSubtitle(bean.getHouseholderId());
        List<BorrowItemBean> birdList = new ArrayList<>();

        // Neither bean nor its list is null-checked here, so a null one throws
        // NullPointerException.
        for (DetailInfoBean birdInfoBean : bean.getList()) {
            BorrowItemBean borrowItemBean = new BorrowItemBean();

            borrowItemBean.setItemsName(birdInfoBean.getItemsName());
            borrowItemBean.setItemsNo(birdInfoBean.getItemsNo());
            borrowItemBean.setItemsPics(birdInfoBean.getItemsPics());
            borrowItemBean.setPlanBorrowTime(birdInfoBean.getPlanBorrowTime());
            borrowItemBean.setPlanReturnTime(birdInfoBean.getPlanReturnTime());
            borrowItemBean.setPurposeDescription(birdInfoBean.getPurposeDescription());
            borrowItemBean.setBorrowStatus(birdInfoBean.getBorrowStatus());

            birdList.add(borrowItemBean);
        }
        listItemBean.setItems(birdList);

        return listItemBean;
    }

    /**
     * Maps each borrow record to a lending record in input order; the list must not be null.
     */
    public ArrayList<LendingRecord> convertRecordList(ArrayList<RecordInfoBean> list) {
        ArrayList<LendingRecord> lendingList = new ArrayList<>();
        for (RecordInfoBean recordInfoBean : list) {
            LendingRecord lendingRecord = new LendingRecord();
            // Item number goes into name and item name into code, which is the reverse of what the
            // names suggest.
            lendingRecord.setName(recordInfoBean.getItemsNo());
            lendingRecord.setCode(recordInfoBean.getItemsName());
            // The real borrow time becomes createTime, the planned return time becomes lendTime
            // and the real return time becomes returnTime.
            lendingRecord.setCreateTime(recordInfoBean.getRealBorrowTime());
            lendingRecord.setLendTime(recordInfoBean.getPlanReturnTime());
            lendingRecord.setReturnTime(recordInfoBean.getRealReturnTime());
            lendingRecord.setStatus(recordInfoBean.getBorrowStatus());
            // The borrow purpose is kept as the record remark.
            lendingRecord.setRemark(recordInfoBean.getPurpose());
            lendingList.add(lendingRecord);
        }
        return lendingList;
    }
}
