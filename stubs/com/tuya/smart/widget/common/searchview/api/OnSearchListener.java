// Stand-in for the UI kit's search view listener (com.tuya.smart.widget.common.searchview.api): the member the app calls.
package com.tuya.smart.widget.common.searchview.api;

public interface OnSearchListener {
    void onSearch(String searchContent);
}
