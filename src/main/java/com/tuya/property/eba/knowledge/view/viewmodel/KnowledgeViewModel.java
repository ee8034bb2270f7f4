/*
 * ViewModel for a knowledge-base screen that shows a block's device catalog tree, lets the user
 * drill into catalogs through breadcrumb navigation items, and pages knowledge entries either for
 * one catalog or by keyword search. parseIntent must run first so that blockId is set before
 * loadCatalogs or either fetch method uses it. The fetched catalog tree and the breadcrumb list
 * are shared state: loadCatalogs replaces the tree and resets the breadcrumbs to a single root
 * item, and backToNavItem reads both to restore an earlier level.
 */
package com.tuya.property.eba.knowledge.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.eba.knowledge.data.KnowledgeDataSource;
import com.tuya.property.eba.knowledge.domain.KnowledgeUseCase;
import com.tuya.property.eba.knowledge.domain.callback.IPropertyKnowledgeResultCallback;
import com.tuya.property.eba.knowledge.view.KnowledgeStrings;
import com.tuya.property.eba.knowledge.view.activity.KnowledgeDetailActivity;
import com.tuya.property.eba.knowledge.view.bean.KnowledgeNodeItemBean;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigEntry;
import unnamed.KnowledgeIssueAdapter;
import unnamed.ExceptionDeviceCatalogAdapter;
import unnamed.KnowledgeNodeAdapter;
import unnamed.KnowledgeDetailRequest;
import unnamed.WorkbenchConfigSection;

public class KnowledgeViewModel extends CommunityBaseViewModel {

    /**
     * Built in the constructor over a KnowledgeDataSource; both knowledge fetches go through it.
     */
    KnowledgeUseCase domain;

    private Context context;

    MutableLiveData<List<TuyaPropertyEBAExceptionDeviceCatalogBean>> catalogsData;
    /**
     * Last catalog tree received from the SDK; backToNavItem republishes it or searches it for a
     * node's children.
     */
    List<TuyaPropertyEBAExceptionDeviceCatalogBean> catalogs = new ArrayList<>();

    MutableLiveData<WorkbenchConfigSection> knowledgeResult;
    MutableLiveData<WorkbenchConfigSection> searchResult;

    MutableLiveData<List<KnowledgeNodeItemBean>> navItemsData;

    /**
     * Breadcrumb path, where index 0 is the root item with node id "-1" added by resetNavItems.
     */
    List<KnowledgeNodeItemBean> navItems = new ArrayList<>();

    /**
     * Stays empty until parseIntent runs; every catalog and knowledge request sends it.
     */
    private String blockId = "";

    private String selectedCatalogId = "";

    private String keyword = "";

    /**
     * Catalog paging and search paging keep separate 1-based counters, so paging one list does not
     * move the other.
     */
    private int pageNo = 1;
    private int searchPageNo = 1;

    private int pageSize = 10;

    public KnowledgeViewModel(Application application) {
        super(application);
        this.context = application;
        domain = new KnowledgeUseCase(new KnowledgeDataSource());
    }

    public String getSelectedCatalogId() {
        return selectedCatalogId;
    }

    public MutableLiveData<List<TuyaPropertyEBAExceptionDeviceCatalogBean>> getCatalogsLiveData() {
        if (catalogsData == null) {
            catalogsData = new MutableLiveData<>();
        }
        return catalogsData;
    }

    public void loadCatalogs() {
        // Catalog results are published with postValue, which can be called from a background
        // thread.
        TuyaPropertySDK.getEbaExceptionLogInstance().getDeviceCatalog(blockId, new ITuyaPropertyResultCallback() {
            public void onCatalogsLoaded(ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean> catalogs) {
                KnowledgeViewModel.this.catalogs = catalogs;
                getCatalogsLiveData().postValue(catalogs);
                // The breadcrumbs are reset before they are posted, so observers see only the root
                // item after a reload.
                resetNavItems();
                getNavItemsData().postValue(navItems);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showToastView(errorMsg);
            }

            @Override
            public void onSuccess(Object result) {
                // Raw cast that expects the SDK to deliver an ArrayList of catalog beans.
                onCatalogsLoaded((ArrayList) result);
            }
        });
    }

    public void loadKnowledgePage(String catalogId, String keyword, boolean isLoadMore) {
        // Example: a fresh load sets pageNo to 1, and load-more raises it to 2; if that request
        // fails, onFailure lowers it back to 1 so the next load-more asks for page 2 again.
        if (isLoadMore) {
            pageNo += 1;
        } else {
            pageNo = 1;
        }
        domain.fetchKnowledgeDetail(new KnowledgeDetailRequest(blockId, catalogId, keyword, pageNo, pageSize), new IPropertyKnowledgeResultCallback() {
            public void onKnowledgeResult(WorkbenchConfigSection knowledges) {
                // Uses setValue, which must run on the main thread, unlike the postValue used for
                // catalogs.
                getKnowledgeResult().setValue(knowledges);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (isLoadMore) {
                    pageNo -= 1;
                }
                showToastView(errorMsg);
            }

            @Override
            public void onSuccess(Object result) {
                onKnowledgeResult((WorkbenchConfigSection) result);
            }
        });
    }

