package unnamed;

/**
 * Asks for the number of pending events of a community.
 */
public class PendingNumRequest {
    private final String communityId;

    public PendingNumRequest(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }
}
