/*
 * A mutable request bean: the caller sets the community, handle status, sort order and paging
 * before sending it. Nothing is checked here. Unset fields stay null, and an unset pageNo or
 * pageSize stays 0.
 */
package unnamed;

/**
 * Asks for one page of a community's events in one status, sorted one way.
 */
public class EventListRequest {
    private String communityId;
    private HandleStatus status;
    private EventPriorityLevel priorityLevel;
    /**
     * pageNo and pageSize have no range check, so 0 or negative values pass through unchanged.
     */
    private int pageNo;
    private int pageSize;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public HandleStatus getStatus() {
        return status;
    }

    public void setStatus(HandleStatus status) {
        this.status = status;
    }

    public EventPriorityLevel getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(EventPriorityLevel priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
