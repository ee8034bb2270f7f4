// Stand-in for the vendor DP schema entry (com.tuya.smart.android.device.bean.SchemaBean): the DP's code, id and name.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    private final String code;
    private String id;
    private String name;

    public SchemaBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
