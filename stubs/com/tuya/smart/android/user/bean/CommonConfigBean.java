// Stand-in for the vendor bean of the account's common URLs (com.tuya.smart.android.user.bean.CommonConfigBean);
// its callers read nothing from it.
package com.tuya.smart.android.user.bean;

public class CommonConfigBean {
}
