/*
 * A plain bean for one row of the alert task list, with a getter and setter for each field and no
 * checks or conversions between them.
 */
package unnamed;

/**
 * One row of the alert task list.
 */
public class AlertTaskItem {
    private String alertTaskId;
    private String alertContent;
    private long alertHappenTime;
    /**
     * continueAlertTime and continueAlertTimeStr are set independently, so a caller that changes
     * one must also set the other for the row to agree.
     */
    private long continueAlertTime;
    private String continueAlertTimeStr;
    /**
     * The numeric level and its text alertLevelStr are also separate fields, and nothing here
     * derives one from the other.
     */
    private int alertLevel;
    private String alertLevelStr;
    /**
     * alertStatus is kept as a raw int, and no range check is made when it is set.
     */
    private int alertStatus;
    /**
     * deviceConfigName and deviceRoomName stay null until set, and the getters return them
     * unchanged.
     */
    private String deviceConfigName;
    private String deviceRoomName;

    public String getAlertTaskId() {
        return alertTaskId;
    }

    public void setAlertTaskId(String alertTaskId) {
        this.alertTaskId = alertTaskId;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public long getAlertHappenTime() {
        return alertHappenTime;
    }

    public void setAlertHappenTime(long alertHappenTime) {
        this.alertHappenTime = alertHappenTime;
    }

    public long getContinueAlertTime() {
        return continueAlertTime;
    }

    public void setContinueAlertTime(long continueAlertTime) {
        this.continueAlertTime = continueAlertTime;
    }

    public String getContinueAlertTimeStr() {
        return continueAlertTimeStr;
    }

    public void setContinueAlertTimeStr(String continueAlertTimeStr) {
        this.continueAlertTimeStr = continueAlertTimeStr;
    }

    public int getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(int alertLevel) {
        this.alertLevel = alertLevel;
    }

    public String getAlertLevelStr() {
        return alertLevelStr;
    }

    public void setAlertLevelStr(String alertLevelStr) {
        this.alertLevelStr = alertLevelStr;
    }

    public int getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(int alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getDeviceConfigName() {
        return deviceConfigName;
    }

    public void setDeviceConfigName(String deviceConfigName) {
        this.deviceConfigName = deviceConfigName;
    }

    public String getDeviceRoomName() {
        return deviceRoomName;
    }

    public void setDeviceRoomName(String deviceRoomName) {
        this.deviceRoomName = deviceRoomName;
    }
}
