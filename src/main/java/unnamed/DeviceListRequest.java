/*
 * A mutable holder for community, task and device ids. Every field starts null and changes only
 * through its setter.
 */
package unnamed;

/**
 * Asks for the points of one patrol task.
 */
public class DeviceListRequest {
    private String communityId;
    private String taskId;
    private String deviceId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
