/*
 * Immutable query value: all four fields are final and set once by the constructor. pageSize and
 * pageNo are stored as given, with no range or null checks, so whether pages start at 0 or 1 is up
 * to the caller.
 */
package unnamed;

/**
 * One page of a community's patrol task list with the given status.
 */
public class PatrolQuery {
    private final String communityId;
    private final PatrolTaskStatus status;
    private final int pageSize;
    private final int pageNo;

    public PatrolQuery(String communityId, PatrolTaskStatus status, int pageSize, int pageNo) {
        this.communityId = communityId;
        this.status = status;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    public String getCommunityId() {
        return communityId;
    }

    public PatrolTaskStatus getStatus() {
        return status;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }
}
