// Stand-in for the vendor relation (home/member relation) service: keeps the observers told when
// the user's relations change; this build has no relation source, so none is told.
package com.tuya.smart.commonbiz.relation.api;

import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.commonbiz.relation.api.observer.OnRelationChangeObserver;

import java.util.ArrayList;
import java.util.List;

public class AbsRelationService extends ApiServiceBase {
    private final List<OnRelationChangeObserver> observers = new ArrayList<>();

    public void registerObserver(OnRelationChangeObserver observer) {
        observers.add(observer);
    }
}
