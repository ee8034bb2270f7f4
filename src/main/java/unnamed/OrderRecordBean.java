/*
 * Carries one timeline entry of a work order: who acted, when, what was done, and the list state
 * of the row. Fields are set one by one through setters with no checks; unset objects stay null
 * and numbers stay 0.
 */
package unnamed;

import java.util.List;

/**
 * One entry of a work order's operation timeline.
 */
public class OrderRecordBean {
    /**
     * Typed as WorkOrderStatus, a different enum from the OrderStatus of the detail model; nothing
     * here converts between them.
     */
    private WorkOrderStatus status;
    private List<String> attachments;
    private String operateUser;
    /**
     * Raw time as a long; displayTime is held apart and is not derived from it here.
     */
    private long operateTime;
    private String operateType;
    private String operationDesc;
    private String operateContent;
    /**
     * Held for the list display; setting expandState does not change hiddenCount, or the other way
     * round.
     */
    private ExpandState expandState;
    private int hiddenCount;
    /**
     * applyUser and applyUserMobile are plain strings set apart from operateUser; nothing here
     * checks the number's format.
     */
    private String applyUser;
    private String applyUserMobile;
    private String displayTime;
    private String serviceDesc;
    /**
     * An int score with no range check; it is 0 both before it is set and when set to 0, so the
     * two cannot be told apart here.
     */
    private int rateScore;
    private String evaluateContent;

    public WorkOrderStatus getStatus() {
        return status;
    }

    public void setStatus(WorkOrderStatus status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy; null until setAttachments is called.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperationDesc() {
        return operationDesc;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public ExpandState getExpandState() {
        return expandState;
    }

    public void setExpandState(ExpandState expandState) {
        this.expandState = expandState;
    }

    public int getHiddenCount() {
        return hiddenCount;
    }

    public void setHiddenCount(int hiddenCount) {
        this.hiddenCount = hiddenCount;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserMobile() {
        return applyUserMobile;
    }

    public void setApplyUserMobile(String applyUserMobile) {
        this.applyUserMobile = applyUserMobile;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public int getRateScore() {
        return rateScore;
    }

    public void setRateScore(int rateScore) {
        this.rateScore = rateScore;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }
}
