/*
 * A mutable bean for one patrol point's submission: community, point, task type, status and a
 * free-text description, each stored and returned as given, with no checks.
 */
package unnamed;

/**
 * The result of one patrol point: normal or abnormal with a remark.
 */
public class SubmitRequest {
    private String communityId;
    private DeviceStatus status;
    /**
     * The remark text; it may stay null, because nothing here ties it to a particular status.
     */
    private String description;
    private String pointId;
    private TaskType taskType;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public void setStatus(DeviceStatus status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }
}
