/*
 * Shows a list of HomeDeviceFunctionDataBean items in a RecyclerView, building a new
 * TYHomeDeviceFunction view for each row holder. Callers supply the list, a click listener and a
 * typeface. The listener and typeface are read only when a row is bound, so changing them affects
 * only rows bound afterwards.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tuya.smart.uibizcomponents.homedevicefunction.TYHomeDeviceFunction
import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.tuya.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener

class DeviceFunctionAdapter(private val context: Context) : RecyclerView.Adapter<HomeDeviceFunctionViewHolder>() {

    private var functionList = mutableListOf<HomeDeviceFunctionDataBean>()
    private var clickListener: OnDeviceFunctionClickListener? = null
    private var typeface: Typeface? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setFunctionList(list: List<HomeDeviceFunctionDataBean>?) {
        // The adapter keeps its own copy of the items, and a null list leaves it empty.
        functionList.clear()
        list?.let {
            functionList.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun setClickListener(listener: OnDeviceFunctionClickListener?) {
        clickListener = listener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeDeviceFunctionViewHolder {
        return HomeDeviceFunctionViewHolder(TYHomeDeviceFunction(context))
    }

    override fun onBindViewHolder(holder: HomeDeviceFunctionViewHolder, position: Int) {
        // With no typeface set, the holder's typeface is not touched.
        if (typeface != null) {
            holder.applyTypeface(typeface!!)
        }
        val bean = functionList[position]
        holder.bindData(bean)
        // Each bind replaces the row's click handler with one that holds this bean and the current
        // listener.
        holder.itemView.setOnClickListener(DeviceFunctionClickListener(bean, clickListener))
    }

    override fun getItemCount(): Int {
        return functionList.size
    }
}
