/*
 * Backs a paged lending-history list. initFromIntent reads the block and householder ids from the
 * launching intent, creates the converter and loads page one. loadRecords requests 15 records per
 * page from the lending service, converts them and posts them as a PageResult, along with a
 * separate empty-state flag. initFromIntent has to run before any other load, because the success
 * callback uses the converter it creates.
 */
package com.tuya.property.conveniencelending.view.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.property.conveniencelending.data.LendingRepositoryImpl;
import com.tuya.property.conveniencelending.domain.ConvenienceLendingService;
import com.tuya.property.conveniencelending.domain.callback.IPropertyResultCallback;
import com.tuya.property.conveniencelending.domain.entity.RecordListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BorrowListConverter;
import unnamed.LendingRecord;

public class LendingHistoryViewModel extends CommunityBaseViewModel {
    private final MutableLiveData<ResultState<PageResult<List<LendingRecord>>>> mutablePageResult = new MutableLiveData();
    public LiveData<ResultState<PageResult<List<LendingRecord>>>> pageResult = mutablePageResult;

    private MutableLiveData<Boolean> mutableEmptyState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> emptyState = mutableEmptyState;

    private ConvenienceLendingService recordUseCase;
    private String blockId;
    private String householderId;
    private BorrowListConverter recordConverter;
    /**
     * Holds only the most recently converted page; each success replaces it rather than appending
     * to it.
     */
    private List<LendingRecord> records = new ArrayList<>();
    boolean hasMore = false;
    /**
     * One-based page number. It is advanced before a load-more request and rolled back if that
     * request fails.
     */
    int pageIndex = 1;

    public LendingHistoryViewModel(Application app) {
        super(app);
    }

    public void loadRecords(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: if pages 1 and 2 are loaded, load-more asks for page 3.
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 1;
        }
        if (recordUseCase == null) {
            recordUseCase = new ConvenienceLendingService(new LendingRepositoryImpl());
        }
        recordUseCase.loadRecordList(blockId, householderId, pageIndex, 15, new IPropertyResultCallback<RecordListBean>() {
            @Override
            public void onSuccess(RecordListBean bean) {
                hasMore = bean.isHasMore();
                // When the list is null, no PageResult is posted and only the empty-state flag
                // updates.
                if (bean.getList() != null) {
                    records = recordConverter.convertRecordList((ArrayList) bean.getList());
                    // isLoadMore tells observers whether to append these records or replace the
                    // list.
                    PageResult<List<LendingRecord>> pageData = new PageResult<>(records, isLoadMore, hasMore, pageIndex, 15, 0);
                    mutablePageResult.postValue(new ResultState.Success(pageData));
                }
                // The empty view shows only for an empty first page; an empty load-more page keeps
                // the flag false so earlier items stay visible.
                if (!isLoadMore && (bean.getList() == null || bean.getList().size() == 0)) {
                    mutableEmptyState.postValue(true);
                } else {
                    mutableEmptyState.postValue(false);
                }
            }

            @Override
            public void onFailure(String error, String errorMsg) {
                if (isLoadMore) {
                    // Undoes the earlier increment, so after a failed page 3 the next load-more
                    // asks for page 3 again.
                    pageIndex = pageIndex - 1;
                }
                mutablePageResult.postValue(new ResultState.Error<>(errorMsg));
            }
        });
    }

    public void initFromIntent(Intent intent) {
        recordConverter = new BorrowListConverter();
        if (intent != null) {
            blockId = intent.getStringExtra("block_id");
            householderId = intent.getStringExtra("householder_Id");
        }
        loadRecords(false);
    }
}
