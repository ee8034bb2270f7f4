/*
 * Adapts a list of mall detail beans into a RecyclerView of TYShoppingMallDetail views. setItems
 * replaces the backing list, picks a layout manager for the host list from the item count, and
 * refreshes everything. onBindViewHolder then sizes and spaces each item view according to that
 * layout manager and the host's feature settings, binds the bean, and attaches a click handler.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.TYThemeUtil
import com.tuya.smart.uibizcomponents.shoppingmall.TYShoppingMall
import com.tuya.smart.uibizcomponents.shoppingmalldetail.TYShoppingMallDetail
import com.tuya.smart.uibizcomponents.shoppingmalldetail.bean.MallDetailDataBean
import com.tuya.smart.uibizcomponents.shoppingmalldetail.listener.OnShoppingMallItemClickListener
import com.tuya.smart.uibizcomponents.shoppingmalldetail.listener.OnShoppingMallItemExposeListener
import com.tuya.smart.uibizcomponents.shoppingmalldetail.util.RVItemExposureListener

class ShoppingMallDetailAdapter: RecyclerView.Adapter<ShoppingMallViewHolder>() {

    private var rvExposureListener: RVItemExposureListener? = null
    /**
     * Backing list for getItemCount and binding; setItems clears and refills it in place.
     */
    private var items: MutableList<MallDetailDataBean> = mutableListOf()
    private var viewCreatedCallback: ((View) -> Unit)? = null
    private var itemClickListener: OnShoppingMallItemClickListener? = null
    private var exposeListener: OnShoppingMallItemExposeListener? = null
    /**
     * Assigned from the parent in onCreateViewHolder and read later for layout managers and dp
     * conversion.
     */
    private lateinit var context: Context

    private var shoppingMall: TYShoppingMall? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingMallViewHolder {
        // The context is taken from the parent list. The callback runs once for each newly
        // created view, not on rebind.
        context = parent.context
        val view = TYShoppingMallDetail(context).also {
            viewCreatedCallback?.invoke(it)
        }
        val holder = ShoppingMallViewHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: ShoppingMallViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null argument leaves the list empty and the layout manager untouched, but the full refresh
     * still runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<MallDetailDataBean>?) {
        items.clear()
        // no exposure listener is expected to be set on this adapter
        if (rvExposureListener != null) {
            throw NullPointerException()
        }
        data?.let {
            items.addAll(it)
            updateLayoutManager(it.size)
        }
        notifyDataSetChanged()
    }

    /**
     * A three-column grid is used only for up to three items with calculateCard on; for example, 2
     * items give a grid, while 4 items, or calculateCard off, give a horizontal list.
     */
    private fun updateLayoutManager(itemCount: Int) {
        shoppingMall?.recyclerView?.apply {
            layoutManager = if (itemCount <= 3 && shoppingMall?.uiBean?.featureBean?.calculateCard == true) {
                GridLayoutManager(this@ShoppingMallDetailAdapter.context, 3)
            } else {
                LinearLayoutManager(this@ShoppingMallDetailAdapter.context, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    private fun bindItem(holder: ShoppingMallViewHolder, position: Int) {
        val layoutParams = (holder.itemView.layoutParams ?: RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)).apply {
            // The grid check must come first because GridLayoutManager is itself a
            // LinearLayoutManager and would otherwise take the fixed-width branch.
            if (shoppingMall?.recyclerView?.layoutManager is GridLayoutManager) {
                width = MATCH_PARENT
            } else if (shoppingMall?.recyclerView?.layoutManager is LinearLayoutManager){
                width = TYThemeUtil.dp2px(context, shoppingMall?.uiBean?.featureBean?.itemW ?: WRAP_CONTENT)
            }
        }
        val innerSpace = shoppingMall?.uiBean?.featureBean?.getInnerSpace(context)
        val leftSpace = shoppingMall?.uiBean?.featureBean?.getItemLeftSpace(context) ?: 0
        innerSpace?.let {
            // Each side gets half the inner space, so with an inner space of 10 px neighbouring
            // items are 5 + 5 px apart.
            val itemSpace = (innerSpace * 1.0f / 2).toInt()
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = itemSpace
                rightMargin = itemSpace
                // The first item's left margin and the last item's right margin become the edge
                // space instead; with a single item only the first branch matches, so its right
                // margin stays at half the inner space.
                when (position) {
                    0 -> {
                        leftMargin = leftSpace
                    }
                    items.size - 1 -> {
                        rightMargin = leftSpace
                    }
                }
            }
        }
        holder.itemView.layoutParams = layoutParams
        holder.bind(items[position])
        // The handler is replaced on every bind and reports the click to the tracker, then passes
        // the bound position and its bean to the click listener.
        holder.itemView.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            itemClickListener?.a(position, items[position])
        }
    }

    fun setItemClickListener(itemClickListener: OnShoppingMallItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun setViewCreatedCallback(callback: (View) -> Unit) {
        this.viewCreatedCallback = callback
    }

    fun setExposeListener(listener: OnShoppingMallItemExposeListener?) {
        this.exposeListener = listener
    }

}
