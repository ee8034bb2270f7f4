package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * One item of a lending point as a row shows it. The item number is its id; the pictures are one
 * comma-separated text, the row shows the first. Status 0 = waiting to be lent (lend or discard),
 * 1 and 2 (lent, overdue) can be returned.
 */
public class BorrowItemBean {
    private String itemsName;
    private String itemsNo;
    private String itemsPics;
    private String planBorrowTime;
    private String planReturnTime;
    private String purposeDescription;
    private int borrowStatus;

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }

    public void setItemsNo(String itemsNo) {
        this.itemsNo = itemsNo;
    }

    public void setItemsPics(String itemsPics) {
        this.itemsPics = itemsPics;
    }

    public void setPlanBorrowTime(String planBorrowTime) {
        this.planBorrowTime = planBorrowTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = planReturnTime;
    }

    public void setPurposeDescription(String purposeDescription) {
        this.purposeDescription = purposeDescription;
    }

    public void setBorrowStatus(int borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getId() {
        return itemsNo;
    }

    public String getThingName() {
        return itemsName;
    }

    public String getItemNo() {
        return itemsNo;
    }

    public String getImageUrls() {
        return itemsPics;
    }

    public String getImagePath() {
        return TextUtils.isEmpty(itemsPics) ? null : itemsPics.split(",")[0];
    }

    public Uri getImageUri() {
        String path = getImagePath();
        return TextUtils.isEmpty(path) ? null : Uri.parse(path);
    }

    public String getPlanBorrowTime() {
        return planBorrowTime;
    }

    public String getPlanReturnTime() {
        return planReturnTime;
    }

    public String getPurpose() {
        return purposeDescription;
    }

    public int getStatus() {
        return borrowStatus;
    }

    public boolean isReturnable() {
        return borrowStatus == ItemStatus.lend.getStatus() || borrowStatus == ItemStatus.Overdue.getStatus();
    }
}
