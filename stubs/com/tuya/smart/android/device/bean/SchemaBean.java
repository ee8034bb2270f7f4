// Stand-in for the vendor DP schema entry (com.tuya.smart.android.device.bean.SchemaBean): the DP's code.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    private final String code;

    public SchemaBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
