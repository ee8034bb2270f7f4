/*
 * Bundles the pluggable pieces that drive a device list: filters, a data-to-card converter, data
 * providers, a device-core proxy, a style provider, a state notifier and a refresh action. The
 * outer class has a private constructor and only getters, so its fields are set through the nested
 * Builder, which writes straight into one config instance. The Builder either creates a fresh
 * instance or wraps an existing one, and getConfig hands back that same object, not a copy. A
 * field that is never set stays null, and its getter returns null.
 */
package com.tuya.smart.device.list.api.bean;

import com.tuya.smart.device.list.api.IRelationManager;
import com.tuya.smart.device.list.api.data.IDataSourceResolver;
import com.tuya.smart.device.list.api.data.IDeviceCoreProxy;
import com.tuya.smart.device.list.api.data.IDeviceFilter;
import com.tuya.smart.device.list.api.data.IDeviceListDataSourceProvider;
import com.tuya.smart.device.list.api.data.IDpFormulaManager;
import com.tuya.smart.device.list.api.data.IRoomDataProvider;
import com.tuya.smart.device.list.api.data.minor.IMinorDataRepositoryProvider;
import com.tuya.smart.device.list.api.ui.IDataToDeviceCardConvert;
import com.tuya.smart.device.list.api.ui.IDelegateProvider;
import com.tuya.smart.device.list.api.ui.IDeviceListRefreshAction;
import com.tuya.smart.device.list.api.ui.IDeviceListStyleProvider;
import com.tuya.smart.device.list.api.ui.IRoomFilter;
import com.tuya.smart.device.list.api.ui.AbsDeviceListStateChangeNotifier;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public class DeviceListConfig {

    private AbsDeviceListStateChangeNotifier mDeviceListStateHolder;

    private IDataToDeviceCardConvert mConvertLogic;
    /**
     * Devices and groups each get their own filter, typed on DeviceBean and GroupBean, so either
     * can be set or left null on its own.
     */
    private IDeviceFilter<DeviceBean> mDeviceFilter;
    private IDeviceFilter<GroupBean> mGroupFilter;
    private IRoomFilter mRoomFilter;

    private IDelegateProvider mDelegateProvider;

    /**
     * Filled only by setMockRoomProvider and read back through getMockRoomProvider; nothing here
     * picks between it and any other room source.
     */
    private IRoomDataProvider mMockRoomProvider;

    private IDeviceCoreProxy mDeviceCoreProxy;

    private IMinorDataRepositoryProvider mMinorDataRepositoryProvider;

    private IRelationManager mRelationManager;

    private IDeviceListDataSourceProvider mDeviceListDataSourceProvider;

    private IDataSourceResolver mDataSourceResolver;

    private IDpFormulaManager mDpFormulaManager;

    private IDeviceListStyleProvider mDeviceListStyleProvider;

    private IDeviceListRefreshAction mRefreshAction;

    /**
     * Each getter returns the stored reference as it is, null included, so callers must handle a
     * field the builder never set.
     */
    public AbsDeviceListStateChangeNotifier getDeviceListStateHolder() {
        return mDeviceListStateHolder;
    }

    public IDataToDeviceCardConvert getConvertLogic() {
        return mConvertLogic;
    }

    public IDeviceFilter<DeviceBean> getDeviceFilter() {
        return mDeviceFilter;
    }

    public IDeviceFilter<GroupBean> getGroupFilter() {
        return mGroupFilter;
    }

    public IRoomFilter getRoomFilter() {
        return mRoomFilter;
    }

    public IDelegateProvider getDelegateProvider() {
        return mDelegateProvider;
    }

    public IRoomDataProvider getMockRoomProvider() {
        return mMockRoomProvider;
    }

    public IDeviceCoreProxy getDeviceCoreProxy() {
        return mDeviceCoreProxy;
    }

    public IMinorDataRepositoryProvider getMinorDataRepositoryProvider() {
        return mMinorDataRepositoryProvider;
    }

    public IRelationManager getRelationManager() {
        return mRelationManager;
    }

    public IDeviceListDataSourceProvider getDeviceListDataSourceProvider() {
        return mDeviceListDataSourceProvider;
    }

    public IDataSourceResolver getDataSourceResolver() {
        return mDataSourceResolver;
    }

    public IDpFormulaManager getDpFormulaManager() {
        return mDpFormulaManager;
    }

    public IDeviceListStyleProvider getDeviceListStyleProvider() {
        return mDeviceListStyleProvider;
    }

    public IDeviceListRefreshAction getRefreshAction() {
        return mRefreshAction;
    }

    /**
     * Private, so new instances come only from the no-argument Builder constructor. A config built
     * that way starts with every field null.
     */
    private DeviceListConfig() {
    }

    public static class Builder {

        /**
         * The reference is final, but the object it points to is not: every setter changes this
         * one instance in place.
         */
        private final DeviceListConfig mConfig;

        /**
         * The given config is wrapped, not copied. Setters on this builder therefore change the
         * caller's object, and anyone else holding it sees the change. A null argument makes every
         * setter throw NullPointerException and getConfig return null.
         */
        public Builder(DeviceListConfig defaultConfig) {
            mConfig = defaultConfig;
        }

        /**
         * Starts from an empty config, so any collaborator not set before use is null.
         */
        public Builder() {
            mConfig = new DeviceListConfig();
        }

        /**
         * Like every setter here, this returns the builder for chaining. Passing null clears the
         * field, which also wipes a value taken from a wrapped default config.
         */
        public Builder setDeviceListStateHolder(AbsDeviceListStateChangeNotifier stateHolder) {
            mConfig.mDeviceListStateHolder = stateHolder;
            return this;
        }

        public Builder setConvertLogic(IDataToDeviceCardConvert convertLogic) {
            mConfig.mConvertLogic = convertLogic;
            return this;
        }

        public Builder setRoomFilter(IRoomFilter roomFilter) {
            mConfig.mRoomFilter = roomFilter;
            return this;
        }

        public Builder setGroupFilter(IDeviceFilter<GroupBean> groupFilter) {
            mConfig.mGroupFilter = groupFilter;
            return this;
        }

        public Builder setDeviceFilter(IDeviceFilter<DeviceBean> deviceFilter) {
            mConfig.mDeviceFilter = deviceFilter;
            return this;
        }

        public Builder setDelegateProvider(IDelegateProvider delegateProvider) {
            mConfig.mDelegateProvider = delegateProvider;
            return this;
        }

        public Builder setMockRoomProvider(IRoomDataProvider roomMockProvider) {
            mConfig.mMockRoomProvider = roomMockProvider;
            return this;
        }

        public Builder setDeviceCoreProxy(IDeviceCoreProxy deviceCoreProxy) {
            mConfig.mDeviceCoreProxy = deviceCoreProxy;
            return this;
        }

        public Builder setMinorDataRepositoryProvider(IMinorDataRepositoryProvider minorDataRepositoryProvider) {
            mConfig.mMinorDataRepositoryProvider = minorDataRepositoryProvider;
            return this;
        }

        public Builder setRelationManager(IRelationManager relationManager) {
            mConfig.mRelationManager = relationManager;
            return this;
        }

        public Builder setDeviceListDataSourceProvider(IDeviceListDataSourceProvider provider) {
            mConfig.mDeviceListDataSourceProvider = provider;
            return this;
        }

        public Builder setDataSourceResolver(IDataSourceResolver resolver) {
            mConfig.mDataSourceResolver = resolver;
            return this;
        }

        public Builder setDpFormulaManager(IDpFormulaManager manager) {
            mConfig.mDpFormulaManager = manager;
            return this;
        }

        public Builder setDeviceListStyleProvider(IDeviceListStyleProvider deviceListStyleProvider) {
            mConfig.mDeviceListStyleProvider = deviceListStyleProvider;
            return this;
        }

        /**
         * A later call to the same setter overwrites the earlier value. For example, two
         * setRefreshAction calls leave only the second action.
         */
        public Builder setRefreshAction(IDeviceListRefreshAction action) {
            mConfig.mRefreshAction = action;
            return this;
        }

        /**
         * Does no validation and returns the same instance on every call. Setters called after
         * this still change the config already handed out.
         */
        public DeviceListConfig getConfig() {
            return mConfig;
        }
    }

}
