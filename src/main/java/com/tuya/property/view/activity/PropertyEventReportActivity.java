/*
 * Lets a user report a patrol event at a point by picking an event type from configs loaded by the
 * view model, attaching pictures and submitting. initialize first hands the intent to the view
 * model, then builds the picture grid and wires the click handlers. The fields eventTypeId and
 * picPaths are the shared state that updateSubmitState reads to enable the submit button. Pictures
 * arrive in two ways: through the chooser controller, whose change listener rebuilds picPaths, and
 * through the view model's result LiveData, whose records are added to the controller. Activity
 * results and permission results are forwarded to the controller so its picture flows can finish.
 */
package com.tuya.property.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.patrol.domain.data.EventData;
import com.tuya.property.patrol.domain.data.PatrolEventRecord;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.patrol.view.R;
import com.tuya.property.view.utils.PropertyDialogUtils;
import com.tuya.property.view.viewmodel.PropertyEventReportViewModel;
import com.tuya.property.view.widget.IDataChooseCallBack;
import com.tuya.smart.community.choose_pic.ChoosePicConfig;
import com.tuya.smart.community.choose_pic.ChoosePicController;
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;
import com.tuya.smart.community.choose_pic.listener.OnChoosePictureChangeListener;
import com.tuya.smart.uicommoncomponents.DensityUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.utils.DisplayUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingToastController;
import unnamed.PropertyEventReportBinding;
import unnamed.UiSpecsToastUtils;

/**
 * 物业事件上报
 */
public class PropertyEventReportActivity extends MvvmBindingActivity implements View.OnClickListener {
    /**
     * Owns the picture grid inside picContainer and is created in initView, so callbacks that can
     * arrive earlier check it for null.
     */
    private ChoosePicController picHelper;
    /**
     * Fetched the first time loading is shown and reused on later calls.
     */
    private ITYLoadingToastController loadingToast;
    /**
     * Built once, on the first tap after event configs have loaded, and shown again on later taps.
     */
    private Dialog eventTypeDialog;

    /**
     * Stays empty until the user picks a type, and the submit button stays disabled while it is
     * empty.
     */
    String eventTypeId = "";
    String eventTypeName = "";

    /**
     * Replaced as a whole on every picture change rather than edited, so it mirrors the
     * controller's current list.
     */
    List<String> picPaths = new ArrayList<>();

    /**
     * Puts the event data and community id into the intent as extras, which the view model and
     * initView read later.
     */
    public static final void launch(Activity activity, String communityId, EventData eventData, int requestCode) {
        Intent intent = new Intent(activity, PropertyEventReportActivity.class);
        intent.putExtra("event_data", eventData);
        intent.putExtra("community_id", communityId);
        // A positive request code starts the screen for a result, while zero or a negative code
        // starts it plainly, so -1 gives no result callback.
        if (requestCode > 0) {
            ActivityNavigator.startActivityForResult(activity, intent, requestCode, 0, false);
        } else {
            ActivityNavigator.startActivity(activity, intent, 0, false);
        }

    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    protected String getPageName() {
        return "PropertyEventReportActivity";
    }

    @Override
    protected ViewBinding getViewBinding() {
        return inflateBinding();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        initToolbar();
        hideTitleBarLine();
        setTitle(getResources().getString(PatrolStrings.ty_property_patrol_event_report));
        getToolBar().setBackgroundColor(getResources().getColor(PatrolColors.ty_theme_color_b2));
        // The toolbar's up arrow closes the screen without submitting anything.
        setDisplayHomeAsUpEnabled(v -> onCancelClicked(v));

        ((PropertyEventReportViewModel) getViewModel()).parseIntent(getIntent());
        // Runs after parseIntent, so the view model already holds the intent's data when event
        // configs are loaded.
        initView();

        ViewUtils.setClickListener(((PropertyEventReportBinding) getBinding()).tvEventType, this);
        ViewUtils.setClickListener(((PropertyEventReportBinding) getBinding()).tvEventPicAuto, this);
        ViewUtils.setClickListener(((PropertyEventReportBinding) getBinding()).btnSubmit, this);
    }

    private void initView() {
        // Lays pictures out in three columns of 88dp items with 4dp spacing and 20dp side margins,
        // matching the three-picture limit that onClick enforces.
        ChoosePicConfig choosePicConfig =
                new ChoosePicConfig.Builder()
                        .setSource("event_center")
                        .setShowCamera(true)
                        .setShowPreview(true)
                        .setAddIcon(R.drawable.pic_property_patrol_pic)
                        .setCloseIcon(R.drawable.pic_property_patrol_close)
                        .setHorizontalMargin((int) DensityUtils.INSTANCE.dpToPx(20.0F, this))
                        .setItemSize((int) DensityUtils.INSTANCE.dpToPx(88.0F, this))
                        .setSpacing((int) DensityUtils.INSTANCE.dpToPx(4.0F, this))
                        .setColumnCount(3)
                        .build();

        picHelper = new ChoosePicController(((PropertyEventReportBinding) getBinding()).picContainer, this, choosePicConfig);
        ((PropertyEventReportBinding) getBinding()).picContainer.setVisibility(View.VISIBLE);

        // The extra is read again here only for display, and if it is missing the title and
        // content views keep their layout defaults.
        EventData eventData = (EventData) getIntent().getSerializableExtra("event_data");
        // An empty location is shown as the shared empty-content string instead of a blank line.
        if (eventData != null) {
            ((PropertyEventReportBinding) getBinding()).tvEventTitle.setText(eventData.getPointName());
            ((PropertyEventReportBinding) getBinding()).tvEventContent.setText(TextUtils.isEmpty(eventData.getLocation()) ? getResources().getString(PatrolStrings.ty_property_visitor_empty_content) : eventData.getLocation());
        }

        ((PropertyEventReportViewModel) viewModel).loadEventConfigs(this);
        ((PropertyEventReportViewModel) viewModel).getResultLiveData().observe(this, new Observer<PatrolEventRecord>() {
            @Override
            public void onChanged(PatrolEventRecord patrolEventRecord) {
                // Each record the view model publishes becomes a picture in the grid, using the
                // record's URL and name.
                picHelper.addPicture(patrolEventRecord.getPicUrl(), patrolEventRecord.getPicName());
            }
        });

        picHelper.setChangeListener(new OnChoosePictureChangeListener() {
            @Override
            public void onPictureChanged(ArrayList<ChoosePicBean> pics) {
                // Rebuilt from the full list on every change, so a removed picture drops out:
                // removing one of three pictures leaves two paths.
                picPaths = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    picPaths.add(pics.get(i).getPicPath());
                }
                updateSubmitState();
            }
        });
    }

