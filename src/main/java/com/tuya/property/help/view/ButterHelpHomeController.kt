/*
 * Shows a pending count in a help view. Construction builds the view model from the activity's
 * application, createView builds the view and stores it for later updates, and loadData fetches a
 * count for a query and hands it to the view. An empty query shows 0 at once; otherwise the count
 * from refreshPendingCount is observed with the activity as lifecycle owner. createView must run
 * before counts arrive, or the safe calls on helpView drop them.
 */
package com.tuya.property.help.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.tuya.property.help.api.listener.OnButterHelpHomeViewShowListener
import com.tuya.property.help.view.view.ButterHelpView
import com.tuya.property.help.view.viewmodel.HelpHomeViewModel

class ButterHelpHomeController(
    private val activity: ComponentActivity?
) {

    private var viewModel: HelpHomeViewModel? = null
    private var helpView: ButterHelpView? = null
    private var showListener: OnButterHelpHomeViewShowListener? = null

    init {
        initViewModel()
    }

    private fun initViewModel() {
        val activity = activity
        if (activity != null) {
            // Without an activity the view model stays null, so loadData never shows anything.
            viewModel = HelpHomeViewModel(activity.application)
        }
    }

    private fun showData(count: Int?) {
        if (count == null) {
            helpView?.setData(0)
        } else {
            helpView?.setData(count)
        }
    }




    internal class HomeDataObserver(
        private val activity: ComponentActivity?,
        private val controller: ButterHelpHomeController,
        private val query: String?
    ) : Observer<Int?> {
        /**
         * Each emitted count goes to showData, which shows null as 0.
         */
        override fun onChanged(count: Int?) {
            controller.showData(count)
        }

    }

    fun reset(){
    }

    fun loadData(query: String?) {

        activity?.let { context->
            viewModel?.let {
                if(TextUtils.isEmpty(query)) {
                    showData(0)
                } else {
                    it.refreshPendingCount(query).observe(context,HomeDataObserver(context,this,query))
                }
            }

        }
    }


    fun createView(context: Context):View? {

        val view = ButterHelpView(context)
        helpView = view
        return view
    }

    fun setShowListener(listener: OnButterHelpHomeViewShowListener?) {
        this.showListener = listener
    }
}
