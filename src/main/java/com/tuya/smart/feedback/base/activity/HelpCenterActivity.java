/*
 * Shows the help items of one subject as plain text rows. onCreate sets the title from the intent
 * and wires an empty-text view that the ListView shows while the adapter has no rows. It then
 * requests the items for the hdId, hdType and key extras. Each returned item's content text is
 * appended to the ArrayAdapter, which redraws the list on every add. The Business running the
 * request is released in onDestroy.
 */
package com.tuya.smart.feedback.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.feedback.R;
import com.tuya.smart.sdk.bean.feedback.FeedbackBean;

import java.util.ArrayList;

/**
 * The help centre (link "helpCenter"): the "title" extra over the help items of one subject
 * ("hdId", "hdType", "key"), from "tuya.m.feedback.faq.list"; none shows the empty text.
 */
public class HelpCenterActivity extends Activity {
    private final Business business = new Business();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ((TextView) findViewById(R.id.tv_help_title)).setText(getIntent().getStringExtra("title"));
        ListView listView = findViewById(R.id.lv_help_items);
        // The empty view stays until the first item is added, so a failed request or an empty
        // answer leaves the empty text on screen.
        listView.setEmptyView(findViewById(R.id.tv_help_empty));
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        ApiParams params = new ApiParams("tuya.m.feedback.faq.list", "1.0");
        params.putPostData("hdId", getIntent().getStringExtra("hdId"));
        // Missing hdType defaults to 0; missing string extras come back as null from
        // getStringExtra.
        params.putPostData("hdType", getIntent().getIntExtra("hdType", 0));
        params.putPostData("key", getIntent().getStringExtra("key"));
        business.asyncArrayList(params, FeedbackBean.class, new Business.ResultListener<ArrayList<FeedbackBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<FeedbackBean> result, String apiName) {
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<FeedbackBean> result, String apiName) {
                // With a null result nothing is added; otherwise items keep the order the answer
                // lists them in.
                if (result != null) {
                    for (FeedbackBean item : result) {
                        adapter.add(item.getContent());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        business.onDestroy();
    }
}
