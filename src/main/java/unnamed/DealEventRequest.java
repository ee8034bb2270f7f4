package unnamed;

import java.util.List;

/**
 * How an event was handled: in which community, handled or a false report, the remark (content) and the
 * pictures. The repository reads the community id, status and content as getUserId, getHandleStatus, getRemark.
 */
public class DealEventRequest {
    private String eventId;
    private String userId;
    private HandleStatus handleStatus;
    private String remark;
    private List<String> images;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommunityId(String communityId) {
        this.userId = communityId;
    }

    public HandleStatus getHandleStatus() {
        return handleStatus;
    }

    public void setStatus(HandleStatus status) {
        this.handleStatus = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setContent(String content) {
        this.remark = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
