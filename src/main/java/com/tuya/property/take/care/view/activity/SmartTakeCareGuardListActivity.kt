/*
 * Shows the guarded persons of one block or room, adds one by choosing a householder in a dialog,
 * and deletes one from a row's swipe menu. initialize reads the intent into the view model, wires
 * the views, starts four flow collectors and then requests the list. Each collector passes one
 * view-model stream on to one screen action: the guard list fills the recycler, householders open
 * the picker, a delete result reloads the list, and an edit result drives the refresh spinner.
 * guardObjects holds the rows last shown, and swipe-menu positions index into it.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.adapter.SpaceItemDecoration
import com.tuya.property.take.care.view.adapter.GuardObjectAdapter
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareGuardListViewModel
import com.tuya.smart.uispecs.component.recyclerView.swipe.SwipeMenuItem
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.dialog.TYCommonDialog
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.HouseHolderDialog
import unnamed.TakeCareGuardListBinding

class SmartTakeCareGuardListActivity : SmartTakeCareGuardListBaseActivity<TakeCareGuardListBinding, SmartTakeCareGuardListViewModel>() {

	private val listBinding: TakeCareGuardListBinding
		get() = binding

	/**
	 * createViewModel returns this lazily created instance to the base class.
	 */
	private val guardListViewModel: SmartTakeCareGuardListViewModel by viewModels()

	/**
	 * Holds the rows last shown, so a swipe position maps to the same guard in the delete dialog's
	 * title and in the delete call.
	 */
	private var guardObjects = arrayListOf<TakeCareHouseGuardObject>()
	private var adapter: GuardObjectAdapter? = null
	private var houseHolderDialog: HouseHolderDialog? = null

	companion object Launcher {

		private const val pageName = "SmartTakeCareProtectedPersonsActivity"

		/**
		 * Either id may be null and is put in the intent as is; context must be an Activity, or
		 * the cast throws ClassCastException.
		 */
		fun start(context: Context, blockId: String?, roomId: String?) {
			val intent = Intent(context, SmartTakeCareGuardListActivity::class.java).apply {
				putExtra("room_id", roomId)
				putExtra("block_id", blockId)
			}
			com.syteno.stencil.utils.ActivityNavigator.startActivity(context as Activity, intent, 0, false)
		}

	}

	override fun createViewModel(): SmartTakeCareGuardListViewModel = guardListViewModel

	/**
	 * The getter inflates a fresh binding on every read; listBinding reads the base class's
	 * binding instead.
	 */
	override val viewBinding: TakeCareGuardListBinding get() = TakeCareGuardListBinding.inflate(layoutInflater)

	/**
	 * readIntent runs first so the view model has its ids before loadGuardList; the adapter is
	 * built before the collectors start, because showGuardList updates it through a null-safe call
	 * that would otherwise do nothing.
	 */
	override fun initialize(savedInstanceState: Bundle?) {
		readIntent()
		initView()
		setupRefresh()
		setupRecycler()
		setupAddGuard()
		observeViewModel()
		initData()
	}


	override fun getPageName(): String = pageName

	private fun setAddGuardEnabled(enabled: Boolean) {
		listBinding.tvAddGuard.isEnabled = enabled
		listBinding.tvAddGuard.isClickable = enabled
	}

	/**
	 * Any emission, even an empty one, turns on the add button. For example, three items clear the
	 * old rows, copy the three in and show the recycler. Null or empty shows the empty layout and
	 * leaves the adapter's items as they were.
	 */
	private fun showGuardList(data: ArrayList<TakeCareHouseGuardObject>?) {
		guardObjects.clear()
		setAddGuardEnabled(true)
		if (data.isNullOrEmpty()) {
			showEmptyState(true)
		} else {
			showEmptyState(false)
			guardObjects.addAll(data)
			adapter?.updateData(guardObjects)
		}
	}

	/**
	 * A null or empty selection does nothing; otherwise the result of editGuard comes back through
	 * getEditResult.
	 */
	private fun assignHouseHolder(houseHolderId: String?) {
		if (!houseHolderId.isNullOrEmpty()) {
			lifecycleScope.launch {
				viewModel.editGuard(this@SmartTakeCareGuardListActivity, houseHolderId)
			}
		}
	}

	/**
	 * The title and the delete action both read guardObjects[position] when they run, so they use
	 * the list as it stands at that moment.
	 */
	private fun showDeleteDialog(position: Int) {
		TYCommonDialog.Builder(this)
			.setTitle(String.format(resources.getString(R.string.typy_takecare_protect_delete_title), guardObjects[position].guardObjectName))
			.setPositiveButton(resources.getString(R.string.typy_delete), object : ITYCommonDialog.OnClickListener {
				override fun onClick(dialog: ITYCommonDialog, which: Int) {
					deleteGuard(guardObjects[position].id)
				}
			})
			.setNegativeButton(resources.getString(R.string.typy_not_delete), null)
			.show()
	}

	private fun showEmptyState(show: Boolean) {
		if (show) {
			listBinding.llGuardListEmpty.visibility = View.VISIBLE
			listBinding.rvGuardList.visibility = View.GONE
		} else {
			listBinding.llGuardListEmpty.visibility = View.GONE
			listBinding.rvGuardList.visibility = View.VISIBLE
		}
	}

	/**
	 * Hiding the loading view also stops any pull-to-refresh or load-more spinner still showing.
	 */
	override fun showLoadingView(show: Boolean) {
		super.showLoadingView(show)
		if (!show) {
			if (listBinding.guardSwipeToLoadLayout.isRefreshing) {
				listBinding.guardSwipeToLoadLayout.setRefreshing(false)
			}
			if (listBinding.guardSwipeToLoadLayout.isLoadingMore) {
				listBinding.guardSwipeToLoadLayout.setLoadingMore(false)
			}
		}
	}

	private fun readIntent() {
		viewModel.parseIntent(intent)
	}

	private fun setupRecycler() {
		listBinding.rvGuardList.layoutManager = LinearLayoutManager(this)
		adapter = GuardObjectAdapter(this)
		listBinding.rvGuardList.addItemDecoration(SpaceItemDecoration(this, 16f))
		listBinding.rvGuardList.adapter = adapter
	}

	private fun setupAddGuard() {
		ViewUtils.setClickListener(listBinding.tvAddGuard) {
			addGuardClicked()
		}
	}

	private fun addGuardClicked() {
		lifecycleScope.launch {
			viewModel.loadHouseHolders(this@SmartTakeCareGuardListActivity)
		}
	}

	/**
	 * launchWhenStarted suspends each collection while the activity is below STARTED, so the view
	 * is only changed while it is visible.
	 */
	private fun observeViewModel() {
		lifecycleScope.launchWhenStarted {
			viewModel.getGuardList().collect(GuardObjectsCollector(this@SmartTakeCareGuardListActivity))
		}
		lifecycleScope.launchWhenStarted {
			viewModel.getHouseholderList().collect(HouseHolderCollector(this@SmartTakeCareGuardListActivity))
		}
		lifecycleScope.launchWhenStarted {
			// Any delete result, whatever its value, triggers a reload of the list.
			viewModel.getDeleteResult().collect(RefreshCollector(this@SmartTakeCareGuardListActivity))
		}
		lifecycleScope.launchWhenStarted {
			viewModel.getEditResult().collect(RefreshingStateCollector(this@SmartTakeCareGuardListActivity))
		}
	}

	private fun initView() {
		val toolbar = findViewById<TYCommonToolbar>(R.id.ty_toolbar_take_care_guard_list)
		toolbar.setTitle(resources.getString(R.string.typy_take_care_guard_object))
			.hideTitleDownLine()
			.addBackButton {
				finish()
			}
		toolbar.hideTitleDownLine()
		// The add button stays off until the first list emission turns it on in showGuardList.
		setAddGuardEnabled(false)
		// The swipe menu has a single delete item, so a click only needs the row position.
		listBinding.rvGuardList.setSwipeMenuItemClickListener {
			showDeleteDialog(it.position)
		}
		listBinding.rvGuardList.setSwipeMenuCreator { _, rightMenu, _ ->
			val width = resources.getDimension(R.dimen.dp_80).toInt()
			val deleteItem = SwipeMenuItem(this)
			deleteItem
				.setBackground(R.drawable.bg_guard_object_item_delete)
				.setWidth(width)
				.setText(resources.getString(R.string.ty_delete))
				.setTextColor(resources.getColor(R.color.white))
				.setTextSize(16)
				.setHeight(-1)
			rightMenu.addMenuItem(deleteItem)
		}
	}

	private fun initData() {
		lifecycleScope.launch {
			viewModel.loadGuardList()
		}
	}

	private fun setupRefresh() {
		listBinding.guardSwipeToLoadLayout.setTargetView(listBinding.rvGuardList)
		listBinding.guardSwipeToLoadLayout.setLoadMoreEnabled(true)
		// A pull reloads the list and, after 1000 ms, clears the spinners whether or not the load
		// has finished.
		listBinding.guardSwipeToLoadLayout.setOnRefreshListener {
			initData()
			lifecycleScope.launch {
				delay(1000)
				showLoadingView(false)
			}
		}
	}

	/**
	 * Null or empty ids are ignored; a finished delete comes back through getDeleteResult and
	 * reloads the list.
	 */
	private fun deleteGuard(id: String?) {
		if (!id.isNullOrEmpty()) {
			lifecycleScope.launch {
				viewModel.deleteGuard(this@SmartTakeCareGuardListActivity, id)
			}
		}
	}

	private inner class HouseHolderCollector(
		private val activity: SmartTakeCareGuardListActivity
	) : FlowCollector<ArrayList<TakeCareHouseHouseHolder>?> {
		override suspend fun emit(value: ArrayList<TakeCareHouseHouseHolder>?) {
			activity.showHouseHolderDialog(value)
		}
	}

	private inner class GuardObjectsCollector(
		private val activity: SmartTakeCareGuardListActivity
	) : FlowCollector<ArrayList<TakeCareHouseGuardObject>?> {
		override suspend fun emit(value: ArrayList<TakeCareHouseGuardObject>?) {
			activity.showGuardList(value)
		}
	}

	private inner class RefreshCollector(
		private val activity: SmartTakeCareGuardListActivity
	) : FlowCollector<Any?> {
		override suspend fun emit(value: Any?) {
			activity.initData()
		}
	}

	private inner class RefreshingStateCollector(
		private val activity: SmartTakeCareGuardListActivity
	) : FlowCollector<Boolean?> {
		override suspend fun emit(value: Boolean?) {
			// value == true makes null act like false, which stops the spinner.
			activity.listBinding.guardSwipeToLoadLayout.setRefreshing(value == true)
		}
	}

	/**
	 * Each call builds a new picker and replaces the stored reference; if the picker has no
	 * rootView, nothing is shown.
	 */
	private fun showHouseHolderDialog(data: ArrayList<TakeCareHouseHouseHolder>?) {
	  houseHolderDialog = HouseHolderDialog(this)
	  houseHolderDialog?.let { dialog ->
	    dialog.showHouseHolders(data)
	    dialog.rootView?.let { view ->
	      TYCommonDialog.Builder(this)
	        .setTitle(resources.getString(R.string.typy_takecare_select_house_holder))
	        .setPositiveButton(resources.getString(R.string.ty_confirm), object : ITYCommonDialog.OnClickListener {
	          override fun onClick(clickedDialog: ITYCommonDialog, which: Int) {
	            // The selection is read when the confirm button is clicked, not when the dialog
	            // opens, so it matches the user's final choice.
	            val selectedId = dialog.selectedId
	            assignHouseHolder(selectedId)
	          }
	        })
	        .setContentView(view)
	        .setCancelable(true)
	        .setCanceledOnTouchOutside(true)
	        .show()
	    }
	  }
	}

}
