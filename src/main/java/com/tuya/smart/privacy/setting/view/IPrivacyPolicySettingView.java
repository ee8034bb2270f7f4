package com.tuya.smart.privacy.setting.view;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

import java.util.List;

/**
 * Implemented by the screen that shows privacy policy setting items.
 */
public interface IPrivacyPolicySettingView {
    /**
     * Receives the full list of UI item beans to display as rows.
     */
    void showSettingItems(List<IUIItemBean> itemBeanList);
}
