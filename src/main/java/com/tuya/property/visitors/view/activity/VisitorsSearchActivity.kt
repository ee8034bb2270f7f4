/*
 * Hosts a visitor screen for one block: three status tabs of visitor lists, a collapsible search
 * box, and a data board with visitor counts. onCreate must run its steps in order: the SDK event
 * bus registration, the toolbar, reading blockId, the pager, the search view, the board lookup,
 * and finally the statistics observer with its first load. The search text goes through a validity
 * check into a separate result VisitorListFragment. That fragment is added when the search view
 * starts expanding and removed when collapsing ends. While the activity is registered on the event
 * bus, onEvent reloads the statistics.
 */
package com.tuya.property.visitors.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean
import com.tuya.property.visitors.api.VisitorsApiConstants
import com.tuya.property.visitors.view.AnimRes
import com.tuya.property.visitors.view.ColorRes
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.StringRes
import com.tuya.property.visitors.view.fragment.VisitorListFragment
import com.tuya.property.visitors.view.model.VisitorsShowModel
import com.tuya.property.visitors.view.view.ShowDataBordView
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.ScrollViewPager
import com.tuya.smart.uispecs.component.SearchViewLayout3
import com.tuya.smart.uispecs.component.tab.PagerTab
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.StatusBarUtil
import com.tuya.smart.utils.StringUtils
import com.tuya.smart.widget.adapter.TabFragmentPagerAdapter
import com.syteno.stencil.base.activity.BaseStencilActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.NavigationBuilder
import unnamed.PanelIcon
import unnamed.Router
import unnamed.ToastBuilder
import unnamed.replaceSpace

class VisitorsSearchActivity : BaseStencilActivity() {
    private var searchViewLayout: SearchViewLayout3? = null
    private var searchResultContainer: FrameLayout? = null
    private var visitorListFragment: VisitorListFragment? = null
    private lateinit var tvVisitorInput: TextView
    private var showDataBoard: ShowDataBordView? = null
    private lateinit var mViewModel: VisitorsShowModel
    /**
     * Stays empty until initData reads the "block_id" extra. The same value then goes to the
     * statistics load, every VisitorListFragment and the visitor-input navigation.
     */
    private var blockId = ""

    private fun initData() {
        mViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(VisitorsShowModel::class.java)
        // A missing extra becomes an empty string, so later code never receives null.
        blockId = intent.getStringExtra("block_id") ?: ""
        if (StringUtils.isEmpty(blockId)) {
            ToastBuilder.create(this).setMessage("No Community Id").show()
            // finish() does not end onCreate. The remaining setup steps still run after initData
            // returns, with blockId empty.
            finish()
        }
    }

    private fun loadStatistics() {
        mViewModel.loadStatistics(blockId)
    }

    private fun observeStatistics() {
        // If getStatistics returns null, nothing is observed. The observer is bound to this
        // activity's lifecycle, so the board is only updated while the activity is active. The
        // board receives the total, not-arrived and arrived counts, in that order.
        mViewModel.getStatistics()?.observe(this, Observer<TuyaPropertyVisitorStatisticsBean> {
            showDataBoard?.setData(
                it.totalNum, it.unArrivedNum, it.arrivedNum
            )
        })
        // The first load starts only after the observer is attached, so its result reaches the
        // board.
        loadStatistics()
    }

    override fun getPageName(): String {
        return TAG
    }

    private fun containsChinese(startKey: String): Boolean {
        // Matches any single character from U+4E00 to U+9FA5, the common CJK ideograph range. The
        // pattern is compiled again on every call.
        val p: Pattern = Pattern.compile("[\u4e00-\u9fa5]")
        val m: Matcher = p.matcher(startKey)
        return if (m.find()) {
            true
        } else false
    }

    private fun isLengthEnough(searchKeyword: String): Boolean {
        // For example, "abc" passes and "ab" fails.
        return searchKeyword.length >= 3
    }

    // A keyword starting with a Chinese character is searched at once; others need at least three characters.
    private fun isSearchKeywordValid(searchKeyword: String): Boolean {
        // searchKeyword[0] throws on an empty string, so callers must check for emptiness first,
        // as afterTextChanged does. For example, "王" alone is valid and "ab" is not.
        return containsChinese(searchKeyword[0].toString()) || isLengthEnough(searchKeyword)
    }

