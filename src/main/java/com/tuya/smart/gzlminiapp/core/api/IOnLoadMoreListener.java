package com.tuya.smart.gzlminiapp.core.api;

/** Told when a page is scrolled near its end. */
public interface IOnLoadMoreListener {
    void onLoadMore();
}
