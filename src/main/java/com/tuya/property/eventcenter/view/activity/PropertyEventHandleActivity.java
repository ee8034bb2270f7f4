/*
 * Screen where a handling record for an event is entered and submitted, with optional pictures. On
 * start the view model reads the launching intent, and its status decides the title, the labels
 * and whether a picture picker is built. A text watcher enables the commit button only for
 * non-blank input and shows a character count. Clicking commit passes the trimmed text and the
 * picked pictures to the view model. Activity and permission results go to the picker whenever it
 * exists, and the loading toast controller is fetched only on first use.
 */
package com.tuya.property.eventcenter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.eventcenter.view.R;
import com.tuya.property.eventcenter.view.viewmodel.PropertyEventHandleViewModel;
import com.tuya.smart.community.choose_pic.ChoosePicConfig;
import com.tuya.smart.community.choose_pic.ChoosePicController;
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;
import com.tuya.smart.uicommoncomponents.DensityUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityPropertyEventHandleBinding;
import unnamed.HandleStatus;
import unnamed.LoadingToastController;

/**
 * <p>
 * 事件提交解决结果页面
 * </p>
 *
 */
public class PropertyEventHandleActivity extends MvvmBindingActivity
        implements View.OnClickListener {
    /**
     * Set only when a status other than MISTAKE arrives, so it may stay null; every use checks for
     * null, and a submit without it sends a null picture list.
     */
    private ChoosePicController picController;
    /**
     * Fetched on the first request to show loading; a request to hide before any show does
     * nothing.
     */
    private ITYLoadingToastController loadingController;

    @NotNull
    @Override
    protected CommunityBaseViewModel createViewModel() {
        return newViewModel();
    }

    /**
     * Returns the concrete view model type that createViewModel hands to the base class.
     */
    @NotNull
    protected PropertyEventHandleViewModel newViewModel() {
        return new PropertyEventHandleViewModel(getApplication());
    }

    /**
     * 加载页面布局的 ViewBinding
     */
    @NotNull
    @Override
    protected ActivityPropertyEventHandleBinding getViewBinding() {
        return ActivityPropertyEventHandleBinding.inflate(getLayoutInflater());
    }

    /**
     * 页面埋点名字
     *
     * @return 页面名称
     */
    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        initToolbar();
        hideTitleBarLine();
        setDisplayHomeAsUpEnabled();
        getToolBar().setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b2));

        ((PropertyEventHandleViewModel) getViewModel()).loadFromIntent(getIntent());

        // Observing after loadFromIntent still delivers any status it already set, because
        // LiveData passes its latest value to a newly active observer.
        observeViewModel();

        ((ActivityPropertyEventHandleBinding) getBinding()).etEventHandle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only trimmed text enables the button, so "   " keeps it disabled. The counter uses
            // the untrimmed length, so "ab " shows 3/200. The 200 is display text only and no
            // limit is enforced here.
            @Override
            public void afterTextChanged(Editable s) {
                ((ActivityPropertyEventHandleBinding) getBinding()).btnCommit.setEnabled(!s.toString().trim().isEmpty());
                ((ActivityPropertyEventHandleBinding) getBinding()).tvInputCount.setText(s.toString().length() + "/200");
            }
        });

        // Clicks arrive in onClick, which filters on the btn_commit id.
        ViewUtils.setClickListener(((ActivityPropertyEventHandleBinding) getBinding()).btnCommit, this);
    }

    /**
     * ViewModel 监听器
     */
    private void observeViewModel() {
        ((PropertyEventHandleViewModel) getViewModel()).getStatusLiveData().observe(this, new Observer<HandleStatus>() {
            @Override
            public void onChanged(HandleStatus status) {
                handleStatus(status);
            }
        });
    }

    /**
     * ViewModel 事件处理
     */
    private void handleStatus(HandleStatus status) {
        ActivityPropertyEventHandleBinding binding = (ActivityPropertyEventHandleBinding) getBinding();
        // MISTAKE hides the picture list and builds no picker. A picker left from an earlier
        // status stays in the field, and its pictures are still submitted.
        if (status == HandleStatus.MISTAKE) {
            setTitle(getResources().getString(R.string.ty_property_event_submit_mistake));
            binding.tvHandleRecordLabel.setText(getString(R.string.ty_property_event_mistake_introduce));
            binding.etEventHandle.setHint(getString(R.string.ty_property_event_mistake_placeholder));
            binding.btnCommit.setText(getString(R.string.ty_property_event_submit));
            binding.rvSelectedPics.setVisibility(View.GONE);
        } else {
            setTitle(getResources().getString(R.string.ty_property_event_submit_handle_result));
            binding.tvHandleRecordLabel.setText(getString(R.string.ty_property_event_handle_record));
            binding.etEventHandle.setHint(getString(R.string.ty_property_event_edit_hint));
            binding.btnCommit.setText(getString(R.string.ty_property_event_complete_handle));

            // Sizes are converted from dp to pixels for this screen's density. For example, an 88
            // dp item width at density 2.0 gives 176 px. The int cast drops any fraction.
            ChoosePicConfig config = new ChoosePicConfig.Builder()
                    .setScene("event_center")
                    .setShowCamera(true)
                    .setDeletable(true)
                    .setAddIconRes(R.drawable.pic_property_event_add_pic)
                    .setCloseIconRes(R.drawable.ic_property_event_center_choose_pic_close)
                    .setCornerRadius((int) DensityUtils.INSTANCE.dpToPx(20.0F, this))
                    .setItemWidth((int) DensityUtils.INSTANCE.dpToPx(88.0F, this))
                    .setSpacing((int) DensityUtils.INSTANCE.dpToPx(4.0F, this))
                    .setShowCounter(true)
                    .build();

            // Each status other than MISTAKE builds a new controller on the same RecyclerView, and
            // the field then refers only to the newest one.
            picController = new ChoosePicController(
                    binding.rvSelectedPics,
                    PropertyEventHandleActivity.this,
                    config);

            binding.rvSelectedPics.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        ViewTrackerAgent.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            ArrayList<ChoosePicBean> picBeans = null;

            if (picController != null) {
                picBeans = picController.getPicBeans();
            }

            //提交
            Editable text = ((ActivityPropertyEventHandleBinding) getBinding()).etEventHandle.getText();

            // A null Editable means nothing is submitted. Otherwise the trimmed text is sent even
            // if the picture list is null.
            if (text != null) {
                String handleRecord = text.toString().trim();
                ((PropertyEventHandleViewModel) getViewModel()).submitEvent(this, handleRecord, picBeans);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first. It is forwarded to the picker only when one
        // exists, so in MISTAKE mode it stops at the base class.
        super.onActivityResult(requestCode, resultCode, data);
        if (picController != null) {
            picController.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results follow the same rule: the base class first, then the picker if it has
        // been built.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (picController != null) {
            picController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showLoadingView(boolean show) {
        // Each show call reuses the same controller once it has been fetched. Hiding is skipped
        // when loading was never shown.
        if (show) {
            if (loadingController == null) {
                loadingController = LoadingToastController.getInstance();
            }
            loadingController.show(this);
        } else if (loadingController != null) {
            loadingController.dismiss();
        }
    }
}
