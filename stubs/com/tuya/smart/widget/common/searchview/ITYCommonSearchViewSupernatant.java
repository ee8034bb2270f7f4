// Stand-in for the UI kit's search-bar overlay interface (com.tuya.smart.widget.common.searchview.ITYCommonSearchViewSupernatant).
package com.tuya.smart.widget.common.searchview;

import android.graphics.drawable.Drawable;

import com.tuya.smart.widget.common.clearedittext.TYCommonClearEditText;

public interface ITYCommonSearchViewSupernatant {
    TYCommonClearEditText getSearchEditText();

    TYCommonClearEditText getCommonClearEditText();

    String getInputText();

    void setSearchClickListener(SearchClickCallBack searchListener);

    void setSearchViewBackground(Drawable background);

    void setSearchHeight(int height);

    void setSearchIcon(Drawable searchIcon);
}
