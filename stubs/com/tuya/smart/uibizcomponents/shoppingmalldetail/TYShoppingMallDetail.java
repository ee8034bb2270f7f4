// Stand-in for the UI-biz kit's mall item card (com.tuya.smart.uibizcomponents.shoppingmalldetail.TYShoppingMallDetail):
// a plain view; its ui bean holds what the card would show.
package com.tuya.smart.uibizcomponents.shoppingmalldetail;

import android.content.Context;
import android.widget.FrameLayout;

public class TYShoppingMallDetail extends FrameLayout {
    public static class UiBean {
        public int placeHolderResId;
        public String imageUrl;
        public String stockLabelText;
        public int stockLabelVisible;
        public String titleText;
        public int titleVisible;
        public String oldPriceText;
        public String priceText;
        public int priceVisible;
        public int oldPriceVisible;
    }

    private final UiBean uiBean = new UiBean();

    public TYShoppingMallDetail(Context context) {
        super(context);
    }

    public UiBean getUiBean() {
        return uiBean;
    }
}
