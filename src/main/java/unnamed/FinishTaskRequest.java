package unnamed;

/**
 * Finishes a patrol task; type 2 is the finish flag sent to the cloud.
 */
public class FinishTaskRequest {
    private String communityId;
    private String taskId;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
