/*
 * Loads the project's message list once in onCreate and renders it as plain text rows. The project
 * id from the intent is posted with a single list request on the screen's Business instance.
 * Success and failure both end in show(), which builds one three-line row per message, installs a
 * fresh adapter and toggles the empty text. onDestroy passes the teardown on to the same Business
 * instance.
 */
package com.tuya.property.message.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.property.message.bean.MessageBean;
import com.tuya.smart.R;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

/**
 * The project's message centre: the messages of the project named by "community_id", newest as the
 * cloud sends them; an empty list or a failed request shows the empty text.
 */
public class MessageCenterActivity extends Activity {
    private final Business business = new Business();
    private ListView listView;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        listView = findViewById(R.id.lv_messages);
        emptyView = findViewById(R.id.tv_empty);
        ApiParams params = new ApiParams("tuya.industry.community.keeper.app.message.list", "1.0");
        params.putPostData("projectId", getIntent().getStringExtra("community_id"));
        business.asyncArrayList(params, MessageBean.class, new Business.ResultListener<ArrayList<MessageBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<MessageBean> result, String apiName) {
                // The failure details are dropped, and the empty list makes show() display the
                // empty text.
                show(new ArrayList<>());
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<MessageBean> result, String apiName) {
                // A null result is turned into an empty list so show() never iterates null.
                show(result == null ? new ArrayList<>() : result);
            }
        });
    }

    private void show(ArrayList<MessageBean> messages) {
        ArrayList<String> rows = new ArrayList<>();
        for (MessageBean message : messages) {
            // Example row: "Notice\nWater off\n10:00"; a null field appears as the text "null".
            rows.add(message.getTitle() + "\n" + message.getContent() + "\n" + message.getTime());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Business instance the list request ran on.
        business.onDestroy();
    }
}
