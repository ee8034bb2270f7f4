/*
 * Wraps a list of service groups in one object; each group is a TuyaPropertyServiceModel carrying
 * its own services. The getter and setter pass the same list reference in and out. The Tracer.tick
 * and Tracer.count(0) calls around them take no argument from the field, and their results are not
 * used.
 */
package com.tuya.property.android.workbench.bean;

import java.util.List;

import unnamed.Tracer;

/**
 * No constructor is declared, so the default one leaves ServiceListArray null until
 * setServiceListArray runs.
 */
public class TuyaPropertyServiceListModel {
    /**
     * Any mapping that matches fields by name sees ServiceListArray spelled exactly as here,
     * capital S included, so renaming it changes the name it answers to.
     */
    private List<TuyaPropertyServiceModel> ServiceListArray;

    /**
     * Returns the stored reference, not a copy. Adding or removing items on the result changes the
     * list this object holds, and the result is null if nothing was ever set.
     */
    public List<TuyaPropertyServiceModel> getServiceListArray() {
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        // The field is read once into a local here, between the two runs of Tracer calls, and that
        // local is what the method returns.
        List<TuyaPropertyServiceModel> serviceListArray1 = ServiceListArray;
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        // An empty list and null both come back exactly as they were stored, so callers must check
        // for both.
        return serviceListArray1;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up through getServiceListArray. Passing null clears the field.
     */
    public void setServiceListArray(List<TuyaPropertyServiceModel> serviceListArray) {
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        // The only line that writes the field. If a Tracer call above it throws, the previous list
        // stays in place.
        this.ServiceListArray = serviceListArray;
        Tracer.count(0);
        Tracer.count(0);
    }
}
