/*
 * Adapts a RecyclerView item whose view must be a TYHomeDeviceFunction. bindData pushes a
 * HomeDeviceFunctionDataBean into the view's UI bean, and applyTypeface sets the typeface
 * separately. Both methods cast itemView, so any other view type throws ClassCastException.
 */
package unnamed

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tuya.smart.uibizcomponents.homedevicefunction.TYHomeDeviceFunction
import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean

/**
 * 功能内容块ViewHolder
 */
class HomeDeviceFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 设置字体样式
     * @param typeface 字体类型
     */
    fun applyTypeface(typeface: Typeface) {
        (itemView as TYHomeDeviceFunction).getUIBean().setFunctionTypeface(typeface)
    }

    /**
     * 绑定数据
     */
    fun bindData(data: HomeDeviceFunctionDataBean) {
        (itemView as TYHomeDeviceFunction).apply {
            // All seven fields are rewritten on every bind, so a recycled holder keeps none of
            // them from its previous item, while the typeface stays as last applied.
            getUIBean().setFunctionIcon(data.icon)
            getUIBean().setFunctionIconColor(data.iconColor)
            getUIBean().setFunctionName(data.title)
            getUIBean().setFunctionNameColor(data.titleColor)
            getUIBean().setFunctionStatus(data.status)
            getUIBean().setFunctionStatusColor(data.statusColor)
            getUIBean().setDescription(data.description)
        }
    }
}
