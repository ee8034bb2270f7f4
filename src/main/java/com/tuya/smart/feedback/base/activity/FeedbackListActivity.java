/*
 * Loads one feedback conversation into a list. onCreate sets up the ListView with a
 * FeedbackAdapter over an empty message list. It then asks the cloud for the messages of the
 * subject named by the hdId and hdType extras. On success, the returned list is handed to the
 * adapter and the list redraws. The Business that runs the request is released in onDestroy.
 */
package com.tuya.smart.feedback.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.feedback.R;
import com.tuya.smart.feedback.base.bean.FeedbackMsgBean;

import java.util.ArrayList;

import unnamed.FeedbackAdapter;

/**
 * The feedback conversation about one subject ("hdId", "hdType"): the user's messages and the
 * answers, from "tuya.m.feedback.talk.list".
 */
public class FeedbackListActivity extends Activity {
    private final Business business = new Business();
    private final ArrayList<FeedbackMsgBean> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        final ListView listView = findViewById(R.id.lv_feedback_messages);
        final FeedbackAdapter adapter = new FeedbackAdapter(this, messages);
        listView.setAdapter(adapter);
        ApiParams params = new ApiParams("tuya.m.feedback.talk.list", "1.0");
        params.putPostData("hdId", getIntent().getStringExtra("hdId"));
        // A missing hdType extra is sent as 0; a missing hdId gives null from getStringExtra.
        params.putPostData("hdType", getIntent().getIntExtra("hdType", 0));
        business.asyncArrayList(params, FeedbackMsgBean.class, new Business.ResultListener<ArrayList<FeedbackMsgBean>>() {
            // A failed request leaves the list as it was, empty, and shows nothing to the user.
            @Override
            public void onFailure(BusinessResponse response, ArrayList<FeedbackMsgBean> result, String apiName) {
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<FeedbackMsgBean> result, String apiName) {
                // A null result is skipped so the list keeps what it shows; otherwise the adapter
                // gets the received list and notifyDataSetChanged makes the ListView redraw from
                // it.
                if (result != null) {
                    adapter.setMessages(result);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the request started in onCreate: the Business that ran it is told the screen
        // is gone.
        business.onDestroy();
    }
}
