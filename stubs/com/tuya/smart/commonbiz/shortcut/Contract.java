// Stand-in for the vendor common-business shortcut contract (com.tuya.smart.commonbiz.shortcut.Contract): the
// model, view, repository and presenter sides of a shortcut screen; no caller in this build calls a member of them.
package com.tuya.smart.commonbiz.shortcut;

public interface Contract {
    interface BizModel {
    }

    interface View {
    }

    interface Repository {
    }

    interface Presenter {
    }
}
