package unnamed

import com.tuya.community.base.mvvm.PageResult

/**
 * Appends a newly loaded page to the pages already shown.
 */
object PageListMerger {
    fun <T> merge(current: PageResult<List<T>>, next: PageResult<List<T>>): PageResult<List<T>> {
        val list = ArrayList<T>()
        current.data?.let { list.addAll(it) }
        next.data?.let { list.addAll(it) }
        return PageResult(list, next.isLoadMore, next.hasMore, next.page, next.pageSize, next.totalCount)
    }
}
