/*
 * onCreate nests a content binding inside the screen binding and reads block_id. It then wires two
 * lists, each with its own KeyAdapter, and requests page 1. Later pages come from the default
 * list's load-more callback through loadKeys, which the loading flag keeps to one request at a
 * time. Search results go to a separate adapter, so the loaded pages survive a search and come
 * back on cancel. All requests go through the presenter, which is released in onDestroy.
 */
package com.tuya.smart.workbench.electronickey.activiry

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.community.base.mvvm.MvvmActivity
import com.tuya.recyclerview.SmartRecyclerView
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.searchview.api.OnSearchListener
import com.tuya.smart.workbench.R
import com.tuya.smart.workbench.domain.bean.ElectronicKeyItemBean
import com.tuya.smart.workbench.domain.bean.ElectronicKeyListBean
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback
import unnamed.ElectronicKeyBinding
import unnamed.ElectronicKeyContentBinding
import unnamed.ElectronicKeyItemBinding
import unnamed.ElectronicKeyPresenter
import unnamed.ElectronicKeyRepositoryImpl

/**
 * The doors of the project (block_id) that the electronic key opens: a paged list, a search by
 * name (3 to 30 characters as typed, any length on the search key), and Open on each door.
 */
class ElectronicKeyActivity : MvvmActivity() {
    private lateinit var binding: ElectronicKeyBinding
    private lateinit var contentBinding: ElectronicKeyContentBinding
    /**
     * Created with the activity object itself, before onCreate, and destroyed in onDestroy.
     */
    private val presenter = ElectronicKeyPresenter(ElectronicKeyRepositoryImpl())
    /**
     * Holds every page loaded so far. Cancelling a search shows this list again, or its empty
     * layout if the list holds nothing.
     */
    private val defaultAdapter = KeyAdapter()
    private val searchAdapter = KeyAdapter()
    /**
     * Stays empty if the intent carries no block_id, and that empty string is then sent with every
     * query.
     */
    private var blockId = ""
    /**
     * The last page that loaded successfully. It only moves in onSuccess, so after a failed
     * load-more the next attempt asks for the same page again.
     */
    private var pageNo = 1
    /**
     * True from the start of a page request until either callback runs. Only load-more checks it;
     * search requests ignore it.
     */
    private var loading = false

