// Stand-in for the device SDK's data point schema (com.tuya.smart.android.device.bean.SchemaBean).
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
