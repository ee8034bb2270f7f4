/*
 * Loads one knowledge entry for a detail screen and exposes it through LiveData. The constructor
 * builds the use case over a new KnowledgeDataSource; loadDetail wraps the name and URL in a
 * LabelValue for fetchKnowledge and, through an anonymous callback, either pushes the returned
 * ContentItem into detailLiveData or shows the error message as a toast. getDetailLiveData creates
 * the LiveData lazily, so observers and the success path share one instance whichever reaches it
 * first.
 */
package com.tuya.property.eba.knowledge.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.eba.knowledge.data.KnowledgeDataSource;
import com.tuya.property.eba.knowledge.domain.KnowledgeUseCase;
import com.tuya.property.eba.knowledge.domain.callback.IPropertyKnowledgeResultCallback;

import unnamed.ContentItem;
import unnamed.LabelValue;
import unnamed.Tracer;

public class KnowledgeDetailViewModel extends CommunityBaseViewModel {

    /**
     * Created once in the constructor; loadDetail returns without fetching while it is null.
     */
    KnowledgeUseCase detailUseCase;

    /**
     * Stays null until getDetailLiveData first runs, so read it through that method rather than
     * directly.
     */
    MutableLiveData<ContentItem> detailLiveData;

    public KnowledgeDetailViewModel(Application application) {
        super(application);
        detailUseCase = new KnowledgeUseCase(new KnowledgeDataSource());
    }

    public void loadDetail(String knowledgeName, String knowledgeUrl) {
        // With no use case the call is a silent no-op: no LiveData update and no toast.
        if (detailUseCase == null) {
            return;
        }
        detailUseCase.fetchKnowledge(new LabelValue(knowledgeName,knowledgeUrl), new IPropertyKnowledgeResultCallback() {
            @Override
            public void onSuccess(Object object) {
                // The result is cast unchecked, so a non-ContentItem result throws
                // ClassCastException here, while a null result passes the cast and is set as the
                // LiveData value.
                onDetailLoaded((ContentItem) object);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // Only the message reaches the user; detailLiveData keeps whatever value it held
                // before the failed load.
                showToastView(errorMsg);
            }

            public void onDetailLoaded(ContentItem contentItem) {
                // LiveData.setValue is allowed only on the main thread, so onSuccess has to be
                // delivered on it.
                getDetailLiveData().setValue(contentItem);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
            }
        });
    }

    /**
     * Creates the LiveData on the first call and returns that same instance on every later call.
     */
    public MutableLiveData<ContentItem> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }
}
