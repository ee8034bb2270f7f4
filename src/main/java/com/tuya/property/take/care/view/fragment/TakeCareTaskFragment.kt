/*
 * Shows a paged list of take-care alarm tasks filtered by one handle status, with pull-to-refresh
 * and load-more. newInstance packs the house id and status into arguments. initialize hands that
 * bundle to the view model, and onViewCreated reads the status back for both the adapter and the
 * view model. Every page the view model publishes on uiState goes through TaskListCollector, which
 * stops the swipe indicators and then shows either the list or the empty group. Item clicks open
 * the task detail, and take-care bus events trigger a refresh.
 */
package com.tuya.property.take.care.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.tuya.android.eventbus.TuyaLiveBus
import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.view.adapter.OnTakeCareTaskListItemClickListener
import com.tuya.property.take.care.view.adapter.SpaceItemDecoration
import com.tuya.property.take.care.view.adapter.TakeCareTaskListAdapter
import com.tuya.property.take.care.view.event.PropertyTakeCareEventManager
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskListViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.LoadMoreFooterBinding
import unnamed.TakeCareTaskListBinding

class TakeCareTaskFragment :
    Hilt_TakeCareTaskFragment<TakeCareTaskListViewModel, TakeCareTaskListBinding>() {

    /**
     * Injected field that is read in onViewCreated and by the collector, so it must be set before
     * the view is created.
     */
    @Inject
    lateinit var takeCareTaskListAdapter: TakeCareTaskListAdapter
    /**
     * Null when the arguments carry no status; it is passed as is to both the adapter and the view
     * model.
     */
    private var handleStatus: TakeCareAlarmTaskHandleStatus? = null

    private val taskListViewModel: TakeCareTaskListViewModel by viewModels()

    override fun createViewModel(): TakeCareTaskListViewModel {
        return taskListViewModel
    }

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TakeCareTaskListBinding {
        return TakeCareTaskListBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "TakeCareTaskFragment"
    }

    override fun initialize(viewmodel: TakeCareTaskListViewModel, intentExtras: Bundle?) {
        arguments?.let {
            // The whole arguments bundle goes to the view model, including the "houseID" string
            // written by newInstance.
            viewModel.initialize(it)
        }
    }

    /**
     * set the enabled state of RefreshLayout
     * @param enabled enable or not
     */
    fun setRefreshEnabledState(enabled: Boolean) {
        binding.swipeToLoadLayout.setRefreshEnabled(enabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a nullable type, so a missing key gives null rather than an exception.
        handleStatus =
            arguments?.getSerializable(KEY_HANDLE_STATUS) as TakeCareAlarmTaskHandleStatus?
        binding.taskList.adapter = takeCareTaskListAdapter
        binding.taskList.layoutManager = LinearLayoutManager(activity)
        val divider = SpaceItemDecoration(requireContext(), 16f)
        binding.taskList.addItemDecoration(divider)
        // 初始化条目点击事件
        takeCareTaskListAdapter.setHandleStatus(handleStatus)
        takeCareTaskListAdapter.setOnItemClickListener(object : OnTakeCareTaskListItemClickListener {
            override fun onItemClick(view: View, position: Int, task: TakeCareAlarmTask) {
                // A task whose house id is null opens the detail with an empty string.
                viewModel.openTaskDetail(requireActivity(), task.id, task.deviceInfo.houseId ?: "")
            }
        })
        // 初始化下拉刷新/上拉加载
        binding.swipeToLoadLayout.setTargetView(binding.taskList)
        binding.swipeToLoadLayout.setLoadMoreEnabled(true)
        binding.swipeToLoadLayout.setOnRefreshListener {
            viewModel.refresh()
            // 3秒后隐藏加载状态
            lifecycleScope.launch {
                // Hides the spinners after 3000 ms even if no new page has arrived by then.
                delay(3000)
                showLoadingView(false)
            }
        }
        binding.swipeToLoadLayout.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        binding.swipeToLoadLayout.setLoadMoreFooterView(
            LoadMoreFooterBinding.inflate(layoutInflater).root
        )
        // Collection follows the view lifecycle and is suspended while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(TaskListCollector(this@TakeCareTaskFragment))
        }
        // Called after the collector is launched, so pages produced for the new status reach the
        // list.
        viewModel.setHandleStatus(handleStatus)
        TuyaLiveBus.of(PropertyTakeCareEventManager::class.java)
            .takeCareEvent()
            .observe(viewLifecycleOwner) {
                // Any take-care event seen while the view is alive reloads the list.
                viewModel.refresh()
            }
    }

    /**
     * Holds the fragment to reach its binding and adapter, and is created once for each
     * collection.
     */
    private class TaskListCollector(
        private val fragment: TakeCareTaskFragment
    ) : FlowCollector<PageResult<List<TakeCareAlarmTask>>> {
        override suspend fun emit(value: PageResult<List<TakeCareAlarmTask>>) {
            // Both indicators are cleared before each emission is applied, whether it came from a
            // refresh or a load-more.
            if (fragment.binding.swipeToLoadLayout.isRefreshing) {
                fragment.binding.swipeToLoadLayout.setRefreshing(false)
            }
            if (fragment.binding.swipeToLoadLayout.isLoadingMore) {
                fragment.binding.swipeToLoadLayout.setLoadingMore(false)
            }
            // Only a non-null empty list shows the empty group. For example, an empty list hides
            // the list and disables load-more, while a five-task page is submitted and load-more
            // is enabled again. Null data falls to the else branch.
            if (value.data?.isEmpty() == true) {
                fragment.binding.taskList.visibility = View.GONE
                fragment.binding.emptyGroup.visibility = View.VISIBLE
                fragment.binding.swipeToLoadLayout.setLoadMoreEnabled(false)
            } else {
                fragment.takeCareTaskListAdapter.submitList(value.data)
                fragment.binding.taskList.visibility = View.VISIBLE
                fragment.binding.emptyGroup.visibility = View.GONE
                fragment.binding.swipeToLoadLayout.setLoadMoreEnabled(true)
            }
        }
    }

    /**
     * Besides the base loading view, a false value also stops any refresh or load-more indicator
     * still running.
     */
    override fun showLoadingView(isLoading: Boolean) {
        super.showLoadingView(isLoading)
        if (!isLoading) {
            if (binding.swipeToLoadLayout.isRefreshing) {
                binding.swipeToLoadLayout.setRefreshing(false)
            }
            if (binding.swipeToLoadLayout.isLoadingMore) {
                binding.swipeToLoadLayout.setLoadingMore(false)
            }
        }
    }

    companion object {
        private const val KEY_HANDLE_STATUS = "handle_status"
        fun newInstance(
            houseId: String?,
            handleStatus: TakeCareAlarmTaskHandleStatus?
        ): Fragment {
            // Both arguments may be null and are stored as given.
            return TakeCareTaskFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("houseID", houseId)
                    bundle.putSerializable(KEY_HANDLE_STATUS, handleStatus)
                }
            }
        }
    }
}
