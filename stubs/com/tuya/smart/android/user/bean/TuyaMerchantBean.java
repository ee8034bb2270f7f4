// Stand-in for the vendor merchant bean (com.tuya.smart.android.user.bean.TuyaMerchantBean): the merchant code.
package com.tuya.smart.android.user.bean;

public class TuyaMerchantBean {
    private String merchantCode;

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
