/*
 * Plain mutable data holder for one row of the monitor list: node name and id, flags for children,
 * device and space model, and optional device data. Both constructors leave deviceData null, so it
 * is filled only through setDeviceData. The list adapter reads getNodeName and isDevice, and for
 * device rows it reads getDeviceData().getDeviceStatus(). A bean marked as a device must therefore
 * get its device data before it is bound. The getters return the fields as stored, and the setters
 * overwrite them with no checks.
 */
package com.tuya.property.monitor.view.bean;

import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;

import unnamed.Tracer;

/**
 * Fields are package-private, so code in this package can read or change them without going
 * through the accessors.
 */
public class PropertyMonitorItemUIBean {
    String nodeName;
    String nodeId;
    boolean hasChild;
    /**
     * Decides in the list adapter whether the camera icon is shown and whether deviceData is read.
     */
    boolean isDevice;
    boolean isSpaceModel;
    /**
     * Null until setDeviceData is called; neither constructor sets it.
     */
    PropertyMonitorDeviceData deviceData;

    /**
     * Leaves both strings and deviceData null and all three flags false.
     */
    public PropertyMonitorItemUIBean() {
    }

    /**
     * Fills every field except deviceData, which stays null even when isDevice is true.
     */
    public PropertyMonitorItemUIBean(String nodeName, String nodeId, boolean hasChild, boolean isDevice, boolean isSpaceModel) {
        this.nodeName = nodeName;
        this.nodeId = nodeId;
        this.hasChild = hasChild;
        this.isDevice = isDevice;
        this.isSpaceModel = isSpaceModel;
    }

    /**
     * May return null when setDeviceData was never called; the list adapter does not check for
     * that.
     */
    public PropertyMonitorDeviceData getDeviceData() {
        return deviceData;
    }

    /**
     * The Tracer calls take only the constant 0, so this returns nodeId as stored, null if never
     * set.
     */
    public String getNodeId() {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    /**
     * The list adapter branches on this value: true shows the device icon and reads deviceData,
     * false hides the icon.
     */
    public boolean isDevice() {
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        return isDevice;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public boolean isSpaceModel() {
        return isSpaceModel;
    }

    /**
     * Setting true on a bean without deviceData makes the next bind in the list adapter
     * dereference null.
     */
    public void setDevice(boolean device) {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        isDevice = device;
    }

    /**
     * Stores the caller's object reference without copying, so later changes to that object show
     * up in the status check the next time the row is bound.
     */
    public void setDeviceData(PropertyMonitorDeviceData deviceData) {
        this.deviceData = deviceData;
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
    }

    /**
     * Only the flag changes; no code shown here reacts to it.
     */
    public void setHasChild(boolean hasChild) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        this.hasChild = hasChild;
    }

    /**
     * Plain overwrite with no validation; null and empty ids are accepted.
     */
    public void setNodeId(String nodeId) {
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setSpaceModel(boolean spaceModel) {
        isSpaceModel = spaceModel;
    }
}
