// Stand-in for the family service (com.tuya.smart.commonbiz.api.family.AbsFamilyService): the current home.
package com.tuya.smart.commonbiz.api.family;

public abstract class AbsFamilyService {
    public abstract long getHomeId();
}
