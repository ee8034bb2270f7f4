package unnamed;

import com.tuya.smart.gzlminiapp.miniapp.ActivityLifecycleListener;

/**
 * The activity callbacks LifecycleRegistrar registers once per process. What the first commit did
 * with the activities it heard is lost; these callbacks hear them and keep nothing.
 */
public class LifecycleCallbacks extends ActivityLifecycleListener {
}
