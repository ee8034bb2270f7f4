/*
 * Hosts a mini app's tab pages: a ViewPager2 shows one GZLInnerFragment per tab and a
 * BottomNavigationView drives it. handleIntent reads the page ids and the selected path from the
 * intent, binds this screen to MiniAppCacheManager, and sets tabCount, which sizes the pager, the
 * menu and the badge loops. Styling, selection, bar visibility, dots and badges all go through
 * TabViewModel LiveData, and observeViewModel applies them to the views. The ITabSpec methods only
 * write to the view model. cacheBundle stores the current tab and the view model state in the
 * intent, and onNewIntent either switches tab or rebuilds the pager.
 */
package com.tuya.smart.gzlminiapp.core.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tuya.android.eventbus.TuyaLiveBus
import com.tuya.smart.gzlminiapp.core.R
import com.tuya.smart.gzlminiapp.core.api.ICacheActivityBundle
import com.tuya.smart.gzlminiapp.core.api.ICacheFragmentBundle
import com.tuya.smart.gzlminiapp.core.api.tabbar.ITabSpec
import com.tuya.smart.gzlminiapp.core.event.IThemeChangeEvent
import com.tuya.smart.gzlminiapp.core.event.ThemeChangeModel
import com.tuya.smart.gzlminiapp.core.more.MiniAppMoreDialog
import com.tuya.smart.gzlminiapp.core.utils.ColorUtils
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils
import com.tuya.smart.gzlminiapp.core.utils.DrawableUtils
import com.tuya.smart.gzlminiapp.core.utils.MiniAppCacheManager
import com.tuya.smart.gzlminiapp.core.utils.PageBean
import com.tuya.smart.gzlminiapp.core.utils.PageStateHolder
import com.tuya.smart.gzlminiapp.core.view.viewmodel.TabViewModel
import com.tuya.smart.gzlminiapp.navigationbar.GZLNavigationBar

class GZLTabActivity : BaseMiniAppActivity(), ITabSpec, ICacheActivityBundle {
    private var tagName = "GZLTabActivity"
    /**
     * Filled from the "pageIds" extra. Its size becomes tabCount, and each entry is the page id of
     * the fragment at the same pager position.
     */
    private var pageIdList: ArrayList<String> = arrayListOf()
    /**
     * Tab page paths from the app's tabBar config, in config order. They are read by position
     * alongside pageIdList and appended only in handleIntent.
     */
    private var pagePathList: ArrayList<String> = arrayListOf()

    /**
     * The "pagePath" extra. It chooses the initial tab and, when non-empty, replaces the config
     * path of the currently selected tab's fragment.
     */
    private var selectedPagePath: String? = null
    private lateinit var tabViewModel: TabViewModel
    /**
     * Counts page ids, not config tabs. It fixes the adapter's item count, the number of menu
     * items added, the offscreen limit and the range of the dot and badge loops.
     */
    private var tabCount = 0

