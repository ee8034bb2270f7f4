/*
 * Holds one name and value string pair in private fields with no checks. getValue and setName make
 * Tracer calls around their field access, while getName and setValue only touch the field.
 */
package com.tuya.property.android.ebacatalog.bean;

import unnamed.Tracer;

public class TuyaPropertyEBACatalogDeviceCustomParamBean {
    private String name;
    private String value;


    public String getName() {
        return name;
    }

    /**
     * Reads value into a local after the leading Tracer calls and returns that local once the rest
     * have run. It is null if setValue was never called.
     */
    public String getValue() {
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        String value = this.value;
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        return value;
    }

    /**
     * Assigns name before any Tracer call, so the field is already updated even if one of those
     * calls throws.
     */
    public void setName(String name) {
        this.name = name;
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
    }

    /**
     * Stores value as given, null included. Nothing checks it against name.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
