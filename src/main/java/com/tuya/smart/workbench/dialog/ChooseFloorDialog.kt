/*
 * Shows a bottom dialog where the user picks a start floor and then an end floor from a
 * five-column grid, and returns the pair through a callback. onCreateView builds the views, grid
 * and listeners, and setData then fills the tabs and the grid; setData has nothing to fill until
 * the views exist. When tab 1 is selected, a grid tap stores the start floor and moves to tab 2.
 * Later taps replace the end floor. After each tap, updateCallButton enables the call button and
 * rebuilds the "start,end" summary once both names are set. The call button passes that summary to
 * onChosen, and the cancel button calls cancel.
 */
package com.tuya.smart.workbench.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.TYTabs
import com.tuya.smart.widget.adapter.TabFragmentPagerAdapter
import com.tuya.smart.widget.common.tab.TYCommonTabs
import com.tuya.smart.widget.pager.NoScrollViewPager
import com.tuya.smart.workbench.R
import com.tuya.smart.workbench.callelevator.adapter.CallElevatorFloorListAdapter
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorItemBean
import com.tuya.smart.workbench.fragment.FloorTempFragment
import com.tuya.smart.workbench.interfaces.IDataChooseCallBack

import unnamed.DensityUtil
import unnamed.GridSpacingItemDecoration
import unnamed.FloorListMapper

/**
 * Takes a CallElevatorFloorBean as its data and reports the chosen floors as a String.
 */
class ChooseFloorDialog : AbsDialogFragment<CallElevatorFloorBean, String>() {

    private var floorAdapter: CallElevatorFloorListAdapter? = null

    private var floorData: CallElevatorFloorBean? = null

    private var rootView: View? = null

    private var viewPager: NoScrollViewPager? = null

    private var cancelButton: TextView? = null

    private var floorTabs: TYCommonTabs? = null

    private var endFloorView: TextView? = null

    private var floorList: RecyclerView? = null

    private var startFloorView: TextView? = null

    private var callButton: TextView? = null

    private var endTipView: TextView? = null

    private var doubleLayout: ConstraintLayout? = null

    private var singleLayout: ConstraintLayout? = null

    private var endFloorValueView: TextView? = null

    /**
     * Index 0 holds the start tab and index 1 the end tab; setupViewPager fills both arrays.
     */
    private val tabFragments = arrayOfNulls<Fragment>(2)

    private val tabTitles = arrayOfNulls<String>(2)

    private var callBack: IDataChooseCallBack<String>? = null

    private var floorItems: List<CallElevatorFloorItemBean>? = null

    // 1 while the start floor tab is selected, 2 for the end floor tab
    private var selectedTab = 1

    /**
     * An empty value means no floor has been picked yet, and updateCallButton tests for exactly
     * that.
     */
    private var startFloorName: String = ""

    private var endFloorName: String = ""

    private var selectionSummary: String = ""

    /**
     * Set to 70% of the screen height in onCreateView and applied in onStart. For example, a 2000
     * px screen gives 1400.
     */
    private var dialogHeight = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before content is added, so this runs before
        // inflation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogHeight = (DensityUtil.getScreenHeight(context) * 0.7).toInt()

