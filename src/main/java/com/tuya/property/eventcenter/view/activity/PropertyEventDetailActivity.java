/*
 * Displays one property event's details and lets the user either start handling it or file a
 * mistake report. The view model reads the launch intent, and the activity observes its detail
 * state. Each new EventItem rebinds every text field, colour, image group and handling panel. Both
 * action buttons open other screens with request code 100, and a successful result on that code
 * makes the view model reload the detail, which comes back through the same observer. A loading
 * toast controller is fetched lazily and kept for later show and hide calls.
 */
package com.tuya.property.eventcenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.eventcenter.view.R;
import com.tuya.property.eventcenter.view.viewmodel.PropertyEventDetailViewModel;
import com.tuya.smart.uicommoncomponents.DensityUtils;
import com.tuya.smart.uispecs.component.util.DrawableUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityPropertyEventDetailBinding;
import unnamed.EventItem;
import unnamed.FlowConfig;
import unnamed.ImagePreviewHelper;
import unnamed.LoadingToastController;

// Shows the details of a property event.
public class PropertyEventDetailActivity extends MvvmBindingActivity<ActivityPropertyEventDetailBinding, PropertyEventDetailViewModel>
        implements View.OnClickListener {

    /**
     * Stays null until the first showLoadingView(true), so hiding before that does nothing.
     */
    private ITYLoadingToastController loadingToast;
    /**
     * Built in initialize and used by bindDetail for both the event images and the handling record
     * images.
     */
    private ImagePreviewHelper imagePreviewHelper;

    @NotNull
    @Override
    protected PropertyEventDetailViewModel createViewModel() {
        return new PropertyEventDetailViewModel(getApplication());
    }

    @NotNull
    protected ActivityPropertyEventDetailBinding inflateBinding() {
        return ActivityPropertyEventDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @NotNull
    @Override
    protected ActivityPropertyEventDetailBinding getViewBinding() {
        return inflateBinding();
    }

    @Override
    protected void initialize(Bundle saveInstance) {
        // The intent is handed to the view model before the observer is registered. The image
        // helper is configured with 68dp tiles converted to pixels for this screen's density, a
        // max count of 6 and a spacing of 8.
        initToolbar();
        setTitle(getResources().getString(R.string.ty_property_event_detail));
        getToolBar().setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b2));
        hideTitleBarLine();
        setDisplayHomeAsUpEnabled();
        getViewModel().bindIntent(getIntent());
        observeViewModel();
        ViewUtils.setOnClickListener(getBinding().btnCommit, this);
        ViewUtils.setOnClickListener(getBinding().btnMistakeReport, this);
        FlowConfig config = new FlowConfig.Builder()
                .setItemSize((int) DensityUtils.INSTANCE.dpToPx(68f, this))
                .setMaxCount(6)
                .setSpacing(8)
                .build();
        imagePreviewHelper = new ImagePreviewHelper(this, config);
    }

    private void observeViewModel() {
        // The observer is tied to this activity's lifecycle, so it only receives detail updates
        // while the screen is active.
        getViewModel().getDetailState().observe(this, new Observer<EventItem>() {
            @Override
            public void onChanged(EventItem eventItem) {
                bindDetail(eventItem);
            }
        });
    }

    /**
     * Writes every field of the event into the layout. Each image group and panel is set both
     * ways, shown or gone, so rebinding a changed item leaves no visibility left over from the
     * previous one.
     */
    private void bindDetail(EventItem eventItem) {
        getBinding().tvEventTitle.setText(eventItem.getTitle());
        getBinding().tvEventAddress.setText(eventItem.getAddress());
        getBinding().tvEventPriority.setText(eventItem.getPriority());
        getBinding().tvEventTime.setText(eventItem.getTime());
        getBinding().tvEventLevel.setText(eventItem.getLevel());
        getBinding().tvEventLevel.setTextColor(getResources().getColor(eventItem.getLevelColor()));
        getBinding().tvEventStatus.setText(eventItem.getStatus());
        getBinding().tvEventStatus.setTextColor(getResources().getColor(eventItem.getStatusColor()));
        DrawableUtils.tint(getBinding().tvEventStatus.getBackground(), getResources().getColor(eventItem.getStatusBackgroundColor()));
        getBinding().tvEventSource.setText(eventItem.getSource());
        getBinding().tvEventDeviceName.setText(eventItem.getDeviceName());
        // A null or empty image list hides the group instead of adding an empty preview.
        if (eventItem.getImages() != null && !eventItem.getImages().isEmpty()) {
            getBinding().flImgGroup.setVisibility(View.VISIBLE);
            // Clearing first keeps a reload from stacking a second preview onto the old one.
            getBinding().flImgGroup.removeAllViews();
            getBinding().flImgGroup.addView(imagePreviewHelper.createPreviewList(eventItem.getImages()));
        } else {
            getBinding().flImgGroup.setVisibility(View.GONE);
        }

        // A handled event shows its handling content and time and hides the action buttons. An
        // unhandled event shows the buttons only when the view model allows handling.
        if (eventItem.isHandled()) {
            getBinding().clHandlePanel.setVisibility(View.VISIBLE);
            getBinding().clHandleAction.setVisibility(View.GONE);
            getBinding().tvHandleContent.setText(eventItem.getHandleContent());
            getBinding().tvHandleTime.setText(eventItem.getHandleTime());
        } else {
            if (getViewModel().getAllowHandle()) {
                getBinding().clHandleAction.setVisibility(View.VISIBLE);
            } else {
                getBinding().clHandleAction.setVisibility(View.GONE);
            }
            getBinding().clHandlePanel.setVisibility(View.GONE);
        }

        // This check is independent of isHandled, so handling images appear whenever their list is
        // non-empty.
        if (eventItem.getHandleImages() != null && !eventItem.getHandleImages().isEmpty()) {
            getBinding().flHandleRecordImgGroup.setVisibility(View.VISIBLE);
            getBinding().flHandleRecordImgGroup.removeAllViews();
            getBinding().flHandleRecordImgGroup.addView(imagePreviewHelper.createPreviewView(eventItem.getHandleImages()));
        } else {
            getBinding().flHandleRecordImgGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code both buttons pass in onClick, so a successful return from either
        // the handle screen or the mistake screen reloads the detail.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                getViewModel().loadDetail();
            }
        }
    }

    @Override
    public void showLoadingView(boolean flag) {
        // Passing true shows the toast, creating the controller on first use. Passing false
        // dismisses it only if it was ever created.
        if (flag) {
            if (loadingToast == null) {
                loadingToast = LoadingToastController.getInstance();
            }
            loadingToast.show(this);
        } else {
            if (loadingToast != null) {
                loadingToast.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracker before dispatching on the view id. Clicks from views
        // other than the two buttons are tracked but trigger no navigation.
        ViewTrackerAgent.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            getViewModel().navigateToHandle(this, 100);
        } else if (v.getId() == R.id.btn_mistake_report) {
            getViewModel().navigateToMistake(this, 100);
        }
    }
}
