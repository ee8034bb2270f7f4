/*
 * Event passed to onNativeEvent, with a free-form data map.
 */
package com.tuya.smart.plugin.tyunidifflayermanager.bean;

import java.util.Map;

public class NativeUploadData {
    public String eventName;
    public String id;
    public String pageId;
    public Map<String, Object> data;
}
