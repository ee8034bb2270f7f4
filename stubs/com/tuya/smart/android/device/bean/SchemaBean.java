// Stand-in for the vendor DP schema entry (com.tuya.smart.android.device.bean.SchemaBean): the DP's code, id, name, type, schema type and property (none given here).
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    private final String code;
    private String id;
    private String name;
    private String type;
    private String property;
    private String schemaType;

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

    public String getType() {
        return type;
    }

    public String getProperty() {
        return property;
    }

    public String getSchemaType() {
        return schemaType;
    }
}
