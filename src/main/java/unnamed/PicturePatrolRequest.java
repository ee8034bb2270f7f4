package unnamed;

/**
 * Asks for the picture that a grab command (cloudKey) produced for a patrol task.
 */
public class PicturePatrolRequest {
    private final String communityId;
    private final String cloudKey;
    private final String taskId;

    public PicturePatrolRequest(String communityId, String cloudKey, String taskId) {
        this.communityId = communityId;
        this.cloudKey = cloudKey;
        this.taskId = taskId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCloudKey() {
        return cloudKey;
    }

    public String getTaskId() {
        return taskId;
    }
}
