// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.bean.IUIItemBean): a row of a delegate list.
package com.tuya.smart.uispec.list.bean;

public interface IUIItemBean {
}
