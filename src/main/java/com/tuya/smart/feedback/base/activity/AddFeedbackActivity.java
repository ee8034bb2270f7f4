/*
 * Shows the feedback form and hands its submission to AddFeedbackPresenter. onCreate inflates the
 * layout, binds the two text fields and wires the submit button to presenter.sendFeedback(). The
 * presenter is built with this activity, which is also the IAddFeedbackView whose getters return
 * the fields' current text. The presenter is told onDestroy when the screen goes.
 */
package com.tuya.smart.feedback.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.tuya.smart.feedback.R;
import com.tuya.smart.feedback.base.model.IAddFeedbackView;

import unnamed.AddFeedbackPresenter;

/**
 * The feedback form (link "add_feedback", extras "hdId", "hdType", "extra_from"): what went wrong
 * and a contact, sent with "Submit".
 */
public class AddFeedbackActivity extends Activity implements IAddFeedbackView {
    private AddFeedbackPresenter presenter;
    private EditText content;
    private EditText contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feedback);
        content = findViewById(R.id.et_feedback_content);
        contact = findViewById(R.id.et_feedback_contact);
        // Built after both fields are found, so by the time a submit tap reaches the presenter,
        // both getters read bound views.
        presenter = new AddFeedbackPresenter(this, this);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> presenter.sendFeedback());
    }

    @Override
    public String getContent() {
        // Read at call time, so the presenter gets whatever is typed when submit is tapped; an
        // empty field gives an empty string.
        return content.getText().toString();
    }

    @Override
    public String getContact() {
        return contact.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
