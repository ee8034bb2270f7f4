/*
 * Shows one fragment per tab inside a container view, switching with hide and show instead of
 * replacing, so each fragment keeps its state. Tabs are keyed by the fragment's class name and
 * kept in insertion order. setupWithManager must run before tabs are added and before the view
 * reaches a window. On attach, the host hides stray visible fragments and shows the current tab in
 * one transaction. After that, each tab change commits its own switch.
 */
package com.tuya.smart.hometab

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class TYFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs),
    TabHost.OnTabChangeListener {
    private lateinit var fragmentManager: FragmentManager
    private var containerId: Int = 0
    private var attached = false
    private var tabChangeListener: OnTabChangeListener? = null
    private var currentTab: TabInfo? = null

    /**
     * The list is built as an ArrayList so tabList can cast it back to a mutable list.
     */
    private val tabs: List<TabInfo> by lazy { arrayListOf() }

    init {
        // super is used because the override below only stores an outside listener, so the host
        // stays its own listener.
        super.setOnTabChangedListener(this)
    }

    /**
     * The caller commits the returned transaction. It is the one passed in, or null, when the
     * target is already current, including when the tag is unknown and no tab is current.
     */
    private fun switchTab(tag: String?, transaction: FragmentTransaction? = null): FragmentTransaction? {
        val tab = findTab(tag)
        if (currentTab == tab) {
            return transaction
        }

        val tx = transaction ?: fragmentManager.beginTransaction()

        currentTab?.fragment?.let { detachFragment(tx, it) }

        tab?.apply {
            if (!isAttached) {
                isAttached = true
                // The first showing adds the fragment under the tab's tag, so findFragmentByTag
                // can find it later.
                tx.add(containerId, fragment, this.tag)
            } else {
                attachFragment(tx, fragment)
            }
        }

        currentTab = tab

        return tx
    }

    private fun findTab(tag: String?): TabInfo? {
        // Linear search returns the first match, so a second fragment of the same class never
        // becomes reachable.
        for (tab in tabList) {
            if (tab.tag == tag) {
                return tab
            }
        }
        return null
    }

    private fun detachFragment(transaction: FragmentTransaction, fragment: Fragment) {
        FragmentVisibility.hide(fragment)
        transaction.hide(fragment)
    }

    private fun attachFragment(transaction: FragmentTransaction, fragment: Fragment) {
        FragmentVisibility.show(fragment)
        transaction.show(fragment)
    }

    private val tabList: ArrayList<TabInfo>
        get() = tabs as ArrayList<TabInfo>


    fun addFragmentTab(tabView: View, fragment: Fragment, ) {
        val tag = fragment.javaClass.name
        val tab = TabInfo(tag, fragment)

        // Only checked once attached, since fragmentManager is then known to be set.
        if (attached) {
            // Hide a visible fragment already registered under this tag.
            val activeFragment = fragmentManager.findFragmentByTag(tag)
            if (activeFragment != null && !activeFragment.isHidden) {
                fragmentManager.beginTransaction().apply {
                    detachFragment(this, activeFragment)
                }.commit()
            }
        }

        tabList.add(tab)
        FragmentVisibility.track(fragment)

        addTab(
            newTabSpec(tag)
                .setContent(DummyContentFactory(context))
                .setIndicator(tabView)
        )
    }

    fun setupWithManager(fm: FragmentManager, containerId: Int) {
        fragmentManager = fm
        this.containerId = containerId
        // TabHost needs setup() before addTab, so this must precede addFragmentTab.
        setup()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var tx: FragmentTransaction? = null
        val tag = currentTabTag
        for (tab in tabList) {
            val fragment = fragmentManager.findFragmentByTag(tab.tag)
            if (fragment != null && !fragment.isHidden) {
                // A visible fragment already matching the current tag becomes currentTab, so
                // switchTab returns early instead of adding a duplicate.
                if (fragment.tag == tag) {
                    currentTab = tab
                } else {
                    if (tx == null) {
                        tx = fragmentManager.beginTransaction()
                    }
                    tx?.apply {
                        detachFragment(this, fragment)
                    }
                }
            }
        }
        // Set before switching so later onTabChanged calls commit their switches.
        attached = true
        tx = switchTab(tag, tx)
        tx?.apply {
            // This allows the commit after state was saved, and the switch is applied right away.
            commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached, tab changes only reach the listener; the next attach brings the
        // fragments in line with the current tag.
        attached = false
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // If this runs before attach, the tag is only recorded and onAttachedToWindow shows its
        // fragment.
        setCurrentTabByTag(state.currentTab)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.currentTab = currentTabTag
        return savedState
    }

    override fun onTabChanged(tabId: String?) {
        if (attached) {
            // A null result means nothing changed, so nothing is committed.
            switchTab(tabId)?.commit()
        }
        tabChangeListener?.onTabChanged(tabId)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        tabChangeListener = l
    }
}
