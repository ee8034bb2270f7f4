/*
 * Shows the knowledge base in three lists driven by KnowledgeViewModel: a horizontal breadcrumb of
 * opened catalogs, a main list that holds either the catalog adapter or the issue adapter, and a
 * search result list. Whichever adapter currently sits in the main list decides what a tap does
 * and whether load-more asks for a page, so each view-model result first puts the matching adapter
 * back. The loadingMore and searchingMore flags are set just before a next-page request and
 * cleared when its result arrives, which tells the observers to append rather than replace.
 * initialize wires lists, search and observers before requesting the first catalogs.
 */
package com.tuya.property.eba.knowledge.view.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.eba.knowledge.view.R;
import com.tuya.property.eba.knowledge.view.bean.KnowledgeNodeItemBean;
import com.tuya.property.eba.knowledge.view.viewmodel.KnowledgeViewModel;
import com.tuya.smart.widget.common.searchview.api.OnSearchListener;
import java.util.List;
import unnamed.ActivityKnowledgeBinding;
import unnamed.KnowledgeIssueAdapter;
import unnamed.ExceptionDeviceCatalogAdapter;
import unnamed.KnowledgeNodeAdapter;
import unnamed.WorkbenchConfigSection;

/**
 * Knowledge base: the device catalog as a tree with a breadcrumb of the levels opened, the issues
 * of a leaf catalog, and a search over all issues by phenomenon.
 */
public class KnowledgeActivity extends MvvmBindingActivity<ActivityKnowledgeBinding, KnowledgeViewModel> {
    private KnowledgeNodeAdapter nodeAdapter;
    private ExceptionDeviceCatalogAdapter catalogAdapter;
    private KnowledgeIssueAdapter knowledgeAdapter;
    private KnowledgeIssueAdapter searchAdapter;
    /**
     * True only between a next-page request on the issue list and the arrival of its result.
     */
    private boolean loadingMore;
    /**
     * Same as loadingMore, but for the search list.
     */
    private boolean searchingMore;

    @Override
    protected KnowledgeViewModel createViewModel() {
        return new KnowledgeViewModel(getApplication());
    }

