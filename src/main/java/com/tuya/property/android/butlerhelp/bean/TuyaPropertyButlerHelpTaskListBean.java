/*
 * Groups the strings houseOwner, houseAddress, houseOwnerId and roomUserType with a list of
 * butler-help items held in tasks, as a bean with one getter and one setter per field. No accessor
 * reads or writes more than one field, so fields can be filled in any order, and any field left
 * unset reads back as null. Setters keep the passed references, so the list returned by getTasks
 * is the same list object the caller handed to setTasks. Tracer calls wrap some accessors; the
 * getters for houseAddress, roomUserType and tasks, and the setter for houseAddress, have none.
 */
package com.tuya.property.android.butlerhelp.bean;

import java.util.List;

import unnamed.Tracer;

/**
 * Declares no supertype, so it shares no type with the owner bean in this package even though both
 * carry the same three owner fields. Moving values between the two means copying them field by
 * field.
 */
public class TuyaPropertyButlerHelpTaskListBean {

    private String houseOwner;
    private String houseAddress;
    private String houseOwnerId;
    private String roomUserType;
    private List<TuyaPropertyButlerHelpItemBean> tasks;

    /**
     * A direct field read with no Tracer calls; returns null until setHouseAddress stores a value.
     */
    public String getHouseAddress() {
        return houseAddress;
    }

    /**
     * Captures the field before the Tracer calls, so the result is the value held on entry.
     */
    public String getHouseOwner() {
        String houseOwner = this.houseOwner;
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
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        return houseOwner;
    }

    /**
     * Reads the field only after the first block of Tracer calls, so the result reflects any
     * change made while those calls ran.
     */
    public String getHouseOwnerId() {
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
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        String houseOwnerId = this.houseOwnerId;
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        return houseOwnerId;
    }

    /**
     * Returns the stored string unchanged; this class places no restriction on its allowed values.
     */
    public String getRoomUserType() {
        return roomUserType;
    }

    /**
     * Returns the stored reference directly. It is null if setTasks was never called or was given
     * null, so iterate only after a null check.
     */
    public List<TuyaPropertyButlerHelpItemBean> getTasks() {
        return tasks;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    /**
     * Assigns before the Tracer calls, so the new value is already stored even if one of them
     * throws.
     */
    public void setHouseOwner(String houseOwner) {
        this.houseOwner = houseOwner;
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
    }

    /**
     * Like setHouseOwner, this assigns first, so the id is stored even if a later Tracer call
     * throws.
     */
    public void setHouseOwnerId(String houseOwnerId) {
        this.houseOwnerId = houseOwnerId;
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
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
        Tracer.step(0);
        Tracer.touch();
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
        Tracer.step(0);
    }

    /**
     * The assignment follows a block of Tracer calls; if any of them throws, roomUserType keeps
     * its previous value.
     */
    public void setRoomUserType(String roomUserType) {
        Tracer.touch();
        Tracer.touch();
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
        this.roomUserType = roomUserType;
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
        Tracer.step(0);
        Tracer.step(0);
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
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
    }

    /**
     * Stores the list itself, not a copy, so later edits the caller makes to that list show up
     * through getTasks.
     */
    public void setTasks(List<TuyaPropertyButlerHelpItemBean> tasks) {
        this.tasks = tasks;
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
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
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
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
    }
}
