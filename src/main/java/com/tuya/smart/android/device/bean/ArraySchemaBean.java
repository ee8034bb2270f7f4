/*
 * Holds an array schema as an element type spec of any type and an integer maximum size. Each
 * field is set and read through a getter and setter that do no validation. Every accessor calls
 * Tracer methods before it touches its field. The class constant `type` holds "array". Instances
 * are Serializable, so both fields travel with the object, while the static constant does not.
 */
package com.tuya.smart.android.device.bean;

import java.io.Serializable;

import unnamed.Tracer;

/**
 * Java serialization writes elementTypeSpec and maxSize, and fails with NotSerializableException
 * if the object held in elementTypeSpec is not itself serializable at runtime.
 */
public class ArraySchemaBean implements Serializable {

    /**
     * Static and final, so every instance shares one value, and it is not part of an instance's
     * serialized form.
     */
    public static final String type = "array";
    /**
     * Declared as Object, so any value is accepted here; callers must cast what getElementTypeSpec
     * returns, and a wrong cast fails at the caller with ClassCastException, not in this class.
     */
    private Object elementTypeSpec;
    /**
     * Defaults to 0 until setMaxSize runs; no range is enforced, so negative values are stored as
     * given.
     */
    private int maxSize;

    /**
     * The field is read only at the return, after every Tracer call; if one of those calls throws,
     * nothing is returned and the field is left as it was.
     */
    public Object getElementTypeSpec() {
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
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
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
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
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
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        // Returns the stored reference itself, so changes made through it to a mutable object are
        // seen by every holder of this bean.
        return elementTypeSpec;
    }

    /**
     * Returns 0 for a bean whose setter was never called, for example one built by the implicit
     * no-argument constructor.
     */
    public int getMaxSize() {
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.processStatement(0);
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
        Tracer.enterBlock();
        Tracer.enterBlock();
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
        return maxSize;
    }

    /**
     * Stores the given reference without copying or checking it; null is accepted and is later
     * returned unchanged by the getter.
     */
    public void setElementTypeSpec(Object elementTypeSpec) {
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
        Tracer.enterBlock();
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        // The assignment comes last, so if a Tracer call above throws, the previous element spec
        // stays in place.
        this.elementTypeSpec = elementTypeSpec;
    }

    /**
     * Any int is accepted, including 0 and negatives; for example, setMaxSize(-1) followed by
     * getMaxSize() yields -1.
     */
    public void setMaxSize(int maxSize) {
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        Tracer.processStatement(0);
        Tracer.enterBlock();
        Tracer.processStatement(0);
        // As in setElementTypeSpec, the write happens only after all the Tracer calls above have
        // completed.
        this.maxSize = maxSize;
    }
}
