/*
 * Forwards four catalog operations to an IDeviceCatalogRepository given at construction, passing
 * the caller's arguments and callback through unchanged. Results can only come back through the
 * callback, because every method returns void. When repository is null, each method skips the
 * repository call and returns without ever invoking the callback. Three of the four methods make
 * Tracer calls around their repository call; listDevices makes none. The only state is the final
 * repository reference, so calls need no particular order.
 */
package com.tuya.property.device.catalog.domain;

import com.tuya.property.device.catalog.domain.callback.IDeviceCatalogCallback;
import com.tuya.property.device.catalog.domain.entity.CatalogBindDeviceResult;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceDetailBean;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListBean;
import com.tuya.property.device.catalog.domain.entity.CatalogListBean;
import com.tuya.property.device.catalog.domain.repository.IDeviceCatalogRepository;

import java.util.ArrayList;

import unnamed.Tracer;

/**
 * Holds no mutable state, so one instance can serve any number of calls; it neither checks nor
 * keeps the callbacks it forwards.
 */
public class DeviceCatalogInteractor {
    /**
     * Set once in the constructor and possibly null; each method tests it before use instead of
     * failing at construction.
     */
    private final IDeviceCatalogRepository repository;

    /**
     * Accepts null without complaint; a null repository turns every method into one that makes no
     * repository call and never reaches the callback.
     */
    public DeviceCatalogInteractor(IDeviceCatalogRepository repository) {
        this.repository = repository;
    }

    /**
     * Forwards to repository.getCatalogList. The Tracer calls below run after that call returns, and also run
     * when repository is null.
     */
    public void listCatalogs(String propertyId, String pmsType, IDeviceCatalogCallback<ArrayList<CatalogListBean>> callback) {
        // With a null repository the callback is never called, so a caller waiting on it gets
        // neither a result nor an error.
        if (repository != null) {
            // propertyId and pmsType are both Strings, so swapping them would still compile; their
            // order must match getCatalogList's parameters.
            repository.getCatalogList(propertyId, pmsType, callback);
        }
        // If repository.getCatalogList throws, none of these Tracer calls run. Every record call here passes 0,
        // and the sequence is fixed, with no branch inside it.
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.record(0);
    }

    /**
     * page and pageSize go through unchecked, so zero or negative values reach
     * repository.queryDeviceList as given; hasCatalog and catalogId are also passed together
     * without any check that they agree.
     */
    public void listDevices(String propertyId, String categoryCode, boolean hasCatalog, String catalogId, int page, int pageSize, IDeviceCatalogCallback<CatalogDeviceListBean> callback) {
        // This null check is the only guard here; categoryCode, catalogId and the callback itself
        // are forwarded even when null.
        if (repository != null) {
            // propertyId, categoryCode and catalogId are all Strings, so passing them in the wrong
            // order would still compile. Their order must match the parameter order of
            // repository.queryDeviceList.
            repository.queryDeviceList(propertyId, categoryCode, hasCatalog, catalogId, page, pageSize, callback);
        }
    }

    /**
     * Unlike listCatalogs and bindDevice, this method makes every Tracer call before the
     * repository call, so an exception from repository.getDeviceDetail2 leaves the whole Tracer
     * sequence already run.
     */
    public void getDeviceDetail(String propertyId, String devId, IDeviceCatalogCallback<CatalogDeviceDetailBean> callback) {
        // These Tracer calls come before the null check on repository. They run on every call,
        // even when repository is null and repository.getDeviceDetail2 is never reached.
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
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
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
        // devId is not checked for null or empty here; any value goes straight to repository.getDeviceDetail2
        // along with propertyId.
        if (repository != null) {
            // The repository method called is getDeviceDetail2, whose name differs from this
            // method's, so a rename on either side must keep the two matched; the detail arrives
            // only through callback as a CatalogDeviceDetailBean.
            repository.getDeviceDetail2(propertyId, devId, callback);
        }
    }

    /**
     * Tracer calls sit both before and after the repository call; if any of the leading ones
     * throws, the method stops before repository.bindDevice is reached.
     */
    public void bindDevice(String propertyId, String devId, String catalogId, IDeviceCatalogCallback<CatalogBindDeviceResult> callback) {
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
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
        Tracer.record(0);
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
        Tracer.mark();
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
        // propertyId, devId and catalogId are all Strings, so a swapped argument would still
        // compile. Their order must match the parameter order of repository.bindDevice.
        if (repository != null) {
            // The outcome reaches the caller only through callback as a CatalogBindDeviceResult;
            // this method itself reports nothing about whether the bind succeeded.
            repository.bindDevice(propertyId, devId, catalogId, callback);
        }
        // These two calls run once repository.bindDevice returns, or right away when repository is null. If
        // repository.bindDevice throws, they are skipped.
        Tracer.mark();
        Tracer.record(0);
    }
}
