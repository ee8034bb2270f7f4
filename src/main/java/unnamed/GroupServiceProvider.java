package unnamed;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaGroup;

/**
 * Gives the group instance of a group id.
 */
public class GroupServiceProvider {

    public static ITuyaGroup getGroup(long groupId) {
        return TuyaHomeSdk.newGroupInstance(groupId);
    }
}
