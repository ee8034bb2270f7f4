/*
 * Lists what a complete account offers and lets the user move on to completing it. The presenter
 * is created with the activity and receives the button tap. u turns feature items into list rows,
 * and f0 routes to the completion screen and closes this one. onDestroy passes teardown on to the
 * presenter.
 */
package com.tuya.smart.login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tuya.smart.R;
import com.tuya.smart.login.base.bean.ExperienceFeatureItemBean;
import com.tuya.smart.login.base.view.IUserInfoCompleteView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Router;
import unnamed.UserInfoCompletePresenter;

/**
 * Completing an anonymous account (link "userInfoComplete"): what a complete account offers, and
 * "Complete now", which goes on to binding a phone or e-mail ("completeInformation").
 */
public class UserInfoCompleteActivity extends Activity implements IUserInfoCompleteView {
    private UserInfoCompletePresenter presenter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_complete);
        listView = findViewById(R.id.lv_user_info_features);
        presenter = new UserInfoCompletePresenter(this, this);
        findViewById(R.id.btn_user_info_complete).setOnClickListener(v -> presenter.finishCompletion());
    }

    @Override
    public void u(List<ExperienceFeatureItemBean> list) {
        ArrayList<String> rows = new ArrayList<>();
        for (ExperienceFeatureItemBean item : list) {
            // Title and content share one row split by a newline, because the stock row layout
            // holds a single text view.
            rows.add(item.getTitle() + "\n" + item.getContent());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void hideLoading() {
        // the screen shows no loading of its own
    }

    @Override
    public void f0() {
        Router.navigate(this, "completeInformation");
        // Finishing after navigating takes this screen off the back stack, so going back from the
        // completion screen skips it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
