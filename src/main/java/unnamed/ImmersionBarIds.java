/*
 * Re-exports two view IDs from IdResources as int constants for code in this package.
 */
package unnamed;

import com.tuya.property.eba.device.monitor.view.IdResources;

public final class ImmersionBarIds {

    public static final int immersionNavigationBarView = IdResources.immersion_navigation_bar_view;

    public static final int immersionStatusBarView = IdResources.immersion_status_bar_view;
}
