/*
 * Shows a swipeable full-screen gallery of pictures passed in through a bundle extra, each page a
 * zoomable image that Fresco loads from a web URL or a local file. readIntentData must run before
 * setupToolbar and createPageViews, because both read the fields it fills: the path list, the
 * start index, the title, and the show-page and allow-drop flags. All page views are built up
 * front and handed to a pager adapter that only attaches and detaches them. The title is either
 * the fixed title or a live "n/total" counter. When deletion is allowed, the activity finishes and
 * returns the index of the page on screen.
 */
package com.tuya.smart.community.choose_pic.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.community.choose_pic.R;
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomTapListener;
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomableDraweeView;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicPreviewActivity extends BaseStencilActivity {

    /**
     * Index of the page on screen: seeded from the bundle, updated on each page selection, and
     * sent back as the delete result.
     */
    private int currentPosition;
    private String title;
    private boolean showPage;
    private boolean allowDrop;
    private ViewPager pager;
    private ArrayList<String> picPaths;
    private PreviewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_pic_activity_preview);
        readIntentData();
        setupToolbar();
        pager = findViewById(R.id.vp_preview);
        adapter = new PreviewPagerAdapter(createPageViews());
        pager.setAdapter(adapter);
        // The listener is added after this call, so the start page does not reach onPageSelected
        // and its counter is set at the end of onCreate instead.
        pager.setCurrentItem(currentPosition);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (TextUtils.isEmpty(title) && showPage) {
                    // For example, selecting index 2 of 5 pictures shows "3/5"; a non-empty fixed
                    // title always wins over the counter.
                    setTitle((position + 1) + "/" + picPaths.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else if (showPage && picPaths != null && picPaths.size() > 0) {
            setTitle((currentPosition + 1) + "/" + picPaths.size());
        }
    }

    private void setupToolbar() {
        initToolbar();
        setToolBarColor(0xffffffff);
        setDisplayHomeAsUpEnabled();
        getToolBar().setBackgroundColor(0xff000000);
        findViewById(R.id.v_title_down_line).setVisibility(View.GONE);
        // The black status bar colour and the layout flags are applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (allowDrop) {
            setDisplayRightIconFirst(R.drawable.ic_choose_pic_preview_del, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewTrackerAgent.onClick(view);
                    // Hand the position of the picture to delete back to the caller
                    Intent intent = new Intent();
                    // Only the index is returned, not the path, so it refers to the order of the
                    // list the caller passed in.
                    intent.putExtra("position", currentPosition);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private List<View> createPageViews() {
        List<View> views = new ArrayList<>();
        // With no bundle or no path list this returns an empty list, and the adapter then reports
        // zero pages.
        if (getIntent() != null && picPaths != null) {
            for (String img : picPaths) {
                // The view is inflated with no parent; the pager attaches it later in
                // instantiateItem.
                View itemLayout = LayoutInflater.from(this).inflate(R.layout.item_preview_pic, null, false);
                ZoomableDraweeView pic = itemLayout.findViewById(R.id.iv_preview);
                pic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                pic.setAllowTouchInterceptionWhileZoomed(true);
                pic.setIsLongpressEnabled(false);
                pic.setTapListener(new ZoomTapListener(pic));
                // A null entry still gets a page, but no image is loaded into it.
                if (img != null) {
                    Uri uri;
                    // Any path starting with an http or https scheme is treated as a URL;
                    // everything else is treated as a local file path.
                    if (img.startsWith("http://") || img.startsWith("https://")) {
                        uri = Uri.parse(img);
                    } else {
                        uri = Uri.fromFile(new File(img));
                    }
                    if (uri != null) {
                        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                                .setUri(uri)
                                .setAutoPlayAnimations(true);
                        pic.setController(builder.build());
                    }
                }
                views.add(itemLayout);
            }
        }
        return views;
    }

    private void readIntentData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("data_bundle");
            if (bundle != null) {
                picPaths = bundle.getStringArrayList("data_preview_data");
                currentPosition = bundle.getInt("data_current_position", 0);
                title = bundle.getString("data_title");
                showPage = bundle.getBoolean("data_show_page", false);
                allowDrop = bundle.getBoolean("data_allow_drop", false);
            }
        }
    }

    @Override
    protected boolean isAdaptTheme() {
        return false;
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * The pages are created in advance, so instantiateItem attaches the existing view and returns
     * that view as its key. isViewFromObject then matches the key to the page by identity.
     */
    static class PreviewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public PreviewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached and stays in the list, so swiping back reattaches the same
            // view and its loaded image.
            container.removeView(views.get(position));
        }
    }
}
