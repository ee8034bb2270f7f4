/*
 * Subclass of the network library's Business base class that adds no members of its own.
 */
package unnamed;

import com.tuya.smart.android.network.Business;

public class ApiBusiness extends Business {
}
