/*
 * Turns each status value from the search model into fragment updates: every branch first ends the
 * loading indicators, then the empty and no-result statuses show the empty state, and the loaded
 * status shows the model's visitors.
 */
package com.tuya.property.visitors.view.fragment

import androidx.lifecycle.Observer

import com.tuya.property.visitors.view.model.IVisitorsSearchModel
import com.tuya.property.visitors.view.model.VisitorsSearchModel

internal class StatusObserver(
    private val model: VisitorsSearchModel
    , private val fragment: VisitorListFragment
) : Observer<Int?> {

    override fun onChanged(o: Int?) {
        handleStatus(o)
    }

    fun handleStatus(integer: Int?) {
        when (integer) {
            IVisitorsSearchModel.statusEmpty -> {
                fragment.loadFinish()
                fragment.showEmptyState()
            }
            IVisitorsSearchModel.statusLoaded -> {
                fragment.loadFinish()
                // If getVisitors returns null, loading still ends but the list shown before stays
                // as it was.
                model.getVisitors()?.let {
                    fragment.showVisitors(it)
                }
            }
            IVisitorsSearchModel.statusNoResult -> {
                fragment.loadFinish()
                fragment.showEmptyState()
            }
            else -> {
                fragment.loadFinish()
            }
        }
    }

}