    @Override
    protected ActivityKnowledgeBinding getViewBinding() {
        return ActivityKnowledgeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getPageName() {
        return "KnowledgeActivity";
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Read before anything else so the loads started below, beginning with loadCatalogs, run
        // after it.
        getViewModel().parseIntent(getIntent());
        getBinding().toolbar.setTitle(getString(R.string.ty_property_eba_knowledge)).hideTitleDownLine()
                .addBackButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewTrackerAgent.onClick(v);
                        finish();
                    }
                });
        initLists();
        initSearch();
        observeViewModel();
        // The catalogs arrive through getCatalogsLiveData, which the observer registered just
        // above handles.
        getViewModel().loadCatalogs();
    }

    private void initLists() {
        nodeAdapter = new KnowledgeNodeAdapter(this);
        getBinding().rvTabNodeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        getBinding().rvTabNodeList.setAdapter(nodeAdapter);
        getBinding().rvTabNodeList.setOnItemClickListener((recyclerView, view, position, id) -> {
            // The breadcrumb holds only catalogs, so going back to one of its items always returns
            // the main list to the catalog adapter.
            getViewModel().backToNavItem(nodeAdapter, position);
            getBinding().rvKnowledgeList.setAdapter(catalogAdapter);
        });

        catalogAdapter = new ExceptionDeviceCatalogAdapter(this);
        knowledgeAdapter = new KnowledgeIssueAdapter(this);
        getBinding().rvKnowledgeList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvKnowledgeList.setAdapter(catalogAdapter);
        getBinding().rvKnowledgeList.setOnItemClickListener((recyclerView, view, position, id) -> {
            // The adapter identity is the only thing that tells a catalog row from an issue row,
            // since both use the same RecyclerView and position.
            if (recyclerView.getAdapter() == catalogAdapter) {
                openCatalog(position);
            } else {
                getViewModel().openDetail(KnowledgeActivity.this, knowledgeAdapter, position);
            }
        });
        getBinding().rvKnowledgeList.setOnLoadMoreListener(() -> {
            // Load-more is ignored while catalogs are shown, because only the issue list is paged.
            if (getBinding().rvKnowledgeList.getAdapter() == knowledgeAdapter) {
                loadingMore = true;
                // The selected catalog id and stored keyword are reused so the next page continues
                // the same query; true marks it as a follow-up page.
                getViewModel().loadKnowledgePage(getViewModel().getSelectedCatalogId(), getViewModel().getKeyword(), true);
            }
        });

        searchAdapter = new KnowledgeIssueAdapter(this);
        getBinding().rvKnowledgeSearchList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvKnowledgeSearchList.setAdapter(searchAdapter);
        getBinding().rvKnowledgeSearchList.setOnItemClickListener((recyclerView, view, position, id) ->
                getViewModel().openDetail(KnowledgeActivity.this, searchAdapter, position));
        getBinding().rvKnowledgeSearchList.setOnLoadMoreListener(() -> {
            // Set before the request so the search observer appends the page to the results
            // already shown.
            searchingMore = true;
            getViewModel().searchKnowledge(getViewModel().getKeyword(), true);
        });
    }

    /**
     * A catalog with children opens one level deeper; a leaf loads its issues. Either way the
     * breadcrumb gets the catalog.
     */
    private void openCatalog(int position) {
        TuyaPropertyEBAExceptionDeviceCatalogBean catalog = catalogAdapter.getData().get(position);
        List<KnowledgeNodeItemBean> navItems = getViewModel().getNavItems();
        // The breadcrumb list from the view model is changed in place, then refreshed below. For
        // example, with A > B shown, tapping C gives A > B > C.
        navItems.add(new KnowledgeNodeItemBean(catalog.getName(), catalog.getCatalogId(), true));
        getViewModel().updateShowing();
        nodeAdapter.setData(navItems);
        // Called last. The view model's answer comes back through the catalog or knowledge
        // LiveData, whose observers put the right adapter into the main list.
        getViewModel().onCatalogClick(catalogAdapter, position);
    }

    private void initSearch() {
        getBinding().commonSearchView.setOnSearchListener(new OnSearchListener() {
            @Override
            public void onSearch(String searchContent) {
                // Stored in the view model so a later search load-more asks for the same keyword.
                getViewModel().setKeyword(searchContent);
                // unit is static, so every KnowledgeIssueAdapter sees the current search text;
                // cancelling sets it back to empty.
                KnowledgeIssueAdapter.unit = searchContent;
                // A new search always replaces the shown results, even if a page request was still
                // pending.
                searchingMore = false;
                getViewModel().searchKnowledge(searchContent, false);
            }
        });
        getBinding().commonSearchView.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                KnowledgeIssueAdapter.unit = "";
                // Hides both search views and shows the breadcrumb and main list again;
                // searchAdapter keeps its old data until the next search.
                showSearch(false, false);
            }
        });
    }

    private void observeViewModel() {
        getViewModel().getNavItemsData().observe(this, new Observer<List<KnowledgeNodeItemBean>>() {
            @Override
            public void onChanged(List<KnowledgeNodeItemBean> items) {
                nodeAdapter.setData(items);
            }
        });
        getViewModel().getCatalogsLiveData().observe(this, new Observer<List<TuyaPropertyEBAExceptionDeviceCatalogBean>>() {
            @Override
            public void onChanged(List<TuyaPropertyEBAExceptionDeviceCatalogBean> catalogs) {
                // The catalog adapter is put back before its data is set, so taps route to
                // openCatalog again.
                getBinding().rvKnowledgeList.setAdapter(catalogAdapter);
                catalogAdapter.setData(catalogs);
                // A null or empty catalog list shows the empty layout in place of the main list.
                showEmpty(catalogs == null || catalogs.isEmpty());
            }
        });
        getViewModel().getKnowledgeResult().observe(this, new Observer<WorkbenchConfigSection>() {
            @Override
            public void onChanged(WorkbenchConfigSection section) {
                // Any issue result switches the main list to issues, whether it is a first page or
                // a follow-up.
                getBinding().rvKnowledgeList.setAdapter(knowledgeAdapter);
                if (loadingMore) {
                    knowledgeAdapter.appendItems(section.getItems());
                } else {
                    knowledgeAdapter.setData(section.getItems());
                }
                loadingMore = false;
                // The section's isVisible flag serves as "has more pages" for both the adapter and
                // the list.
                knowledgeAdapter.setHasMore(section.isVisible());
                getBinding().rvKnowledgeList.setHasMore(section.isVisible());
                // Emptiness is judged on the adapter's data after the append or replace, so an
                // empty follow-up page does not hide issues already shown.
                showEmpty(knowledgeAdapter.getData().isEmpty());
            }
        });
        getViewModel().getSearchResult().observe(this, new Observer<WorkbenchConfigSection>() {
            @Override
            public void onChanged(WorkbenchConfigSection section) {
                if (searchingMore) {
                    searchAdapter.appendItems(section.getItems());
                } else {
                    searchAdapter.setData(section.getItems());
                }
                searchingMore = false;
                searchAdapter.setHasMore(section.isVisible());
                getBinding().rvKnowledgeSearchList.setHasMore(section.isVisible());
                // The result always switches to search mode; whether the list or the empty layout
                // is shown depends on the adapter's data after the update.
                showSearch(true, searchAdapter.getData().isEmpty());
            }
        });
    }

    /**
     * Only the main list and its empty layout are toggled; the breadcrumb keeps its state.
     */
    private void showEmpty(boolean empty) {
        getBinding().llKnowledgeEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().rvKnowledgeList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void showSearch(boolean searching, boolean empty) {
        // Searching with results shows the search list; searching without results shows the
        // search-empty layout; not searching hides both and shows the breadcrumb and main list.
        getBinding().rvKnowledgeSearchList.setVisibility(searching && !empty ? View.VISIBLE : View.GONE);
        getBinding().llKnowledgeSearchEmpty.setVisibility(searching && empty ? View.VISIBLE : View.GONE);
        getBinding().rvTabNodeList.setVisibility(searching ? View.GONE : View.VISIBLE);
        getBinding().rvKnowledgeList.setVisibility(searching ? View.GONE : View.VISIBLE);
    }
}
