// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.EventItem): one recorded event.
package com.huawei.hms.hatool;

public class EventItem {
}
