package unnamed;

/**
 * A check of a device's status: prepare() before the first check, then getDeviceStatus for a device.
 */
public abstract class StatusChecker {
    public abstract void prepare();

    public abstract int getDeviceStatus(Object obj);
}
