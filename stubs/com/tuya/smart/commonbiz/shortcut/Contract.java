// Stand-in for the vendor common-business shortcut contract (com.tuya.smart.commonbiz.shortcut.Contract): the
// model side of a shortcut screen; no caller in this build calls a member of it.
package com.tuya.smart.commonbiz.shortcut;

public interface Contract {
    interface BizModel {
    }
}
