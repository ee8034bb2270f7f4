// Stand-in for the vendor launcher shortcut service (com.tuya.smart.shortcuts.AbsShortcutsService): G(activity)
// installs the shortcuts. No implementation is registered.
package com.tuya.smart.shortcuts;

import android.app.Activity;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsShortcutsService extends ApiServiceBase {
    public abstract void G(Activity activity);
}
