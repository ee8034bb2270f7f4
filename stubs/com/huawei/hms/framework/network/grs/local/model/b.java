// Stand-in for the phone maker's network config model (com.huawei.hms.framework.network.grs.local.model.b).
package com.huawei.hms.framework.network.grs.local.model;

public class b {
}
