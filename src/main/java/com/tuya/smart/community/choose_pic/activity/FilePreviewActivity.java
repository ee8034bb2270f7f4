/*
 * Shows a swipeable full-screen preview of pictures and videos passed in an intent bundle, with
 * one fragment per page. readIntentData runs first and fills the file list, start index, title and
 * flags that setupToolbar and createFragments read. createFragments makes a picture or video
 * fragment for each file and records in pageIndexes which list index each page shows. Files of any
 * other kind get no page, so page numbers and list indexes can differ. The optional delete icon
 * returns the current page's list index to the caller as "position" and closes the screen.
 */
package com.tuya.smart.community.choose_pic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.community.choose_pic.ChoosePicColor;
import com.tuya.smart.community.choose_pic.ChoosePicId;
import com.tuya.smart.community.choose_pic.ChoosePicLayout;
import com.tuya.smart.community.choose_pic.R;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;
import com.tuya.smart.community.choose_pic.fragment.PicPreviewFragment;
import com.tuya.smart.community.choose_pic.fragment.VideoPreviewFragment;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaKind;

public class FilePreviewActivity extends BaseStencilActivity {

    private ViewPager viewPager;
    private PreviewPagerAdapter adapter;
    private ArrayList<PreviewFileBean> previewFiles;
    private int currentPosition;
    private String title;
    private boolean showPageNumber;
    private boolean allowDrop;
    // List index of the file shown on each page, in page order.
    private final List<Integer> pageIndexes = new ArrayList<>();

    /**
     * Serves a fixed list of fragments, so the page count is the size of that list.
     */
    static class PreviewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public PreviewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected boolean isAdaptTheme() {
        return false;
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ChoosePicLayout.choose_pic_activity_file_preview);

        // This must run before setupToolbar, which checks allowDrop, and before createFragments,
        // which reads previewFiles.
        readIntentData();

        setupToolbar();

        viewPager = findViewById(ChoosePicId.vp_preview);
        adapter = new PreviewPagerAdapter(getSupportFragmentManager(), createFragments());
        // The start position arrives as a list index and is turned into a page number here. For
        // example, files [picture, other kind, video] with start 2 give pageIndexes [0, 2], so the
        // pager opens on page 1. If that index has no page, the raw value is kept and used as a
        // page number.
        int startPage = pageIndexes.indexOf(currentPosition);
        if (startPage >= 0) {
            currentPosition = startPage;
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The counter is updated only when no fixed title was given, so a passed title is
                // never overwritten.
                if (TextUtils.isEmpty(title) && showPageNumber) {
                    setTitle((position + 1) + "/" + pageIndexes.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else if (showPageNumber) {
            // With no pages the title is left unset.
            if (pageIndexes.size() > 0) {
                // The counter is one-based, so page 0 of 3 pages reads "1/3".
                setTitle((currentPosition + 1) + "/" + pageIndexes.size());
            }
        }
    }

    private void setupToolbar() {
        initToolbar();
        setToolBarColor(Color.WHITE);
        setDisplayHomeAsUpEnabled();
        getToolBar().setBackgroundColor(Color.BLACK);
        findViewById(ChoosePicId.v_title_down_line).setVisibility(View.GONE);
        // Setting the status bar colour and the layout flags is limited to API level 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(ChoosePicColor.black));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if (allowDrop) {
            setDisplayRightIconFirst(R.drawable.ic_choose_pic_preview_del, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    Intent data = new Intent();
                    // Maps the shown page back to its index in the caller's list. If
                    // currentPosition is past the last page, the raw value is sent instead.
                    data.putExtra("position", currentPosition < pageIndexes.size()
                            ? pageIndexes.get(currentPosition) : currentPosition);
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();

        // When readIntentData found no bundle, previewFiles stays null and the pager gets no
        // pages.
        if (getIntent() == null || previewFiles == null) {
            return fragments;
        }

        // fileIndex counts every file, skipped ones included, so it always equals the file's
        // position in previewFiles.
        int fileIndex = -1;
        for (PreviewFileBean previewFile : previewFiles) {
            fileIndex++;
            if (previewFile.getFileType() == MediaKind.PICTURE) {
                fragments.add(PicPreviewFragment.newInstance(previewFile));
                pageIndexes.add(fileIndex);
            } else if (previewFile.getFileType() == MediaKind.VIDEO) {
                fragments.add(VideoPreviewFragment.newInstance(previewFile));
                pageIndexes.add(fileIndex);
            }
        }

        return fragments;
    }

    private void readIntentData() {
        if (getIntent() == null) {
            return;
        }

        Bundle bundle = getIntent().getBundleExtra("data_bundle");
        if (bundle == null) {
            return;
        }

        // Plain URL strings are added first, each as a picture, and parcelled beans are appended
        // after them. The start position and the returned "position" therefore index across both
        // sources in that order.
        previewFiles = new ArrayList<>();

        if (bundle.containsKey("data_preview_data")) {
            ArrayList<String> tmpImgs = bundle.getStringArrayList("data_preview_data");
            for (int i = 0; i < tmpImgs.size(); i++) {
                PreviewFileBean bean = new PreviewFileBean();
                bean.setFileUrl(tmpImgs.get(i));
                bean.setFileType(MediaKind.PICTURE);
                previewFiles.add(bean);
            }
        }

        if (bundle.containsKey("data_preview_file")) {
            ArrayList<PreviewFileBean> previewFileBeans = bundle.getParcelableArrayList("data_preview_file");
            previewFiles.addAll(previewFileBeans);
        }

        // Without these keys, the preview starts at index 0, shows no page counter and shows no
        // delete icon.
        currentPosition = bundle.getInt("data_current_position", 0);
        title = bundle.getString("data_title");
        showPageNumber = bundle.getBoolean("data_show_page", false);
        allowDrop = bundle.getBoolean("data_allow_drop", false);
    }

}
