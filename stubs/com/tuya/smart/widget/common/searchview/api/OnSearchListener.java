// Stand-in for the UI kit's search listener (com.tuya.smart.widget.common.searchview.api).
package com.tuya.smart.widget.common.searchview.api;

public interface OnSearchListener {
    void onSearch(String content);
}
