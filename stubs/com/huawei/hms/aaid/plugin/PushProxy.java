// Stand-in for the phone maker's push SDK proxy (com.huawei.hms.aaid.plugin.PushProxy).
package com.huawei.hms.aaid.plugin;

public interface PushProxy {
}
