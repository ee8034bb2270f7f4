/*
 * Mutable holder for one page of results, with the page data, a total count and a flag telling
 * callers whether more pages follow.
 */
package com.tuya.property.eventcenter.domain;

public class PagedResult<T> {

	private T data;
	private int total;
	private boolean  hasMore;


	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
}
