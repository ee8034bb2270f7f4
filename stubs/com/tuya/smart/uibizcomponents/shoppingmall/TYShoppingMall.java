// Stand-in for the UI-biz kit's mall card (com.tuya.smart.uibizcomponents.shoppingmall.TYShoppingMall):
// a list of items and its layout settings.
package com.tuya.smart.uibizcomponents.shoppingmall;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class TYShoppingMall extends FrameLayout {
    public static class FeatureBean {
        private boolean calculateCard;
        private Integer itemW;
        private int innerSpace;
        private int itemLeftSpace;

        public boolean getCalculateCard() {
            return calculateCard;
        }

        public Integer getItemW() {
            return itemW;
        }

        public int getInnerSpace(Context context) {
            return innerSpace;
        }

        public int getItemLeftSpace(Context context) {
            return itemLeftSpace;
        }
    }

    public static class UiBean {
        private final FeatureBean featureBean = new FeatureBean();

        public FeatureBean getFeatureBean() {
            return featureBean;
        }
    }

    private final RecyclerView recyclerView;
    private final UiBean uiBean = new UiBean();

    public TYShoppingMall(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public UiBean getUiBean() {
        return uiBean;
    }
}
