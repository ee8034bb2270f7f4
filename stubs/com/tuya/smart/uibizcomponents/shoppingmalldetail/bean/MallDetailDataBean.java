// Stand-in for the UI-biz kit's mall item (com.tuya.smart.uibizcomponents.shoppingmalldetail.bean.MallDetailDataBean).
package com.tuya.smart.uibizcomponents.shoppingmalldetail.bean;

public class MallDetailDataBean {
    private String mainPic;
    private String outOfStockCopyWriting;
    private String commodityName;
    private String originPrice;
    private String salePrice;

    public String getMainPic() {
        return mainPic;
    }

    public String getOutOfStockCopyWriting() {
        return outOfStockCopyWriting;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
