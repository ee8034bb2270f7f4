/*
 * Converts monitoring-device beans from the Tuya property video-monitoring SDK into the app's
 * domain data objects. transformDeviceTreeData builds one tree level by calling transformDevice
 * for each device and transformChildrenData for each child tree. transformDeviceList and
 * transformGroup map whole lists and treat a null input as empty. The class holds no fields, so
 * every call depends only on its argument.
 */
package com.tuya.property.monitor.data;

import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceChildrenBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceGroupBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceTreeBean;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceChildrenData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceGroupData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceTreeData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracer;

/**
 * Stateless mapper, so one instance can be shared and its methods called in any order.
 */
public class PropertyMonitorMapper {


    /**
     * Builds one tree level: each device bean goes through transformDevice and each child-tree
     * bean through transformChildrenData, both in source order. For example, a bean with 2 devices
     * and 3 child trees yields a deviceList of size 2 and childrenTrees of size 3. Unlike the list
     * mappers, there is no null check here, so a null bean, device list or child-tree list throws
     * NullPointerException.
     */
    public PropertyMonitorDeviceTreeData transformDeviceTreeData(TuyaPropertyMonitorDeviceTreeBean deviceTreeBean) {
        List<TuyaPropertyMonitorDeviceBean> datalist = deviceTreeBean.getDevices();
        List<PropertyMonitorDeviceData> deviceList = new ArrayList<>();
        // Index-based loops keep the output order equal to the source order, which callers can
        // rely on to match positions between bean and domain lists.
        for (int i = 0; i < datalist.size(); i++){
            deviceList.add(transformDevice(datalist.get(i)));
        }
        List<TuyaPropertyMonitorDeviceChildrenBean> list = deviceTreeBean.getChildrenTrees();
        List<PropertyMonitorDeviceChildrenData> ChildrenTrees = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChildrenTrees.add(transformChildrenData(list.get(i)));
        }
        PropertyMonitorDeviceTreeData data = new PropertyMonitorDeviceTreeData();
        // The setters receive the freshly built lists, so the result does not share list instances
        // with the bean.
        data.setChildrenTrees(ChildrenTrees);
        data.setDeviceList(deviceList);
        // The bean's current tree becomes the parent of the returned level: its id and display
        // value are stored as parentTreeId and parentTreeName, because the listed child trees hang
        // beneath it.
        data.setParentTreeId(deviceTreeBean.getCurrentTreeId());
        data.setParentTreeName(deviceTreeBean.getCurrentTreeValue());
        // These tracer calls are passed none of the mapped values, so the returned data is fully
        // built before they run.
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        return data;
    }

    /**
     * Copies ten device fields straight into the domain constructor, with no conversion or
     * defaults. A null device throws NullPointerException. transformDeviceList repeats this same
     * mapping inline, so a field change has to be made in both places.
     */
    public PropertyMonitorDeviceData transformDevice(TuyaPropertyMonitorDeviceBean device) {
        // The arguments are positional, so their order must match the PropertyMonitorDeviceData
        // constructor exactly. Swapping two String ids here would compile but silently mislabel
        // devices.
        PropertyMonitorDeviceData data = new PropertyMonitorDeviceData(device.getGatewayId(),
                device.getNodeId(),
                device.getDeviceId(),
                device.getDeviceName(),
                device.getMonitorDeviceId(),
                device.getMonitorDeviceName(),
                device.getGroupId(),
                device.getTreeId(),
                device.getMonitorDeviceType(),
                device.getDeviceStatus());
        return data;
    }

    /**
     * Maps one child-tree bean to its domain form by copying six values: tree id, parent tree id,
     * full and short value, meta code and the hasLeaf flag. A null bean throws
     * NullPointerException when the constructor arguments are read.
     */
    public PropertyMonitorDeviceChildrenData transformChildrenData(TuyaPropertyMonitorDeviceChildrenBean childrenData) {
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        // Positional arguments must follow the PropertyMonitorDeviceChildrenData constructor
        // order. isHasLeaf is passed through unchanged, so whether a node can be expanded depends
        // only on the bean.
        PropertyMonitorDeviceChildrenData data = new PropertyMonitorDeviceChildrenData(childrenData.getTreeId(),
                childrenData.getParentTreeId(),
                childrenData.getFullValue(),
                childrenData.getValue(),
                childrenData.getMetaCode(),
                childrenData.isHasLeaf());
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        return data;
    }

    /**
     * Maps a device list with the same ten-field copy as transformDevice. A null input returns an
     * empty list rather than null, so callers need no null check. For example, null gives size 0,
     * and three beans give three items in the same order.
     */
    public ArrayList<PropertyMonitorDeviceData> transformDeviceList(ArrayList<TuyaPropertyMonitorDeviceBean> data) {
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        ArrayList<PropertyMonitorDeviceData> domainDeviceList = new ArrayList<>();
        // Only the list itself is guarded: a null element inside a non-null list still throws
        // NullPointerException on its first getter call.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // The local variable is named after its own type. Within this block, that name
                // refers to the variable rather than the class.
                PropertyMonitorDeviceData PropertyMonitorDeviceData = new PropertyMonitorDeviceData(data.get(i).getGatewayId(),
                        data.get(i).getNodeId(),
                        data.get(i).getDeviceId(),
                        data.get(i).getDeviceName(),
                        data.get(i).getMonitorDeviceId(),
                        data.get(i).getMonitorDeviceName(),
                        data.get(i).getGroupId(),
                        data.get(i).getTreeId(),
                        data.get(i).getMonitorDeviceType(),
                        data.get(i).getDeviceStatus());
                domainDeviceList.add(PropertyMonitorDeviceData);
            }
        }
        return domainDeviceList;
    }

    /**
     * Maps group beans to PropertyMonitorDeviceGroupData by copying id, name and device count. A
     * null input yields an empty list, and the output order matches the input order.
     */
    public ArrayList<PropertyMonitorDeviceGroupData> transformGroup(ArrayList<TuyaPropertyMonitorDeviceGroupBean> data) {
        ArrayList<PropertyMonitorDeviceGroupData> domainGroup = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Positional arguments follow the constructor order: group id, group name, then
                // device number.
                PropertyMonitorDeviceGroupData PropertyMonitorDeviceGroupData = new PropertyMonitorDeviceGroupData(data.get(i).getGroupId(),
                        data.get(i).getGroupName(),
                        data.get(i).getDeviceNum());
                domainGroup.add(PropertyMonitorDeviceGroupData);
            }
        }
        return domainGroup;
    }
}
