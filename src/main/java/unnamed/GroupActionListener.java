package unnamed;

import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Opens the page of the device that stands for a group, and answers the page status.
 */
public interface GroupActionListener {
    int resolve(DeviceBean device);
}
