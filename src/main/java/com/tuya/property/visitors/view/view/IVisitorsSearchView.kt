package com.tuya.property.visitors.view.view

import com.tuya.property.visitors.domain.bean.VisitorBean

/**
 * A visitor list screen: the load indicators, the empty state and the rows.
 */
interface IVisitorsSearchView {
    fun loadStart()

    fun showLoadingMore()

    fun loadFinish()

    fun showEmptyState()

    fun showVisitors(visitors: List<VisitorBean>)
}
