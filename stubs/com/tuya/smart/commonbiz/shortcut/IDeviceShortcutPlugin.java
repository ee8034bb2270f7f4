// Stand-in for the vendor common-business device shortcut plugin (com.tuya.smart.commonbiz.shortcut.IDeviceShortcutPlugin);
// no caller calls a member of it.
package com.tuya.smart.commonbiz.shortcut;

public interface IDeviceShortcutPlugin {
}
