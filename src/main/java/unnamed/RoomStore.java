package unnamed;

import com.tuya.property.eba.device.monitor.domain.repository.IDeviceMonitorRepository;

/**
 * Holds the device monitoring repository the room switch dialog reads rooms from.
 */
public class RoomStore {
    private final IDeviceMonitorRepository repository;

    public RoomStore(IDeviceMonitorRepository repository) {
        this.repository = repository;
    }
}
