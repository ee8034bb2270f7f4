/*
 * Holds one commit-screen entry as a mutable bean: each setter stores its value and each getter
 * returns it unchanged, with no checks and no defaults beyond Java's zero and null.
 */
package unnamed;

import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;

import java.util.ArrayList;

/**
 * A work order note or finish result as typed on the commit screen; kept as a draft per order.
 */
public class ResultCommitParams {
    private int progress;
    private String remark;
    private int serviceType;
    /**
     * Kept as text exactly as given; nothing here parses or checks it as a number.
     */
    private String amount;
    private int payType;
    private ArrayList<ChoosePicBean> picBeans;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public ArrayList<ChoosePicBean> getPicBeans() {
        return picBeans;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list also show up
     * through getPicBeans.
     */
    public void setPicBeans(ArrayList<ChoosePicBean> picBeans) {
        this.picBeans = picBeans;
    }
}
