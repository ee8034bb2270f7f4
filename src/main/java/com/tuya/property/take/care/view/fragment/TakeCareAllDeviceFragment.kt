/*
 * Shows one house's devices in a two-column grid with pull-to-refresh and load-more paging.
 * newInstance puts the ids in the arguments, and initParams copies them into the view model. The
 * view model then emits pages through deviceListState. The fragment asks for pages on refresh and
 * on load-more, and renders each page it receives. Page 1 replaces the adapter's list, an empty
 * page turns off load-more, and both the observer and showLoadingView(false) stop the spinners.
 */
package com.tuya.property.take.care.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tuya.property.take.care.view.adapter.TakeCareDeviceAdapter
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseDeviceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LoadMoreFooterBinding
import unnamed.SmartTakeCareAllDeviceBinding

class TakeCareAllDeviceFragment :
    Hilt_TakeCareAllDeviceFragment<SmartTakeCareHouseDeviceViewModel, SmartTakeCareAllDeviceBinding>() {

    private var adapter: TakeCareDeviceAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private val houseDeviceViewModel by viewModels<SmartTakeCareHouseDeviceViewModel>()

    companion object {
        // Both ids are stored with putSerializable but read back with getString in initParams,
        // which works because they are Strings; a null id stays null.
        fun newInstance(blockId: String?, houseId: String?): Fragment {
            return TakeCareAllDeviceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("block_id", blockId)
                    putSerializable("house_id", houseId)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val ctx = requireActivity()
        adapter = TakeCareDeviceAdapter(ctx, viewModel.roomId)
        // With 2 spans, items of any other type take 1 span each and pair up, e.g. a type-0 item
        // at 0 followed by two others at 1 and 2 lays out as rows [0] and [1, 2].
        layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 0 takes the full row width.
                    return if (adapter?.getItemViewType(position) == 0) 2 else 1
                }
            }
        }
        binding.mainHouseDeviceList.layoutManager = layoutManager
        binding.mainHouseDeviceList.adapter = adapter
    }

    private fun setupRefreshLayout() {
        binding.swipeToLoadLayout.setTargetView(binding.mainHouseDeviceList)
        binding.swipeToLoadLayout.setLoadMoreEnabled(true)
        binding.swipeToLoadLayout.setOnRefreshListener {
            viewModel.reloadFirstPage()
            // Stops the spinners through showLoadingView(false) after one second, even if no page
            // has been emitted by then.
            lifecycleScope.launch {
                delay(1000)
                showLoadingView(false)
            }
        }
        binding.swipeToLoadLayout.setOnLoadMoreListener { viewModel.loadNextPage() }
        binding.swipeToLoadLayout.setLoadMoreFooterView(
            LoadMoreFooterBinding.inflate(
                layoutInflater
            ).root
        )
    }

    private fun initParams() {
        // house_id becomes roomId and block_id becomes projectId; this must run before
        // setupRecyclerView, which passes roomId to the adapter.
        viewModel.roomId = arguments?.getString("house_id")
        viewModel.projectId = arguments?.getString("block_id")
    }

    private fun observeViewModel() {
        // Collects the device list pages bound to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.deviceListState.collect {
                // Every emission, whatever its data, first stops both the refresh and load-more
                // spinners.
                if (binding.swipeToLoadLayout.isRefreshing) {
                    binding.swipeToLoadLayout.setRefreshing(false)
                }
                if (binding.swipeToLoadLayout.isLoadingMore) {
                    binding.swipeToLoadLayout.setLoadingMore(false)
                }

                // Only an empty list counts as empty here; a null list falls through. An empty
                // page disables load more; an empty first page also clears the adapter's list
                // and shows the empty group.
                if (it.data?.isEmpty() == true) {
                    binding.swipeToLoadLayout.setLoadMoreEnabled(false)
                    if (it.page == 1) {
                        adapter?.submitList(null)
                        adapter?.notifyDataSetChanged()
                        binding.deviceListEmptyText.visibility = View.GONE
                        binding.emptyGroup.visibility = View.VISIBLE
                    }
                    return@collect
                }
                // Clear current data on first page and refresh.
                if (it.page == 1) {
                    adapter?.submitList(null)
                    adapter?.notifyDataSetChanged()
                }
                adapter?.submitList(it.data)
                adapter?.notifyDataSetChanged()
                // A non-empty page hides the empty group, shows deviceListEmptyText and turns
                // load-more back on if an earlier empty page had disabled it.
                binding.deviceListEmptyText.visibility = View.VISIBLE
                binding.emptyGroup.visibility = View.GONE
                binding.swipeToLoadLayout.setLoadMoreEnabled(true)
            }
        }
    }

    /**
     * Returns the fragment-scoped instance created by viewModels().
     */
    override fun createViewModel(): SmartTakeCareHouseDeviceViewModel = houseDeviceViewModel

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): SmartTakeCareAllDeviceBinding {
        // Inflates with the fragment's own layoutInflater; the passed inflater and viewGroup are
        // not used.
        return SmartTakeCareAllDeviceBinding.inflate(layoutInflater)
    }

    override fun initialize(
        viewmodel: SmartTakeCareHouseDeviceViewModel,
        savedInstanceState: Bundle?
    ) {
        // Order matters: the arguments reach the view model before the adapter reads roomId, and
        // the collector starts before reloadFirstPage requests the first page.
        initParams()
        setupRefreshLayout()
        setupRecyclerView()
        observeViewModel()
        viewModel.reloadFirstPage()
    }

    override fun getPageName(): String {
        return TakeCareAllDeviceFragment::class.java.simpleName
    }

    override fun showLoadingView(isShow: Boolean) {
        super.showLoadingView(isShow)
        // Hiding the loading view also stops any refresh or load-more spinner, which the delayed
        // job in the refresh listener relies on.
        if (!isShow) {
            if (binding.swipeToLoadLayout.isRefreshing) {
                binding.swipeToLoadLayout.setRefreshing(false)
            }
            if (binding.swipeToLoadLayout.isLoadingMore) {
                binding.swipeToLoadLayout.setLoadingMore(false)
            }
        }

    }

    /**
     * Lets a containing screen turn pull-to-refresh on or off; load-more is switched separately by
     * the page observer.
     */
    fun setRefreshEnabled(enable: Boolean) {
        binding.swipeToLoadLayout.setRefreshEnabled(enable)
    }
}
