/*
 * Holds the state of a lending detail page and loads it page by page through a lazily built
 * ConvenienceLendingService. initialize reads the block and scan values from the Bundle.
 * loadDetails then fetches pages of 15 and, from the service callbacks, posts the header text, the
 * converted item list, the empty flag and the loading flag to LiveData. addMember, removeMember
 * and revokeMember each send one member change with the loaded householderId and post the outcome
 * to operationDone. On success they also reload the first page.
 */
package com.tuya.property.conveniencelending.view.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.property.conveniencelending.data.LendingRepositoryImpl;
import com.tuya.property.conveniencelending.domain.ConvenienceLendingService;
import com.tuya.property.conveniencelending.domain.callback.IPropertyCallback;
import com.tuya.property.conveniencelending.domain.callback.IPropertyResultCallback;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BorrowItemBean;
import unnamed.BorrowListConverter;

public class LendingDetailViewModel extends CommunityBaseViewModel {
    /**
     * Private so observers get only the read-only LiveData view below; each post carries either a
     * PageResult or an error message.
     */
    private final MutableLiveData<ResultState<PageResult<List<BorrowItemBean>>>> listResult = new MutableLiveData<>();
    public LiveData<ResultState<PageResult<List<BorrowItemBean>>>> listResultLive = listResult;
    private MutableLiveData<Boolean> operationDone = new MutableLiveData<>();

    public MutableLiveData<Boolean> operationDoneLive = operationDone;
    private MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> titleLive = titleText;
    private MutableLiveData<String> addressText = new MutableLiveData<>();
    public MutableLiveData<String> addressLive = addressText;

    private MutableLiveData<String> pendingText = new MutableLiveData<>();
    /**
     * Starts true, so the page counts as empty until a load proves otherwise.
     */
    private MutableLiveData<Boolean> emptyState = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> emptyStateLive = emptyState;
    /**
     * Public and aliased by loadingStateLive, so both names refer to the same object; it is set
     * true when a loaded detail has a name and false on a failed load.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> loadingStateLive = loadingState;

    private ConvenienceLendingService domainService;
    public String blockId;
    private String scanResult;
    private List<BorrowItemBean> items = new ArrayList<>();
    /**
     * Paging state: pageIndex is 1-based and each request asks for 15 items.
     */
    boolean hasMore = false;
    int pageIndex = 1;
    /**
     * Filled from each successful detail load and sent with every member change; until a load
     * succeeds it is null.
     */
    public String householderId;
    private BorrowListConverter builder;

    public LendingDetailViewModel(Application application) {
        super(application);
    }


    /**
     * 初始化
     */
    public void initialize(Bundle bundle) {
        // The converter must exist before the first load, since the success handler uses it to
        // build the item list.
        builder = new BorrowListConverter();
        // With a null Bundle, blockId and scanResult keep their current values (null on first use)
        // and are sent as they are.
        if (bundle != null) {
            blockId = bundle.getString("block_id");
            scanResult = bundle.getString("scan_result");
        }
        loadDetails(false);
    }

    /**
     * 加载租借服务详情列表
     *
     * @param isLoadMore 标识是否为加载更多
     */
    public void loadDetails(boolean isLoadMore) {
        // A refresh resets to page 1 and load more requests the next page; after two load-more
        // calls pageIndex is 3, and a failing third moves it to 4 and back to 3.
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // Created on first use here and in each member method, then reused for all later calls.
        if (domainService == null) {
            domainService = new ConvenienceLendingService(new LendingRepositoryImpl());
        }
        domainService.loadDetailList(blockId, scanResult, pageIndex, 15, new IPropertyResultCallback<DetailListBean>() {
            @Override
            public void onSuccess(DetailListBean result) {
                handleDetails(result);
            }

            void handleDetails(DetailListBean result) {
                // A non-empty name is taken as the sign that the detail exists.
                if (!TextUtils.isEmpty(result.getName())) {
                    emptyState.postValue(false);
                    loadingState.postValue(true);
                }
                hasMore = result.isHasMore();
                addressText.postValue(result.getAddress());
                // For a name "A" and user type "B" the title reads "A (B)".
                titleText.postValue(result.getName() + " ("+result.getUserType()+")");
                householderId = result.getHouseholderId();
                // A null list posts no list result, so observers keep what they had; otherwise
                // items is replaced by the converter's output for this response, not appended to.
                if (null != result.getList()) {
                    items = builder.convertDetailList(result).build();
                    // Echoes the request's isLoadMore flag and page number with the server's
                    // hasMore, using the same page size of 15 as the request.
                    PageResult<List<BorrowItemBean>> mListPageResult = new PageResult<>(items,
                            isLoadMore, hasMore,
                            pageIndex, 15, 0);
                    listResult.postValue(new ResultState.Success<PageResult<List<BorrowItemBean>>>(mListPageResult));
                }
                // Posted last so it overrides the earlier emptyState post: only a first-page
                // response with a null or empty list marks the page empty, and an empty load-more
                // page does not. Since postValue delivers only the latest pending value, observers
                // may see just this one.
                if (!isLoadMore && (result.getList() == null || result.getList().size() == 0)) {
                    emptyState.postValue(true);
                } else {
                    emptyState.postValue(false);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Failure leaves emptyState as it is; a failed load more steps pageIndex back.
                if (isLoadMore) {
                    pageIndex--;
                }
                // Observers receive only the message; errorCode is not passed on.
                listResult.postValue(new ResultState.Error<PageResult<List<BorrowItemBean>>>(errorMessage));
                loadingState.postValue(false);
            }
        });
    }

    /**
     * Sends cancelBooking for the member under the current blockId and householderId. Success
     * posts true to operationDone and reloads from page 1; failure posts false and leaves the list
     * unchanged.
     */
    public void addMember(String memberId) {
        if (domainService == null) {
            domainService = new ConvenienceLendingService(new LendingRepositoryImpl());
        }
        domainService.cancelBooking(blockId, memberId,householderId, new IPropertyCallback() {
            @Override
            public void onSuccess() {
                operationDone.postValue(true);
                loadDetails(false);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                operationDone.postValue(false);
            }
        });
    }

    /**
     * Same flow as addMember, but through submitBooking.
     */
    public void removeMember(String memberId) {
        if (domainService == null) {
            domainService = new ConvenienceLendingService(new LendingRepositoryImpl());
        }
        domainService.submitBooking(blockId, memberId, householderId,new IPropertyCallback() {
            @Override
            public void onSuccess() {
                operationDone.postValue(true);
                loadDetails(false);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                operationDone.postValue(false);
            }
        });
    }

    /**
     * Same flow as addMember, but through updateBooking.
     */
    public void revokeMember(String memberId) {
        if (domainService == null) {
            domainService = new ConvenienceLendingService(new LendingRepositoryImpl());
        }
        domainService.updateBooking(blockId, memberId, householderId,new IPropertyCallback() {

            @Override
            public void onSuccess() {
                operationDone.postValue(true);
                loadDetails(false);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                operationDone.postValue(false);

            }
        });
    }
}
