// Stand-in for the UI kit's search click callback (com.tuya.smart.widget.common.searchview.SearchClickCallBack).
package com.tuya.smart.widget.common.searchview;

public interface SearchClickCallBack {
    void onSearchClick(String inputText);
}
