package unnamed;

/**
 * Starts a patrol task; actionType 1 is the start flag sent to the cloud.
 */
public class PatrolTaskRequest {
    private String communityId;
    private String taskId;
    private int actionType;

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

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
