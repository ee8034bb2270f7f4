/*
 * Builds a ShortcutPresenter once, in the constructor, and keeps it as the plugin's only state.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.commonbiz.shortcut.Contract;
import com.tuya.smart.commonbiz.shortcut.IDeviceShortcutPlugin;
import com.tuya.smart.commonbiz.shortcut.ViewDecorator;
import com.tuya.smart.commonbiz.shortcut.a;

public class DeviceShortcutPluginImpl implements IDeviceShortcutPlugin {
    private Contract.Presenter mPresenter;

    public DeviceShortcutPluginImpl(Context context) {
        // The view decorator wraps the given context; the other two presenter arguments come from
        // static calls on a.
        this.mPresenter = new ShortcutPresenter(a.c(), new ViewDecorator(context), a.a());
    }
}
