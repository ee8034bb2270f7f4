/*
 * Holds an event id and a community id. Both are final and set only through the constructor, so a
 * request never changes after it is built.
 */
package unnamed;

/**
 * Asks for one event of a community.
 */
public class EventDetailRequest {
    private final String eventId;
    private final String communityId;

    public EventDetailRequest(String eventId, String communityId) {
        this.eventId = eventId;
        this.communityId = communityId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getCommunityId() {
        return communityId;
    }
}