        rootView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_choose_floor, container, false)

        initView()

        setupRecyclerView()

        setupListeners()

        return rootView
    }

    private fun initView() {
        viewPager = rootView?.findViewById(R.id.vp)
        cancelButton = rootView?.findViewById(R.id.tv_cancle)
        floorTabs = rootView?.findViewById(R.id.tabs_floor)
        endFloorView = rootView?.findViewById(R.id.tv_end_floor)
        floorList = rootView?.findViewById(R.id.rv_floor_list)
        startFloorView = rootView?.findViewById(R.id.tv_start_floor)
        callButton = rootView?.findViewById(R.id.tv_call_elevator)
        endTipView = rootView?.findViewById(R.id.tv_choose_end_tip)
        doubleLayout = rootView?.findViewById(R.id.csl_choose_double)
        singleLayout = rootView?.findViewById(R.id.csl_choose_single)
        endFloorValueView = rootView?.findViewById(R.id.tv_end_floor_value)
    }

    private fun setupRecyclerView() {
        // The grid has five columns, and the span passed to the spacing decoration below must stay
        // the same value.
        floorList?.layoutManager = GridLayoutManager(context, 5)

        floorList?.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                DensityUtil.dp2px(context, 20f),
                DensityUtil.dp2px(context, 16f),
                false
            )
        )

        // This is null when there is no context, and then every later adapter call is skipped.
        floorAdapter = context?.let { CallElevatorFloorListAdapter(it) }
        floorAdapter?.setOnItemClickListener(object : CallElevatorFloorListAdapter.OnItemClickListener {

            override fun onItemClick(floor: String) {
                // Taps are ignored until setData has supplied floor data.
                if (floorData == null) return

                // In the start tab, a tap records the start floor and then advances to the end
                // tab. The pager switch does not go through the tab click listener, so selectedTab
                // and the adapter status are updated here.
                if (selectedTab == 1) {
                    startFloorName = floor
                    startFloorView?.text = startFloorName
                    viewPager?.setCurrentItem(1, true)
                    selectedTab = 2
                    floorAdapter?.setSelectedStatus(selectedTab)
                } else {
                    // In the end tab, each tap overwrites the end floor and leaves the start floor
                    // as it was.
                    endFloorName = floor
                    endFloorView?.text = endFloorName
                }

                updateCallButton()
            }
        })

        floorList?.adapter = floorAdapter
    }

    private fun setupViewPager() {
        // Switches from the single-selection layout to the two-tab layout.
        doubleLayout?.visibility = View.VISIBLE
        singleLayout?.visibility = View.GONE

        tabTitles[0] =
            context?.resources?.getString(R.string.ty_property_elevator_from)
        tabTitles[1] =
            context?.resources?.getString(R.string.ty_property_elevator_to)

        // The pages do not hold the floors. Both tabs share the one grid, and the selected tab
        // only decides which name a tap sets.
        tabFragments[0] = FloorTempFragment()
        tabFragments[1] = FloorTempFragment()

        val adapter = TabFragmentPagerAdapter(
            childFragmentManager,
            tabTitles, tabFragments, null, null
        )

        viewPager?.adapter = adapter
        viewPager?.let { floorTabs?.setViewPager(it) }
    }

    private fun setupListeners() {
        floorTabs?.setOnItemTabClickListener(object : TYTabs.OnItemTabClickListener {
            override fun onItemTabClick(tabIndex: Int) {
                // tabIndex counts from 0, so tapping the start tab gives 1. The user can then pick
                // the start floor again, and the next grid tap moves back to tab 2.
                selectedTab = tabIndex + 1
                floorAdapter?.setSelectedStatus(selectedTab)
            }
        })

        callButton?.let {
            ViewUtils.setOnClickListener(it, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ViewTrackerAgent.onClick(v)
                    // Sends the last summary built by updateCallButton. The button stays disabled
                    // until both floors are chosen.
                    callBack?.onChosen(selectionSummary)
                }
            })
        }

        cancelButton?.let {
            ViewUtils.setOnClickListener(it, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ViewTrackerAgent.onClick(v)
                    callBack?.cancel()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()

        // Anchors the window at the bottom with full width and dialogHeight. This is applied only
        // when both the activity and its window manager are available.
        dialog!!.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable())
            val display = DisplayMetrics()

            activity?.let {
                it.windowManager?.let { windowManager ->
                    windowManager.defaultDisplay.getMetrics(display)

                    val params = window.attributes

                    params.gravity = Gravity.BOTTOM
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = dialogHeight
                    // The enter and exit animation style for the sheet.
                    params.windowAnimations = R.style.FloorDialogAnim

                    window.attributes = params
                }
            }
        }
    }

    override fun setData(data: CallElevatorFloorBean) {
        this.floorData = data

        setupViewPager()

        // Floor list shown in the grid, built from the bean's floor list by the mapper.
        floorItems = FloorListMapper.mapFloorList(data.floorList)

        // The status 1 matches the initial selectedTab, which is the start tab.
        floorAdapter?.setData(floorItems, 1)
    }

    override fun setCallBack(callBack: IDataChooseCallBack<String>?) {
        this.callBack = callBack
    }

    private fun updateCallButton() {
        if (floorData == null) return

        // TextUtils.isEmpty is true for null or empty text, so both names must be non-empty. For
        // example, "3" and "" keeps the button disabled.
        if (!TextUtils.isEmpty(startFloorName) && !TextUtils.isEmpty(endFloorName)) {
            callButton?.isEnabled = true
            // This is the string handed to onChosen, in the form "start,end", e.g. "3,12". It is
            // rebuilt only when both names are non-empty.
            selectionSummary = "$startFloorName,$endFloorName"
        } else {
            callButton?.isEnabled = false
        }
    }
}
