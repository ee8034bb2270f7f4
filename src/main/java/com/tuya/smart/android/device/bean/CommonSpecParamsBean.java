/*
 * Pairs a string code with a string-keyed map of type spec entries, exposed through getters and
 * setters that store and return references unchanged. Both getters read their field into a local
 * before or among Tracer calls and return that local. setTypeSpec writes its field in the middle
 * of Tracer calls, while setCode assigns directly. No accessor validates its argument, so null and
 * empty values pass through.
 */
package com.tuya.smart.android.device.bean;

import java.io.Serializable;
import java.util.Map;

import unnamed.Tracer;

/**
 * Serializing writes code and typeSpec; the map and every value in it must be serializable at
 * runtime, otherwise NotSerializableException is thrown.
 */
public class CommonSpecParamsBean implements Serializable {
    /**
     * Null until setCode runs.
     */
    private String code;
    /**
     * Values are typed Object, so callers must cast them; the keys are whatever the caller put
     * into the map.
     */
    private Map<String, Object> typeSpec;

    /**
     * Copies the field into a local after the first few Tracer calls and returns that copy, so a
     * setCode from another thread after the copy does not change this call's result.
     */
    public String getCode() {
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        String code = this.code;
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        return code;
    }

    /**
     * Reads the field before any Tracer call, so the returned reference is the one present at
     * entry; the map itself is shared, so changes made through it affect this bean.
     */
    public Map<String, Object> getTypeSpec() {
        Map<String, Object> typeSpec = this.typeSpec;
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        return typeSpec;
    }

    /**
     * A plain assignment with no Tracer calls; any string, including null or empty, is stored as
     * given.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the map reference without copying, so later changes the caller makes to that map are
     * seen through getTypeSpec.
     */
    public void setTypeSpec(Map<String, Object> typeSpec) {
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        // Tracer calls run both before and after this write: a throw before it leaves the old map
        // in place, and a throw after it leaves the new map stored.
        this.typeSpec = typeSpec;
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
    }
}
