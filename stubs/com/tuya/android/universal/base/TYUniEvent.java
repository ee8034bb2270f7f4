// Stand-in for the mini-app plugin kit's event (com.tuya.android.universal.base.TYUniEvent; vendor
// SDK, not served by any registry): what a plugin publishes to its page.
package com.tuya.android.universal.base;

public class TYUniEvent {
    public String eventName;
    public Object data;
    public String taskId;
}
