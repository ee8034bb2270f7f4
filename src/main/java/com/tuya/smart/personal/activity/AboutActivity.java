/*
 * The activity is the IAboutView of AboutPresenter. onCreate creates the presenter and asks it for
 * the version, and showVersion is the view method that puts a version text in place. Each link
 * row's click goes to the presenter.
 */
package com.tuya.smart.personal.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.personal.R;
import com.tuya.smart.personal.view.IAboutView;

import unnamed.AboutPresenter;

/**
 * About the app: its name and version, and the open-source notice, privacy policy and service
 * agreement pages.
 */
public class AboutActivity extends Activity implements IAboutView {
    private AboutPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        presenter = new AboutPresenter(this, this);
        presenter.showVersion();
        findViewById(R.id.tv_about_open_source).setOnClickListener(v -> presenter.openOpenSource());
        findViewById(R.id.tv_about_privacy).setOnClickListener(v -> presenter.openPrivacy());
        findViewById(R.id.tv_about_service).setOnClickListener(v -> presenter.openServiceAgreement());
    }

    @Override
    public void showVersion(String version) {
        ((TextView) findViewById(R.id.tv_about_version)).setText(version);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the activity's own teardown; the presenter was set in onCreate.
        presenter.onDestroy();
    }
}
