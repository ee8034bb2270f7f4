// Stand-in for the SDK's group instance (com.tuya.smart.sdk.api.ITuyaGroup): dismissGroup asks the cloud stand-in
// (API "tuya.m.group.dismiss", param groupId) and answers on the main thread.
package com.tuya.smart.sdk.api;

public interface ITuyaGroup {
    void dismissGroup(IResultCallback callback);
}
