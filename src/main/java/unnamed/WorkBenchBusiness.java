package unnamed;

import com.tuya.smart.android.network.Business;

/**
 * The workbench repository's own cloud requests; the services themselves go through the property
 * SDK, so only its release is used.
 */
public class WorkBenchBusiness extends Business {
}
