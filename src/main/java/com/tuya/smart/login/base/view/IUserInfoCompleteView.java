package com.tuya.smart.login.base.view;

import com.tuya.smart.login.base.bean.ExperienceFeatureItemBean;

import java.util.List;

/**
 * The account-completion screen: shows what a complete account offers, hides its loading, and
 * leaves for completing the account (f0).
 */
public interface IUserInfoCompleteView {
    void u(List<ExperienceFeatureItemBean> list);

    void hideLoading();

    void f0();
}
