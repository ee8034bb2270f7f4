/*
 * Stores three independent strings, houseOwner, houseAddress and houseOwnerId, as a bean with a
 * getter and a setter for each. Every accessor touches exactly one field, so the values can be set
 * in any order or left null, and none depends on another. Setters keep the given String reference;
 * because String is immutable, this behaves the same as storing a copy. Every accessor except
 * setHouseAddress surrounds its single field access with Tracer calls that take no field values.
 */
package com.tuya.property.android.butlerhelp.bean;

import unnamed.Tracer;

/**
 * The implicit no-argument constructor leaves all three fields null until their setters run.
 */
public class TuyaPropertyButlerHelpOwnerBean {
    /**
     * Written only by setHouseOwner, with no check for null or empty text.
     */
    private String houseOwner;
    /**
     * Written only by setHouseAddress, the one accessor in this class without Tracer calls.
     */
    private String houseAddress;
    /**
     * Written only by setHouseOwnerId, which stores the new value before any of its Tracer calls
     * run.
     */
    private String houseOwnerId;

    /**
     * Captures the field into a local before the Tracer calls, so the reference returned is the
     * one held on entry.
     */
    public String getHouseAddress() {
        String houseAddress = this.houseAddress;
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        return houseAddress;
    }

    /**
     * Follows the same pattern as getHouseAddress: the field is read first and the local is
     * returned after the Tracer calls. A setHouseOwner on another thread during those calls does
     * not affect this result.
     */
    public String getHouseOwner() {
        String houseOwner = this.houseOwner;
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        return houseOwner;
    }

    /**
     * Here the field is read only after a long first run of Tracer calls. The value returned is
     * the one present at that read, so a concurrent setHouseOwnerId made during that first run
     * would be reflected.
     */
    public String getHouseOwnerId() {
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        // Copied into a local so the second run of Tracer calls cannot change the value returned.
        String houseOwnerId = this.houseOwnerId;
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        return houseOwnerId;
    }

    /**
     * A plain assignment with no Tracer calls. Null and empty strings are stored unchanged.
     */
    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    /**
     * The assignment sits between two blocks of Tracer calls. If one of the first block throws,
     * the old houseOwner stays in place; if one of the second block throws, the new value is
     * already stored.
     */
    public void setHouseOwner(String houseOwner) {
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        // Stores the reference as given, with no check for null or empty text.
        this.houseOwner = houseOwner;
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
    }

    /**
     * Assigns first and runs the Tracer calls afterwards, so the new id is already stored even if
     * one of them throws.
     */
    public void setHouseOwnerId(String houseOwnerId) {
        this.houseOwnerId = houseOwnerId;
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
    }
}