    override fun onTabsReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_miniapp)
        setupNavigationBar()
        // Must exist before handleIntent, because readIntentExtras and the tab selection both
        // write to it.
        tabViewModel = ViewModelProvider(this).get(TabViewModel::class.java)

        // On a theme change the same tabBar config is pushed again, so the tabBarConfig observer
        // re-applies colors, icons and titles.
        TuyaLiveBus.of(IThemeChangeEvent::class.java).themeChanged()
            .observe(this, Observer<ThemeChangeModel> {
                getMiniApp()?.getAppConfig()?.tabBar?.let {
                    tabViewModel.setTabBar(it)
                }
            })

        // handleIntent must run first, since setupViewPager reads tabCount and the lists it sets.
        // The observers are registered afterwards, and LiveData still hands them the latest
        // selection and config once the screen is active.
        handleIntent(intent)
        setupViewPager()
        observeViewModel()
        // The extra is cleared after use, so reusing this intent, for example through cacheBundle,
        // does not close other screens again. This screen is identified to the manager by its
        // hashCode.
        if ("closeOthers" == this.intent?.getStringExtra("closeOthers")) {
            intent.putExtra("closeOthers", "")
            MiniAppCacheManager.from(getMiniAppId(), getExtraId()).closeOthers(this.hashCode())
        }
    }

    /** The app's name as the title; the capsule's "more" opens the app's sheet, its close button ends the screen. */
    private fun setupNavigationBar() {
        val navigationBar = findViewById<GZLNavigationBar>(R.id.gzlToolbar)
        navigationBar.setTitle(DebugUtils.getAppName(getMiniApp()), null)
        navigationBar.initStyle()
        navigationBar.setOnBackClickListener { onBackPressed() }
        navigationBar.setOnMoreClickListener {
            MiniAppMoreDialog(this, getMiniApp(), getMiniApp()?.getDeviceId()).show()
        }
        navigationBar.setOnCloseClickListener { finish() }
    }

    /**
     * The initial tab is the config entry whose pagePath equals the resolved "pagePath" extra; for
     * paths [a, b, c] and a match on b, the index is 1. A "tabSelectedIndex" extra, which
     * cacheBundle writes, overrides that index. When the tab bar list is null, the index falls
     * back to 0.
     */
    private fun handleIntent(intent: Intent) {
        readIntentExtras(intent)
        val miniApp = getMiniApp()
        var currentItem = miniApp?.getAppConfig()?.tabBar?.list?.find {
            it.pagePath == PagePathResolver.resolve(selectedPagePath)
        }
        val index = miniApp?.getAppConfig()?.tabBar?.list?.indexOf(currentItem) ?: 0
        tabViewModel.selectTab(intent.getIntExtra("tabSelectedIndex", index))

        getMiniApp()?.getAppConfig()?.let { config ->
            config.tabBar?.list?.let { list ->
                list.forEach {
                    pagePathList.add(it.pagePath)
                }
            }
        }
        // cache key: mini app id + tab marker + all tab page paths
        val root = getMiniAppId() + TAB_CACHE_PRE + pagePathList

        tabCount = pageIdList.size
        val manager = MiniAppCacheManager.from(getMiniAppId(), getExtraId())

        // root is built from the ArrayList's toString. For app id x with paths a and b it is
        // "x/home_tab/[a, b]". The binding is undone in onDestroy.
        manager.bind(
            pageIdList,
            root,
            this
        )

        // Earlier view model state is restored only when a holder exists for this app and extra id
        // and that holder has a bundle.
        PageStateHolder.find(getMiniAppId(), getExtraId())?.let { holder ->
            holder.stateBundle()?.let { tabViewModel.restoreState(it) }
        }
    }

    private fun readIntentExtras(intent: Intent) {
        // A missing extra makes the cast throw, and the catch turns that into an empty list.
        // tabCount is then 0, so the pager has no pages and the bar is hidden.
        pageIdList = try {
            intent.getStringArrayListExtra("pageIds") as ArrayList<String>
        } catch (e: Exception) {
            ArrayList()
        }
        selectedPagePath = intent.getStringExtra("pagePath")
        // Setting the config here lets the tabBarConfig observer style the bar once it is
        // registered.
        getMiniApp()?.getAppConfig()?.tabBar?.let { tabViewModel.setTabBar(it) }
    }

    private fun setupViewPager() {

        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // Swiping is off, so pages change only through the bottom bar or the view model's
        // selection.
        pager.isUserInputEnabled = false
        // Keeps every other tab alive: 4 tabs give a limit of 3. The floor of 1 is needed because
        // ViewPager2 throws for a limit of 0, which 0 or 1 tabs would otherwise produce.
        pager.offscreenPageLimit = maxOf(1, tabCount - 1)
        pager.adapter = object : FragmentStateAdapter(this@GZLTabActivity) {
            override fun getItemCount() = this@GZLTabActivity.tabCount

            override fun createFragment(position: Int): Fragment {

                // getOrNull gives a null id or path when a list is shorter than tabCount.
                val pageId = this@GZLTabActivity.pageIdList.getOrNull(position)
                val pagePath = this@GZLTabActivity.pagePathList.getOrNull(position)
                // For example, with tab 1 selected and "pagePath" set to a deeper path of that
                // tab, fragment 1 opens that path and the other fragments open their config paths.
                val actualPagePath = if (position == this@GZLTabActivity.tabViewModel.currentTabIndex()
                    && !TextUtils.isEmpty(this@GZLTabActivity.selectedPagePath)
                ) {
                    this@GZLTabActivity.selectedPagePath
                } else {
                    pagePath
                }
                val fragment = GZLInnerFragment()
                fragment.arguments = PageFragmentArguments.createArguments(
                    this@GZLTabActivity.getMiniAppId(),
                    this@GZLTabActivity.getExtraId(),
                    pageId,
                    actualPagePath
                )
                return fragment
            }
        }

        // Jumps straight to the selected tab, without a scroll animation.
        pager.setCurrentItem(tabViewModel.currentTabIndex(), false)

        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
        // A bar with zero or one tab is hidden.
        bottomNav.visibility = if (tabCount <= 1) View.GONE else View.VISIBLE
        // Items are added only up to tabCount, so a rebuild for a new intent keeps the items
        // (with their titles and icons) that the bar already has.
        findViewById<BottomNavigationView>(R.id.bottom_nav).let { b ->
            for (i in b.menu.size() until tabCount) {
                b.menu.add("")
            }
        }

        // Removes the bar's tint so the icons from DrawableUtils keep their own colors.
        bottomNav.itemIconTintList = null

        // The app's onTabSelected is called only when the tapped tab differs from the shown page,
        // so tapping the current tab again sends nothing. Returning false stops the bar from
        // checking the item by itself; the selectedIndex observer does that after selectTab.
        bottomNav.setOnNavigationItemSelectedListener {
            // The tapped item's position in the menu is used as both the pager index and the list
            // index.
            val index = bottomNav.menu.children.indexOf(it)
            if (pager.currentItem != index) {
                getMiniApp()?.onTabSelected(
                    this@GZLTabActivity.pageIdList[index],
                    this@GZLTabActivity.pagePathList[index]
                )
            }
            tabViewModel.selectTab(index)
            pager.setCurrentItem(index, false)
            false
        }

    }

    private fun observeViewModel() {

        // Runs for every config update, including a theme change. The colors become a state list,
        // so checked items use selectedColor and the others use color.
        tabViewModel.tabBarConfig().observe(this, Observer { config ->
            val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
            bottomNav.setBackgroundColor(ColorUtils.parseColor(config.backgroundColor))
            val colors =
                ColorUtils.stateColorList(
                    ColorUtils.parseColor(config.color),
                    ColorUtils.parseColor(config.selectedColor)
                )

            bottomNav.itemTextColor = colors
            val size = findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size()
            for (i in 0 until size) {
                val menuItem = bottomNav.menu.getItem(i)
                // MenuItem icon tint setters exist only from API 26. On older versions the
                // bar-wide null tint set earlier still applies.
                if (Build.VERSION.SDK_INT >= 26) {
                    menuItem.iconTintList = null
                    menuItem.iconTintMode = null
                }
                config.list?.get(i)?.let { item ->
                    menuItem.icon = DrawableUtils.createIcon(
                        this@GZLTabActivity,
                        item.iconPath,
                        item.selectedIconPath,
                        getMiniApp()
                    )
                    menuItem.title = item.getText(getMiniApp())
                }
            }
            // The config's index is checked and shown. An out-of-range index throws from getItem,
            // is caught and printed, and the pager is not moved.
            val index = config.index
            try {
                val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
                val menuItem = bottomNav.menu.getItem(index)
                menuItem.isChecked = true
                val pager = findViewById<ViewPager2>(R.id.viewPager)
                pager.setCurrentItem(index, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Keeps the checked item and the pager page in step with the view model. An index outside
        // the menu is caught and printed.
        tabViewModel.selectedIndex().observe(this, Observer {
            try {
                val menuItem = findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(it)
                menuItem.isChecked = true
                findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // To show the bar, the slide-in animation runs and VISIBLE is set when it ends;
        // bringToFront keeps the bar drawn above the pager. To hide it, the slide-out starts and
        // GONE is set at once.
        tabViewModel.barVisible().observe(this, Observer {
            if (it) {
                if (tabViewModel.isAnimated()) {
                    val visiAnim =
                        AnimationUtils.loadAnimation(this, R.anim.gzl_miniapp_translate_bottom_in)
                    visiAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            findViewById<BottomNavigationView>(R.id.bottom_nav).visibility =
                                View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationStart(animation: Animation) {}
                    })
                    findViewById<BottomNavigationView>(R.id.bottom_nav).startAnimation(visiAnim)
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
                }
                findViewById<BottomNavigationView>(R.id.bottom_nav).bringToFront()
            } else {
                if (tabViewModel.isAnimated()) {
                    val goneAnim = AnimationUtils.loadAnimation(
                        this@GZLTabActivity,
                        R.anim.gzl_miniapp_translate_bottom_out
                    )
                    findViewById<BottomNavigationView>(R.id.bottom_nav).startAnimation(goneAnim)
                }
                findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.GONE
            }
        })


        // Keys are tab indexes as strings. Only each item view's last child is checked for the dot
        // tag, so an added dot, which becomes the last child, is never added twice. A dot is
        // removed only while it is still last. For the map {"1": …} only tab 1 gets a dot.
        tabViewModel.dotMap().observe(this, Observer { result ->
            val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
            val menuView = bottomNav.getChildAt(0) as BottomNavigationMenuView

            for (i in 0 until tabCount) {
                try {
                    val tab = menuView.getChildAt(i) as BottomNavigationItemView
                    val childCount = tab.childCount
                    val badge: View = tab.getChildAt(childCount - 1)

                    if (result.containsKey(i.toString())) {
                        if (TAB_DOT_FLAG != badge.tag) {
                            val view =
                                LayoutInflater.from(this@GZLTabActivity)
                                    .inflate(
                                        R.layout.gzl_layout_badge_dot_view,
                                        menuView,
                                        false
                                    )
                            view.tag = TAB_DOT_FLAG
                            tab.addView(view)
                        }
                    } else {
                        if (TAB_DOT_FLAG == badge.tag) {
                            tab.removeView(badge)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // An existing badge is reused by updating its TextView; otherwise a badge layout is
        // inflated, tagged and appended. A tab missing from the map loses its badge only if the
        // badge is the last child.
        tabViewModel.badgeMap().observe(this, Observer { result ->

            val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
            val menuView = bottomNav.getChildAt(0) as BottomNavigationMenuView

            for (i in 0 until tabCount) {
                try {
                    val tab = menuView.getChildAt(i) as BottomNavigationItemView
                    val childCount = tab.childCount
                    val badge: View = tab.getChildAt(childCount - 1)
                    if (result.containsKey(i.toString())) {
                        var badgeView: TextView? = null
                        if (TAB_BADGE_FLAG != badge.tag) {
                            val badgeParentView =
                                LayoutInflater.from(this@GZLTabActivity)
                                    .inflate(
                                        R.layout.gzl_layout_badge_view,
                                        menuView,
                                        false
                                    )
                            badgeParentView.tag = TAB_BADGE_FLAG
                            tab.addView(badgeParentView)
                            badgeView = badgeParentView.findViewById(R.id.tv_badge)

                        } else {
                            badgeView = badge.findViewById(R.id.tv_badge)
                        }
                        // long badge texts are shown as an ellipsis
                        if (result[i.toString()]?.length!! >= 4) {
                            badgeView?.text = "..."
                        } else {
                            val content = result[i.toString()];
                            badgeView?.text = content
                        }

                    } else {
                        if (TAB_BADGE_FLAG == badge.tag) {
                            tab.removeView(badge)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun getPageName(): String = "GZLTabActivity"

    /**
     * Every fragment in the fragment manager is cast to ICacheFragmentBundle. A fragment that does
     * not implement it makes the cast throw.
     */
    override fun getPages(): List<PageBean> =
        supportFragmentManager.fragments.map {
            (it as ICacheFragmentBundle).let { fragment ->
                return@map PageBean(
                    fragment.getPageId(),
                    fragment.getPagePath(),
                    fragment.getPageParams(),
                    fragment.getCacheBundle()
                )
            }
        }

    override fun setTabBarHidden(animation: Boolean?) {
        // A null animation flag means no animation.
        tabViewModel.setTabBarVisible(false, animation ?: false)
    }

    override fun setTabBarVisible(animation: Boolean?) {
        tabViewModel.setTabBarVisible(true, animation ?: false)
    }

    /**
     * Shows the dot and clears the badge for the same tab, so the two are not shown together.
     */
    override fun updateTabDot(index: Int?) {
        tabViewModel.showDot(index)
        tabViewModel.clearBadge(index)
    }

    override fun hideTabDot(index: Int?) {
        tabViewModel.hideDot(index)
    }

    override fun showTabDot(index: Int?, text: String?) {
        // The text argument is not used; only the dot is shown.
        tabViewModel.showDot(index)
    }

    override fun setTabBadge(index: Int?, text: String?) {
        // Hiding the dot first makes the badge replace any dot on that tab.
        tabViewModel.hideDot(index)
        tabViewModel.setBadge(index, text)
    }

    override fun setTabItem(
        index: Int?,
        text: String?,
        iconPath: String?,
        selectedIconPath: String?,
    ) {
        tabViewModel.setTabItem(
            index,
            text,
            iconPath,
            selectedIconPath
        )
    }

    override fun setTabBarStyle(
        color: String?,
        selectedColor: String?,
        backgroundColor: String?,
        borderStyle: String?,
    ) {
        tabViewModel.setTabBarColors(color, selectedColor, backgroundColor, borderStyle)
    }

    fun getCurrentTabIndex(): Int {
        // Reads the pager's page, not the view model, and gives 0 when the pager view is not
        // found.
        return findViewById<ViewPager2>(R.id.viewPager)?.currentItem ?: 0
    }

    fun getPageIdItems(): ArrayList<String> {
        // Returns the activity's own list, so a caller's edits change what the adapter and the
        // listener read.
        return pageIdList
    }

    fun getPagePathItems(): ArrayList<String> {
        return pagePathList
    }

    fun scheduleLayoutRefresh() {
        // The container is laid out again 500 ms later, once pending view changes have had time to
        // apply.
        findViewById<LinearLayout>(R.id.layout_conatiner).postDelayed({
            findViewById<LinearLayout>(R.id.layout_conatiner).requestLayout()
        }, 500)
    }

    override fun setMiniAppId(miniAppId: String?) {
        // Only GZLInnerFragment pages get the new id; other fragments are skipped.
        supportFragmentManager.fragments.forEach {
            if (it is GZLInnerFragment) {
                it.setMiniAppId(miniAppId)
            }
        }
    }

    /**
     * The intent is the store. The next handleIntent on it reads "tabSelectedIndex", and the view
     * model state goes into the same extras.
     */
    override fun cacheBundle(): Bundle? {
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        intent.putExtra("tabSelectedIndex", pager.currentItem)
        intent.putExtras(tabViewModel.saveState())
        return intent.extras
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the bind made in handleIntent.
        MiniAppCacheManager.from(getMiniAppId(), getExtraId()).unbind(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With "switchTab", only the selection changes. The path is looked up in pagePathList, and
        // a missing path (-1) or one beyond tabCount is ignored. Otherwise the extras are read
        // again and the pager gets a new adapter, while pagePathList and the menu items already
        // present are kept.
        if (intent.hasExtra("switchTab")) {
            val switchTab = intent.getStringExtra("pagePath")
            val switchTabIndex = pagePathList.indexOf(switchTab)
            if (switchTabIndex > -1 && switchTabIndex < tabCount) {
                tabViewModel.selectTab(switchTabIndex)
            }
        } else {
            readIntentExtras(intent)
            tabCount = pageIdList.size
            setupViewPager()
        }
    }

    /**
     * TAB_CACHE_PRE marks the cache key built in handleIntent. The two flags are view tags that
     * tell the dot and badge views apart from a tab's other children.
     */
    private companion object {
        const val TAB_CACHE_PRE = "/home_tab/"
        const val TAB_BADGE_FLAG = "MiniAppTabBadgeView"
        const val TAB_DOT_FLAG = "MiniAppTabDotView"
    }
}
