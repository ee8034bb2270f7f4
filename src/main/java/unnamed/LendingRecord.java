/*
 * Holds one record of a lent item and turns its raw fields into display text. Name and remark fall
 * back to "-" when null or empty. The three timestamps fall back to "-" when zero and are
 * otherwise formatted as epoch milliseconds with a single per-instance pattern. The status code is
 * matched against ItemStatus values to pick a localized label. The setters store values as given,
 * with no checks.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.property.conveniencelending.view.LendingStrings;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 物品被借记录
 */

public class LendingRecord {
    private String name;//物品的名称
    private String code;//借条code
    private long lendTime;//借用时间
    private String remark;//备注
    private long createTime; //记录的创建时间
    private long returnTime; //归还时间
    private int status;//物品状态
    private String statusText;

    /**
     * The pattern keeps minute precision and drops seconds, and it uses the device's default time
     * zone and locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public int getStatus() {
        return status;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "-" : name;
    }

    /**
     * Unlike name and remark, code is returned raw and may be null.
     */
    public String getCode() {
        return code;
    }

    /**
     * Zero is treated as unset. Any other value, including a negative one, is formatted as
     * milliseconds since the epoch.
     */
    public String getLendTime() {
        if (lendTime == 0) {
            return "-";
        }
        Date date = new Date(lendTime);
        return dateFormat.format(date);
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "-" : remark;
    }

    public String getCreateTime() {
        if (createTime == 0) {
            return "-";
        }
        Date date = new Date(createTime);
        return dateFormat.format(date);
    }

    public String getReturnTime() {
        if (returnTime == 0) {
            return "-";
        }
        Date date = new Date(returnTime);
        return dateFormat.format(date);
    }

    /**
     * The status is compared with each ItemStatus code in turn, and the first match sets
     * statusText from string resources. The field is reused, so a status that matches none returns
     * the previous label, or null on a fresh record.
     */
    public String getStatusText() {
        if (getStatus() == ItemStatus.pending.getStatus()) {
            statusText = com.tuya.smart.api.a.b().getString(LendingStrings.ty_converience_lending_toreceive);
        } else if (getStatus() == ItemStatus.lend.getStatus()) {
            statusText = com.tuya.smart.api.a.b().getString(LendingStrings.ty_converience_lending_has_lend);
        } else if (getStatus() == ItemStatus.Overdue.getStatus()) {
            statusText = com.tuya.smart.api.a.b().getString(LendingStrings.ty_converience_lending_overdue_return);
        } else if (getStatus() == ItemStatus.Unclaimed.getStatus()) {
            statusText = com.tuya.smart.api.a.b().getString(LendingStrings.ty_converience_lending_has_overdue);
        } else if (getStatus() == ItemStatus.returned.getStatus()) {
            statusText = com.tuya.smart.api.a.b().getString(LendingStrings.ty_converience_lending_has_returned);
        } else if (getStatus() == ItemStatus.cancel.getStatus()) {
            statusText = com.tuya.smart.api.a.b().getString(LendingStrings.ty_converience_lending_deprecated);
        }
        return statusText;
    }

    /**
     * The status is stored unchecked, so any int is accepted and only the codes matched in
     * getStatusText get a label.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLendTime(long lendTime) {
        this.lendTime = lendTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }
}
