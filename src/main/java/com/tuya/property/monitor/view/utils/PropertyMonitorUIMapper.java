/*
 * Converts domain objects for the monitor device tree, device groups and device lists into flat
 * lists of PropertyMonitorItemUIBean for the view. Each transform method builds a new ArrayList,
 * returns it empty on null input, and passes a display name, an id and three boolean flags to the
 * bean constructor. The flag pattern differs per source kind. Device entries also keep their
 * source object through setDeviceData, while tree children and groups do not.
 */
package com.tuya.property.monitor.view.utils;

import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceChildrenData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceGroupData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceTreeData;
import com.tuya.property.monitor.view.bean.PropertyMonitorItemUIBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracer;

/**
 * mapping data to view
 *
 */
public class PropertyMonitorUIMapper {

    /**
     * Flattens one tree level: all devices directly under the node come first, then its child
     * nodes, each in source order. Example: a node with 2 devices and 3 children yields 5 beans,
     * indices 0-1 devices and 2-4 children. Returns an empty list when the tree is null or both
     * lists are null.
     */
    public List<PropertyMonitorItemUIBean> transformSpaceTreeData(PropertyMonitorDeviceTreeData monitorDeviceTree) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        ArrayList<PropertyMonitorItemUIBean> monitorSwitchUIBeans = new ArrayList();
        // A null tree, device list or children list each just contribute nothing, so the caller
        // always gets a non-null list.
        if (monitorDeviceTree != null) {
            List<PropertyMonitorDeviceData> deviceList = monitorDeviceTree.getDeviceList();
            if (deviceList != null) {
                for (int i = 0; i < deviceList.size(); i++) {
                    PropertyMonitorDeviceData monitorUIDevice = deviceList.get(i);
                    // Tree devices are keyed by getTreeId, unlike transformDeviceListData, which
                    // uses getNodeId; the flags are false, true, true.
                    PropertyMonitorItemUIBean uiDevice = new PropertyMonitorItemUIBean(monitorUIDevice.getMonitorDeviceName(), monitorUIDevice.getTreeId(), false, true, true);
                    // Keeps the full device record on the bean so it can be read back from the
                    // view item.
                    uiDevice.setDeviceData(monitorUIDevice);
                    monitorSwitchUIBeans.add(uiDevice);
                }
            }
            // Children are appended after the devices; a null element in either list throws when
            // its getter is called.
            List<PropertyMonitorDeviceChildrenData> childrenTrees = monitorDeviceTree.getChildrenTrees();
            if (childrenTrees != null) {
                for (int i = 0; i < childrenTrees.size(); i++) {
                    PropertyMonitorDeviceChildrenData monitorUIDevice = childrenTrees.get(i);
                    // Child nodes take their label from getValue and pass isHasLeaf as the first
                    // flag, with false and true after it; they carry no device record.
                    PropertyMonitorItemUIBean monitorSwitchUIBean = new PropertyMonitorItemUIBean(monitorUIDevice.getValue(), monitorUIDevice.getTreeId(), monitorUIDevice.isHasLeaf(), false, true);
                    monitorSwitchUIBeans.add(monitorSwitchUIBean);
                }
            }
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        return monitorSwitchUIBeans;
    }

    /**
     * Maps each group to a bean with its group name and id and the flags true, false, false; no
     * source object is attached. A null list gives an empty result, and the order follows the
     * input.
     */
    public List<PropertyMonitorItemUIBean> transformDeviceGroupData(ArrayList<PropertyMonitorDeviceGroupData> groupList) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        ArrayList<PropertyMonitorItemUIBean> monitorSwitchUIBeans = new ArrayList();
        if (groupList != null) {
            for (int i = 0; i < groupList.size(); i++) {
                PropertyMonitorDeviceGroupData monitorUIDevice = groupList.get(i);
                PropertyMonitorItemUIBean monitorSwitchUIBean = new PropertyMonitorItemUIBean(monitorUIDevice.getGroupName(), monitorUIDevice.getGroupId(), true, false, false);
                monitorSwitchUIBeans.add(monitorSwitchUIBean);
            }
        }
        return monitorSwitchUIBeans;
    }

    /**
     * Maps a plain device list to beans in the same order with the flags false, true, false; the
     * id comes from getNodeId rather than the tree id used in transformSpaceTreeData. A null list
     * yields an empty list.
     */
    public List<PropertyMonitorItemUIBean> transformDeviceListData(ArrayList<PropertyMonitorDeviceData> deviceList) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        ArrayList<PropertyMonitorItemUIBean> monitorSwitchUIBeans = new ArrayList();
        if (deviceList != null) {
            for (int i = 0; i < deviceList.size(); i++) {
                PropertyMonitorDeviceData monitorUIDevice = deviceList.get(i);
                PropertyMonitorItemUIBean uiDevice = new PropertyMonitorItemUIBean(monitorUIDevice.getMonitorDeviceName(), monitorUIDevice.getNodeId(), false, true, false);
                // As in the tree mapping, the device record is attached so the item can hand it
                // back later.
                uiDevice.setDeviceData(monitorUIDevice);
                monitorSwitchUIBeans.add(uiDevice);
            }
        }
        return monitorSwitchUIBeans;
    }
}
