/*
 * Shows one knowledge-base issue. start puts the block id and issue id into the intent, and
 * initialize reads them back after setting up the toolbar, the reason list and the observer of the
 * view model's detail LiveData. Each detail that arrives fills the text fields and hands its
 * chapters to the reason adapter. An empty layout takes the list's place when there are no
 * chapters.
 */
package com.tuya.property.eba.knowledge.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.syteno.stencil.utils.ActivityNavigator;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.eba.knowledge.view.R;
import com.tuya.property.eba.knowledge.view.viewmodel.KnowledgeDetailViewModel;
import unnamed.ContentItem;
import unnamed.KnowledgeDetailBinding;
import unnamed.ResultItemAdapter;

/**
 * One issue of the knowledge base: phenomenon, what the user feels, severity, catalog path and
 * the list of reasons with their solutions.
 */
public class KnowledgeDetailActivity extends MvvmBindingActivity<KnowledgeDetailBinding, KnowledgeDetailViewModel> {
    /**
     * Shared by start, which writes both extras, and initialize, which reads them, so the two keys
     * must stay identical in both places.
     */
    private static final String EXTRA_BLOCK_ID = "block_id";
    private static final String EXTRA_ISSUE_ID = "issue_id";
    private ResultItemAdapter reasonAdapter;

    public static void start(Activity activity, String blockId, String issueId) {
        Intent intent = new Intent(activity, KnowledgeDetailActivity.class);
        intent.putExtra(EXTRA_BLOCK_ID, blockId);
        intent.putExtra(EXTRA_ISSUE_ID, issueId);
        ActivityNavigator.startActivity(activity, intent, 0, false);
    }

    @Override
    protected KnowledgeDetailViewModel createViewModel() {
        return new KnowledgeDetailViewModel(getApplication());
    }

    @Override
    protected KnowledgeDetailBinding getViewBinding() {
        return KnowledgeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getPageName() {
        return "KnowledgeDetailActivity";
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        getBinding().toolbar.setTitle(getString(R.string.ty_property_eba_knowledge)).hideTitleDownLine()
                .addBackButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewTrackerAgent.onClick(v);
                        finish();
                    }
                });
        reasonAdapter = new ResultItemAdapter(this);
        getBinding().knowledgeList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().knowledgeList.setAdapter(reasonAdapter);
        // Observed before loadDetail is called, so the loaded detail reaches showDetail.
        getViewModel().getDetailLiveData().observe(this, new Observer<ContentItem>() {
            @Override
            public void onChanged(ContentItem item) {
                showDetail(item);
            }
        });
        // getStringExtra gives null for a missing extra, and that null is passed to the view model
        // as it is.
        getViewModel().loadDetail(getIntent().getStringExtra(EXTRA_BLOCK_ID), getIntent().getStringExtra(EXTRA_ISSUE_ID));
    }

    private void showDetail(ContentItem item) {
        // The ContentItem fields fill the views as follows: author into the title, coverUrl into
        // the client-feel text, source into the severity text and summary into the part text.
        getBinding().knowledgeTitleText.setText(item.getAuthor());
        getBinding().clientFeelText.setText(item.getCoverUrl());
        getBinding().seriousText.setText(item.getSource());
        getBinding().partContentText.setText(item.getSummary());
        // Null and empty chapters both count as empty. The adapter still receives the same value,
        // including null.
        boolean empty = item.getChapters() == null || item.getChapters().isEmpty();
        getBinding().knowledgeEmptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().knowledgeList.setVisibility(empty ? View.GONE : View.VISIBLE);
        reasonAdapter.setData(item.getChapters());
    }
}