    override fun getPageName(): String = "ElectronicKeyActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ElectronicKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentBinding = ElectronicKeyContentBinding.inflate(layoutInflater)
        // Height 0 with weight 1 lets the content take whatever height the root layout has left
        // after its other children.
        binding.getRootLayout().addView(
            contentBinding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        blockId = intent.getStringExtra("block_id") ?: ""

        binding.toolbar.setTitle(getString(R.string.ty_property_electronic_key))
            .addBackButton(View.OnClickListener { view ->
                ViewTrackerAgent.onClick(view)
                finish()
            })
        contentBinding.defaultList.layoutManager = LinearLayoutManager(this)
        contentBinding.searchResultList.layoutManager = LinearLayoutManager(this)
        contentBinding.defaultList.adapter = defaultAdapter
        contentBinding.searchResultList.adapter = searchAdapter
        // Load-more stays off until a page reports more data, and the search list never turns it
        // on.
        contentBinding.defaultList.setHasMore(false)
        contentBinding.searchResultList.setHasMore(false)
        contentBinding.defaultList.setOnLoadMoreListener(object : SmartRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                if (loading) return
                loadKeys(pageNo + 1)
            }
        })

        binding.searchView.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Searches on every edit while the text is 3 to 30 characters long: "ab" sends
                // nothing, while "abc" and "abcd" each send a query.
                if (s.length in 3..30) search(s.toString())
            }
        })
        binding.searchView.setOnSearchListener(object : OnSearchListener {
            override fun onSearch(content: String) {
                search(content)
            }
        })
        binding.searchView.setCancelClickListener(View.OnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            // Hides both search views whatever the last search showed, then picks the default list
            // or its empty layout from what has been loaded.
            contentBinding.searchEmptyLayout.visibility = View.GONE
            contentBinding.searchResultList.visibility = View.GONE
            showDefaultList(defaultAdapter.data.isEmpty())
        })

        // Only the first load shows the loading view; load-more does not, though both callbacks
        // hide it.
        showLoadingView(true)
        loadKeys(1)
    }

    private fun loadKeys(page: Int) {
        loading = true
        // Empty content asks for the unfiltered list.
        presenter.queryKeyList(blockId, "", page, PAGE_SIZE, object : IWorkBenchResultCallback<ElectronicKeyListBean?> {
            override fun onSuccess(result: ElectronicKeyListBean?) {
                loading = false
                showLoadingView(false)
                // A null result or null data is treated as zero keys.
                val keys = result?.data.orEmpty()
                pageNo = page
                // Page 1 replaces the list and later pages append. For example, 20 keys on page 1
                // plus 20 on page 2 gives 40 rows.
                if (page == 1) defaultAdapter.data.clear()
                defaultAdapter.data.addAll(keys)
                defaultAdapter.notifyDataSetChanged()
                // Load-more stays on only when the result says isHasMore is true; a null result
                // turns it off.
                contentBinding.defaultList.setHasMore(result?.isHasMore == true)
                showDefaultList(defaultAdapter.data.isEmpty())
            }

            // Keeps the rows already loaded and leaves pageNo unchanged.
            override fun onError(errorCode: String?, errorMessage: String?) {
                loading = false
                showLoadingView(false)
                showToastView(errorMessage)
                showDefaultList(defaultAdapter.data.isEmpty())
            }
        })
    }

    private fun search(content: String) {
        // A search always asks for the first page of PAGE_SIZE keys, and there is no load-more for
        // its results.
        presenter.queryKeyList(blockId, content, 1, PAGE_SIZE, object : IWorkBenchResultCallback<ElectronicKeyListBean?> {
            override fun onSuccess(result: ElectronicKeyListBean?) {
                val keys = result?.data.orEmpty()
                // The default list and its empty layout are hidden even when the search finds
                // nothing; only cancel brings them back.
                contentBinding.defaultList.visibility = View.GONE
                contentBinding.defaultEmptyLayout.visibility = View.GONE
                searchAdapter.data.clear()
                searchAdapter.data.addAll(keys)
                searchAdapter.notifyDataSetChanged()
                contentBinding.searchResultList.visibility = if (keys.isEmpty()) View.GONE else View.VISIBLE
                contentBinding.searchEmptyLayout.visibility = if (keys.isEmpty()) View.VISIBLE else View.GONE
                // The tip is the no-result text followed by an opening quote and the query, with
                // the closing mark in a separate view. It is set on every success but sits inside
                // the empty layout, so it shows only when nothing matched.
                contentBinding.searchTipText.text =
                    getString(R.string.ty_property_no_search_reasult) + "\u201c" + content
                contentBinding.marksText.text = "\u201d"
            }

            // A failed search leaves whatever the screen showed before and only shows a toast.
            override fun onError(errorCode: String?, errorMessage: String?) {
                showToastView(errorMessage)
            }
        })
    }

    /** true shows the empty layout instead of the list. */
    private fun showDefaultList(empty: Boolean) {
        contentBinding.defaultEmptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        contentBinding.defaultList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun openDoor(key: ElectronicKeyItemBean) {
        // An offline door is not asked to open.
        if (!key.isOnline) {
            showAlarmView(getString(R.string.ty_property_device_offline))
            return
        }
        showLoadingView(true)
        // The loading view stays up until either callback runs.
        presenter.fetchAccessStatus(blockId, key.accessId, object : IWorkBenchResultCallback<String> {
            override fun onSuccess(result: String?) {
                showLoadingView(false)
                showSuccessView(getString(R.string.ty_property_electronic_key_opened))
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                showLoadingView(false)
                // Falls back to the generic failure text when the error has no message.
                showAlarmView(errorMessage ?: getString(R.string.ty_property_electronic_key_failure))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * An inner class, so a row's Open button can call the activity's openDoor.
     */
    private inner class KeyAdapter : RecyclerView.Adapter<KeyAdapter.KeyHolder>() {
        /**
         * Owners change this list directly and then call notifyDataSetChanged themselves.
         */
        val data: MutableList<ElectronicKeyItemBean> = ArrayList()

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyHolder {
            return KeyHolder(ElectronicKeyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: KeyHolder, position: Int) {
            val key = data[position]
            holder.binding.keyName.text = key.accessName
            // The listener captures the key bound at this position, so a tap opens the door shown
            // in that row.
            ViewUtils.setOnClickListener(holder.binding.openDoor) { view ->
                ViewTrackerAgent.onClick(view)
                openDoor(key)
            }
        }

        inner class KeyHolder(val binding: ElectronicKeyItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Used both for load-more pages and for search results.
         */
        private const val PAGE_SIZE = 20
    }
}
