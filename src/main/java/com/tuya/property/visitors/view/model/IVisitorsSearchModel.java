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
    // The first commit's StatusObserver names: a search that found none shows the empty state; the
    // end of the list (NO_MORE_RESULTS) and a failure only stop the loading.
    int statusLoaded = DATA_ARRIVED;
    int statusEmpty = NO_RESULTS;
    int statusNoResult = NO_RESULTS;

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
