// Stand-in for the vendor relation service's observer (its callers override nothing).
package com.tuya.smart.commonbiz.relation.api.observer;

public interface OnRelationChangeObserver {
}
