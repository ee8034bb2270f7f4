/*
 * Describes a bitmap schema as a maximum length and a list of labels, stored and read back through
 * getters and setters that do no checking. getMaxlen, setLabel and setMaxlen mix Tracer calls with
 * their field access, while getLabel returns its field directly. Where the field access sits among
 * those calls decides which value a caller sees if a Tracer call throws or another thread writes
 * in between. The static constant `type` holds "bitmap" and is shared by all instances.
 */
package com.tuya.smart.android.device.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.Tracer;

/**
 * Serializing an instance writes maxlen and label; the list and each element in it must be
 * serializable at runtime, otherwise NotSerializableException is thrown.
 */
public class BitmapSchemaBean implements Serializable {
    /**
     * Static and final, so the same string serves every instance and it is left out of the
     * serialized form.
     */
    public static final String type = "bitmap";
    /**
     * Defaults to 0; setMaxlen stores any int without a range check.
     */
    private int maxlen;
    /**
     * Null until setLabel runs; elements are typed Object, so callers cast them when reading.
     */
    private List<Object> label;

    /**
     * Unlike the other accessors, returns the field directly with no Tracer calls; the reference
     * is shared, so adding to or removing from the returned list changes this bean's labels.
     */
    public List<Object> getLabel() {
        return label;
    }

    /**
     * The field is copied into a local partway through the Tracer calls and that copy is returned,
     * so a setMaxlen from another thread after the copy does not alter this call's result.
     */
    public int getMaxlen() {
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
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
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        // The local shadows the field; from here on the method is committed to this snapshot even
        // though more Tracer calls follow. Example: if maxlen is 8 here and another thread then
        // sets 16 before the return, 8 is still returned.
        int maxlen = this.maxlen;
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        // Returns the snapshot taken above, not a fresh read of the field.
        return maxlen;
    }

    /**
     * Stores the caller's list reference, not a copy; null is accepted and is later returned by
     * getLabel, and later edits the caller makes to the list show through this bean.
     */
    public void setLabel(List<Object> label) {
        Tracer.enterBlock();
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
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        // The write sits between two runs of Tracer calls: if a call before it throws, the old
        // label list is kept; if a call after it throws, the new list is already stored even
        // though the method did not return normally.
        this.label = label;
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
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
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
    }

    /**
     * The field is written first, before any Tracer call, so the new value is in place even if a
     * following Tracer call throws.
     */
    public void setMaxlen(int maxlen) {
        // Any int is stored; for example, setMaxlen(0) then getMaxlen() gives 0, the same as a
        // fresh bean, so a 0 does not tell an unset bean from one set to zero.
        this.maxlen = maxlen;
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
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
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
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
    }
}
