/*
 * Argument of nativeInovke as plain public fields; the params map holds string values.
 */
package com.tuya.smart.plugin.tyunidifflayermanager.bean;

import java.util.Map;

public class NativeParams {
    public String apiName;
    public String pageId;
    public String id;
    public Integer type;
    public Map<String, String> params;
}
