// Stand-in for the vendor UI-biz kit's home device card config bean
// (com.tuya.smart.uibizcomponents.home.devicecard.bean.TYHomeDeviceCardUIBean): the grid sizes of the card, dp.
package com.tuya.smart.uibizcomponents.home.devicecard.bean;

import com.tuya.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCardUIBean;

public class TYHomeDeviceCardUIBean implements IHomeDeviceCardUIBean {
    public static class GridFeatureBean {
        private Integer minWidth;
        private Integer padMinWidth;

        public Integer getMinWidth() {
            return minWidth;
        }

        public void setMinWidth(Integer minWidth) {
            this.minWidth = minWidth;
        }

        public Integer getPadMinWidth() {
            return padMinWidth;
        }

        public void setPadMinWidth(Integer padMinWidth) {
            this.padMinWidth = padMinWidth;
        }
    }

    private GridFeatureBean gridFeatureBean;

    public GridFeatureBean getGridFeatureBean() {
        return gridFeatureBean;
    }

    public void setGridFeatureBean(GridFeatureBean gridFeatureBean) {
        this.gridFeatureBean = gridFeatureBean;
    }
}