    public MutableLiveData<WorkbenchConfigSection> getKnowledgeResult() {
        if (knowledgeResult == null) {
            knowledgeResult = new MutableLiveData<>();
        }
        return knowledgeResult;
    }

    public void searchKnowledge(String keyword, boolean isLoadMore) {
        if (isLoadMore) {
            searchPageNo += 1;
        } else {
            searchPageNo = 1;
        }
        // An empty catalog id sends the search across the block without a catalog filter.
        domain.fetchKnowledgeDetail(new KnowledgeDetailRequest(blockId, "", keyword, searchPageNo, pageSize), new IPropertyKnowledgeResultCallback() {
            public void onSearchLoaded(WorkbenchConfigSection knowledges) {
                getSearchResult().setValue(knowledges);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (isLoadMore) {
                    searchPageNo -= 1;
                }
                showToastView(errorMsg);
            }

            @Override
            public void onSuccess(Object result) {
                onSearchLoaded((WorkbenchConfigSection) result);
            }
        });
    }

    public MutableLiveData<WorkbenchConfigSection> getSearchResult() {
        if (searchResult == null) {
            searchResult = new MutableLiveData<>();
        }
        return searchResult;
    }

    public List<KnowledgeNodeItemBean> getNavItems() {
        return navItems;
    }

    public String getKeyword() {
        return keyword;
    }

    public MutableLiveData<List<KnowledgeNodeItemBean>> getNavItemsData() {
        if (navItemsData == null) {
            navItemsData = new MutableLiveData<>();
        }
        return navItemsData;
    }

    public void parseIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        this.blockId = intent.getStringExtra("block_id");
    }

    public void onCatalogClick(ExceptionDeviceCatalogAdapter adapter, int position) {
        TuyaPropertyEBAExceptionDeviceCatalogBean item = (TuyaPropertyEBAExceptionDeviceCatalogBean) adapter.getData().get(position);

        // A catalog with children swaps the adapter's list to those children without a request. A
        // leaf records the selection, clears the keyword and the adapter's static unit, then loads
        // page 1.
        if ((item.getChildren() != null && item.getChildren().size() > 0)) {
            adapter.setData(item.getChildren());
        } else {
            setSelectedCatalogId(item.getCatalogId());
            setKeyword("");
            KnowledgeIssueAdapter.unit = "";
            loadKnowledgePage(item.getCatalogId(), "", false);
        }

    }

    public void openDetail(Activity activity, KnowledgeIssueAdapter adapter, int position) {
        // position must index into the adapter's current data, whose items are cast to
        // ConfigEntry.
        ConfigEntry item = (ConfigEntry) adapter.getData().get(position);
        KnowledgeDetailActivity.start(activity, blockId, item.getId());
    }


    public void backToNavItem(KnowledgeNodeAdapter adapter, int position) {
        int size = navItems.size();
        // The node id is read before trimming, while the item at position is still in the list.
        String catalogId = navItems.get(position).getNodeId();
        // Drops everything after the tapped crumb. For example, with size 4 and position 1,
        // indices 2 and 3 are removed and two crumbs remain.
        navItems.removeAll(navItems.subList(position + 1, size));
        updateShowing();

        setKeyword("");
        KnowledgeIssueAdapter.unit = "";
        adapter.setData(navItems);
        // The root crumb republishes the whole top-level list. Any other crumb looks up that
        // node's children in the stored tree.
        if (position == 0) {
            getCatalogsLiveData().postValue(catalogs);
        } else {
            postChildrenOf(catalogId, catalogs);
        }
    }

    public void updateShowing() {
        // Only the last navigation item is marked as showing.
        int size = navItems.size();
        // An empty list leaves the loop without marking anything.
        for (int i = 0; i < size; i++) {
            navItems.get(i).setShowing(false);
            if (i == size - 1) {
                navItems.get(i).setShowing(true);
            }
        }
    }

    public void resetNavItems() {
        navItems.clear();
        // The root label comes from a string resource. Its id is "-1" and it starts as showing.
        navItems.add(new KnowledgeNodeItemBean(context.getString(KnowledgeStrings.ty_property_knowledge_issue_type), "-1", true));
    }

    /**
     * Searches depth-first. A match at this level posts its children and stops scanning this
     * level; otherwise the search descends into each subtree that has children. Nothing is posted
     * when no id matches.
     */
    public void postChildrenOf(String catalogId, List<TuyaPropertyEBAExceptionDeviceCatalogBean> catalogs) {
        for (TuyaPropertyEBAExceptionDeviceCatalogBean catalog : catalogs) {
            if (catalog.getCatalogId().equals(catalogId)) {
                getCatalogsLiveData().postValue(catalog.getChildren());
                return;
            } else if (catalog.getChildren() != null && catalog.getChildren().size() > 0) {
                postChildrenOf(catalogId, catalog.getChildren());
            }
        }
    }

    public void setSelectedCatalogId(String id) {
        this.selectedCatalogId = id;
    }

    public void setKeyword(String newKeyword) {
        this.keyword = newKeyword;
    }

}
