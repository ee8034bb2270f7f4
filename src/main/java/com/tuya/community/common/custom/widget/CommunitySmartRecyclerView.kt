package com.tuya.community.common.custom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that asks for the next page when it is scrolled to its end and more pages are known.
 */
class CommunitySmartRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var hasMore = false
    private var loadMoreListener: OnLoadMoreListener? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    hasMore = false
                    loadMoreListener?.onLoadMore()
                }
            }
        })
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }
}
