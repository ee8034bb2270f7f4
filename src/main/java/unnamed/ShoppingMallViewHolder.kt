/*
 * Binds one mall item onto a TYShoppingMallDetail row by filling its uiBean with the image, stock
 * label, title and prices. Each text field hides its view when the text is empty.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.uibizcomponents.c
import com.tuya.smart.uibizcomponents.shoppingmalldetail.TYShoppingMallDetail
import com.tuya.smart.uibizcomponents.shoppingmalldetail.bean.MallDetailDataBean

class ShoppingMallViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(data: MallDetailDataBean) {
        // The cast throws if the row view is not a TYShoppingMallDetail.
        val mallDetailView = itemView as TYShoppingMallDetail?
        if (mallDetailView != null) {
            mallDetailView.uiBean.placeHolderResId = c.ty_theme_color_b3_n7
            mallDetailView.uiBean.imageUrl = data.mainPic

            mallDetailView.uiBean.stockLabelText = data.outOfStockCopyWriting
            mallDetailView.uiBean.stockLabelVisible =
                if (TextUtils.isEmpty(data.outOfStockCopyWriting)) View.GONE else View.VISIBLE

            mallDetailView.uiBean.titleText = data.commodityName
            mallDetailView.uiBean.titleVisible =
                if (TextUtils.isEmpty(data.commodityName)) View.GONE else View.VISIBLE

            mallDetailView.uiBean.oldPriceText = data.originPrice
            mallDetailView.uiBean.priceText = data.salePrice

            // Both price views follow salePrice alone; an item with an origin price but no sale
            // price shows neither.
            if (TextUtils.isEmpty(data.salePrice)) {
                mallDetailView.uiBean.priceVisible = View.GONE
                mallDetailView.uiBean.oldPriceVisible = View.GONE
            } else {
                mallDetailView.uiBean.priceVisible = View.VISIBLE
                mallDetailView.uiBean.oldPriceVisible = View.VISIBLE
            }
        }
    }
}
