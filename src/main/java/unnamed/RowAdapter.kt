package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent

/**
 * Rows of one layout over a list: the subclass finds a row's views and fills them; a tap on a row
 * is tracked and handed to onRowClick.
 */
abstract class RowAdapter<T, VH : RecyclerView.ViewHolder>(
    protected val context: Context,
    private val layoutId: Int
) : RecyclerView.Adapter<VH>() {

    private var rows: List<T> = emptyList()

    protected fun setRows(list: List<T>) {
        rows = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = View.inflate(context, layoutId, null)
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return createHolder(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = rows[position]
        bind(holder, row)
        holder.itemView.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            onRowClick(row, position)
        }
    }

    protected abstract fun createHolder(itemView: View): VH

    protected abstract fun bind(holder: VH, row: T)

    protected abstract fun onRowClick(row: T, position: Int)
}