    override fun initToolbar() {
        super.initToolbar()
        StatusBarUtil.setStatusBarColor(this, resources.getColor(ColorRes.white_90), true, true)
        setTitle(StringRes.ty_property_visitor_manager)
        setToolBarColor(this.resources.getColor(ColorRes.black))
        setDisplayHomeAsUpEnabled(PanelIcon.BACK.resId, null)
        hideTitleBarLine()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initToolbar must come before initSearchView, which attaches mToolBar. initData must come
        // before initViewPager so the pages get blockId. initShowDataBoard must come before
        // observeStatistics, otherwise showDataBoard would still be null and updates would be
        // skipped.
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_visitors_search)
        TuyaSdk.getEventBus().register(this)
        initToolbar()
        initData()
        initViewPager()
        initSearchView()
        initShowDataBoard()
        observeStatistics()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the destroyed activity no longer receives
        // events.
        TuyaSdk.getEventBus().unregister(this)
    }

    fun onEvent(
        event: VisitorsApiConstants
    ) {
        // Every VisitorsApiConstants event triggers a full reload, whatever its value.
        loadStatistics()
    }

    fun initSearchView() {
        searchResultContainer = findViewById(IdRes.fl_visitor_search_result)

        searchViewLayout = findViewById(IdRes.search_view_container)
        searchViewLayout?.attachToolbar(mToolBar)
        searchViewLayout?.setHint(resources.getString(StringRes.ty_property_visitor_input_visitor_name_search))
        searchViewLayout?.setSearchBoxListener(object : SearchViewLayout3.SearchBoxListener {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val searchKey = editable.toString().replaceSpace()

                // An empty key or one like "ab" clears the results. A key like "abc" or "李" starts
                // a search with loadVisitors(false, key).
                if (searchKey.isNotEmpty() && isSearchKeywordValid(searchKey)) {
                    visitorListFragment?.loadVisitors(false, searchKey)
                } else {
                    // Clearing shows an empty list directly instead of calling the loader.
                    visitorListFragment?.showVisitors(arrayListOf())
                }
            }
        })
        // This path passes the key straight to loadVisitors, without isSearchKeywordValid or the
        // space removal, so short keys are searched here too.
        searchViewLayout?.setSearchListener(SearchViewLayout3.SearchListener { searchKey ->
            visitorListFragment?.loadVisitors(false, searchKey)
        })
        // Adding at expand start and removing at collapse end keeps the result fragment visible
        // for the whole animation.
        searchViewLayout?.setOnToggleAnimationListener(object :
            SearchViewLayout3.OnToggleAnimationListener {
            override fun onAnimationStart(expanding: Boolean) {
                if (expanding) {
                    showResultFragment()
                }
            }

            override fun onAnimationEnd(expanded: Boolean) {
                if (!expanded) {
                    hideResultFragment()
                }
            }

        })
    }

    private fun hideResultFragment() {
        // Does nothing until a result fragment has been created. The field keeps its reference
        // after removal, so showResultFragment reuses the same instance.
        visitorListFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
            searchResultContainer?.visibility = View.GONE
        }
    }

    private fun initShowDataBoard() {
        showDataBoard = findViewById(IdRes.search_sdbv)

    }

    private fun showResultFragment() {
        // Unlike the pager pages, the result fragment is created without a status, so it searches
        // across all statuses.
        val fragment = visitorListFragment ?: VisitorListFragment.newInstance(blockId)
        fragment?.run {
            visitorListFragment = this
            searchResultContainer?.visibility = View.VISIBLE

            // replace swaps out whatever the result container holds, using the fade animations for
            // entry and exit.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    AnimRes.uispecs_fade_in_object_animator,
                    AnimRes.uispecs_fade_out_object_animator
                )
                .replace(IdRes.fl_visitor_search_result, this)
                .commit()
        }
    }

    fun initViewPager() {

        // Status codes are paired with titles and fragments by index: 0 is not visited, 1 is
        // visited, 2 is missed date.
        val visitorStatusArray = intArrayOf(
            0,
            1,
            2
        )

        val titles = arrayOf(
            resources.getString(StringRes.ty_property_no_visited),
            resources.getString(StringRes.ty_property_have_visited),
            resources.getString(StringRes.ty_property_miss_date)
        )
        // The size 3 must equal the lengths of visitorStatusArray and titles, or the loop reads
        // past an array end.
        val fragments = arrayOfNulls<Fragment>(3)
        for (i in fragments.indices) {
            fragments[i] = VisitorListFragment.newInstance(blockId, visitorStatusArray[i])
        }
        val pagerAdapter = TabFragmentPagerAdapter(
            supportFragmentManager, titles, fragments, null, null
        )
        val viewPager: ScrollViewPager = findViewById(IdRes.viewpager_scroll)
        val tab: PagerTab = findViewById(IdRes.pagertab_scroll)
        viewPager.adapter = pagerAdapter
        tab.setViewPager(viewPager)
        // Tab taps are ignored by the shared listener, so switching pages is left to the pager and
        // tab strip themselves.
        tab.setOnItemTabClickListener(TabClickListener)

        tvVisitorInput = findViewById(IdRes.tv_visitor_input)

        ViewUtils.setOnClickListener(
            tvVisitorInput, View.OnClickListener { view ->
                ViewTrackerAgent.onClick(view)
                // Inside this lambda, this refers to the activity. The current blockId is
                // forwarded so the input screen works on the same block.
                Router.navigate(NavigationBuilder(this, "visitor_input").apply {
                    extras = Bundle().apply {
                        putString("block_id", blockId)
                    }
                })
            }
        )
    }

    companion object {
        private val TAG = VisitorsSearchActivity::class.java.simpleName

        fun createIntent(activity: Context): Intent {
            // Adds no "block_id" extra. Callers must add one, or initData shows a toast and
            // finishes the activity.
            val intent = Intent(activity, VisitorsSearchActivity::class.java)
            return intent
        }
    }

    override fun isAdaptTheme(): Boolean {
        return false
    }

    override fun isUseCustomTheme(): Boolean {
        return true
    }
}