    /**
     * Enables submit only when a type is chosen and at least one picture exists, so a chosen type
     * with zero pictures keeps the button disabled.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(eventTypeId) && picPaths.size() > 0) {
            ((PropertyEventReportBinding) getBinding()).btnSubmit.setEnabled(true);
        } else {
            ((PropertyEventReportBinding) getBinding()).btnSubmit.setEnabled(false);
        }
    }

    private void onCancelClicked(View v) {
        finish();
    }

    private void showEventTypeDialog() {
        // If the configs have not loaded yet, nothing is shown, and the next tap tries to build
        // the dialog again.
        if (eventTypeDialog == null && ((PropertyEventReportViewModel) viewModel).getEventConfigs().size() > 0) {
            // Builds a 450dp dialog that lists the configs loaded by the view model.
            eventTypeDialog = PropertyDialogUtils.createDialog(this, DisplayUtils.dpToPx(this, 450.0F), ((PropertyEventReportViewModel) viewModel).getEventConfigs(), new IDataChooseCallBack<EventConfig>() {
                @Override
                public void onDataChosen(EventConfig data) {
                    // A null choice keeps the current selection and leaves the dialog open.
                    if (data != null) {
                        eventTypeId = data.getId();
                        eventTypeName = data.getName();
                        ((PropertyEventReportBinding) getBinding()).tvEventType.setVisibility(View.VISIBLE);
                        ((PropertyEventReportBinding) getBinding()).tvEventType.setTextColor(getResources().getColor(PatrolColors.ty_theme_color_b1_n1));
                        ((PropertyEventReportBinding) getBinding()).tvEventType.setText(eventTypeName);
                        updateSubmitState();

                        // The dialog is dismissed rather than cleared, so the same instance is
                        // reused on the next tap.
                        eventTypeDialog.dismiss();
                    }
                }
            });
        }

        if (eventTypeDialog != null) {
            eventTypeDialog.show();
        }
    }

    protected PropertyEventReportViewModel newViewModel() {
        return new PropertyEventReportViewModel(getApplication());
    }

    protected PropertyEventReportBinding inflateBinding() {
        return PropertyEventReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can reach the activity before initView has run, hence the null check.
        if (picHelper != null) {
            picHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        ViewTrackerAgent.onClick(view);
        // A click on any view other than the picture button or the type label is handled as
        // submit, and only while the submit button is enabled.
        if (view.getId() == PatrolIds.tv_event_pic_auto) {
            // Blocks a fourth picture: with three paths already present, a toast is shown and the
            // view model is not called.
            if (picPaths.size() >= 3) {
                UiSpecsToastUtils.showToast(this, getResources().getString(PatrolStrings.ty_property_patrol_choose_three_pic));
                return;
            }
            ((PropertyEventReportViewModel) getViewModel()).init(this);
        } else if (view.getId() == PatrolIds.tv_event_type) {
            showEventTypeDialog();
        } else if (((PropertyEventReportBinding) getBinding()).btnSubmit.isEnabled()) {
            if (TextUtils.isEmpty(eventTypeId)) {
                UiSpecsToastUtils.showToast(this, getResources().getString(PatrolStrings.ty_property_patrol_choose_event_type));
            }

            ((PropertyEventReportViewModel) getViewModel()).submitEvent(this, eventTypeId, picPaths);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //权限申请
        if (picHelper != null) {
            // Lets the controller continue its pending camera or gallery request once the user
            // answers the permission prompt.
            picHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True shows the shared loading toast and false hides it, and hiding before any show does
     * nothing because the controller is still null.
     */
    @Override
    public void showLoadingView(boolean showLoading) {
        if (showLoading) {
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
}
