package com.syteno.stencil.bean.location;

/** A place the location services found. */
public class LocationBean {
    private final LocationComplianceBean locationComplianceBean;

    public LocationBean(LocationComplianceBean locationComplianceBean) {
        this.locationComplianceBean = locationComplianceBean;
    }

    /** The fine position. */
    public LocationComplianceBean getLocationComplianceBean() {
        return locationComplianceBean;
    }
}
