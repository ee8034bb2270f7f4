/*
 * An immutable latitude and longitude pair set once in the constructor. For example, (30.27,
 * 120.15) gives getFineLat 30.27 and getFineLon 120.15.
 */
package com.syteno.stencil.bean.location;

/** A fine position (WGS84 degrees). */
public class LocationComplianceBean {
    private final double fineLat;
    private final double fineLon;

    public LocationComplianceBean(double fineLat, double fineLon) {
        this.fineLat = fineLat;
        this.fineLon = fineLon;
    }

    public double getFineLat() {
        return fineLat;
    }

    public double getFineLon() {
        return fineLon;
    }
}
