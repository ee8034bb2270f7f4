package com.tuya.community.base.mvvm

/**
 * One page of a paged list: the rows, whether it was loaded as a further page, whether more
 * pages follow, its page number and size, and the total count.
 */
data class PageResult<T>(
    val data: T?,
    val isLoadMore: Boolean,
    val hasMore: Boolean,
    val page: Int,
    val pageSize: Int,
    val totalCount: Int
)
