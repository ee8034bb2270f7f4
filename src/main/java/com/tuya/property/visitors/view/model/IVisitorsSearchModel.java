package com.tuya.property.visitors.view.model;

import com.tuya.property.visitors.domain.request.VisitorListRequest;

/**
 * A paged visitor search and the load states its screens show: data arrived, no (more) results,
 * the request failed.
 */
public interface IVisitorsSearchModel {
    int DATA_ARRIVED = 0;
    int NO_RESULTS = 1;
    int NO_MORE_RESULTS = 2;
    int REQUEST_FAILED = 3;

    static int successCode() {
        return DATA_ARRIVED;
    }

    static int emptyCode() {
        return NO_RESULTS;
    }

    static int errorCode() {
        return REQUEST_FAILED;
    }

    void searchVisitors(VisitorListRequest visitorListRequest, boolean loadMore);
}
