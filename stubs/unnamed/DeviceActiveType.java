// Stand-in for the hardware SDK's activation state of a LAN device (unnamed.DeviceActiveType), as the device's
// announcement gives it in "active".
package unnamed;

public enum DeviceActiveType {
    UNACTIVE(0),
    LOCAL_ACTIVED(1);

    private final int type;

    DeviceActiveType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
