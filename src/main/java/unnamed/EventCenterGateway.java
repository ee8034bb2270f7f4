package unnamed;

import com.tuya.property.eventcenter.domain.PagedResult;
import com.tuya.property.eventcenter.domain.PropertyEvent;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterCallback;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback;
import com.tuya.property.eventcenter.domain.repository.IEventCenterRepository;

import java.util.List;

/**
 * Forwards event-center calls to an IEventCenterRepository supplied at construction, with no state
 * of its own beyond that repository. Every method passes its request and callback through
 * unchanged. Results arrive only through the callback, never as a return value.
 */
public class EventCenterGateway {

    private final IEventCenterRepository repository;

    public EventCenterGateway( IEventCenterRepository repository )
    {
        this.repository = repository;
    }

    /**
     * Delegates to getEventDetail, so the callback receives a single PropertyEvent.
     */
    public void queryEvents( EventDetailRequest eventDetailRequest, IPropertyEventCenterResultCallback<PropertyEvent> callback)
    {
        repository.getEventDetail( eventDetailRequest, callback );
    }

    public void queryEventList(EventListRequest eventListRequest, IPropertyEventCenterResultCallback<PagedResult<List<PropertyEvent>>> callback) {
        repository.queryEventList( eventListRequest, callback );
    }


    /**
     * Delegates to getUnhandledCount, and the count arrives as an Integer in the callback.
     */
    public void countEvents( PendingNumRequest pendingNumRequest, IPropertyEventCenterResultCallback<Integer> callback)
    {
        repository.getUnhandledCount( pendingNumRequest, callback );
    }

    /**
     * Despite its name, this calls handleEvent with the DealEventRequest.
     */
    public void subscribe( DealEventRequest dealEventRequest, IPropertyEventCenterCallback callback)
    {
        repository.handleEvent( dealEventRequest, callback );
    }
}
