/*
 * Shows one work order's details in a pull-to-refresh panel, with its status, address,
 * description, appointment time, category, order number, attached pictures, a status record list
 * and a bottom action bar. The presenter created in initPresenters loads the data and calls back
 * showOrderDetail and showOperationLogs, which fill the views and store the current status. Button
 * taps and refreshes go back to the presenter through startAction and loadDetail. Accept success,
 * confirmed dialogs and OK results from launched screens post a FlagState on the SDK event bus,
 * then either reload the detail or close the screen.
 */
package com.tuya.smart.workorder.management.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.utils.StatusBarUtil;
import unnamed.UiSpecsToastUtils;
import com.tuya.smart.workorder.management.R;
import com.tuya.smart.workorder.management.WorkOrderColors;
import com.tuya.smart.workorder.management.WorkOrderLayouts;
import com.tuya.smart.workorder.management.WorkOrderStrings;
import com.tuya.smart.workorder.management.WorkOrderViewIds;
import com.tuya.smart.workorder.management.adapter.delegates.record.OrderRecordDelegatesAdapter;
import com.tuya.smart.workorder.management.adapter.delegates.record.OrderRecordStatusBaseDelegate;
import com.tuya.smart.workorder.management.api.IPropertyPresenter;
import com.tuya.smart.workorder.management.api.WorkOrderDetailContact;

import java.util.List;

import unnamed.FlagState;
import unnamed.ImagePreviewHelper;
import unnamed.OrderDetailModel;
import unnamed.OrderRecordBean;
import unnamed.OrderStatus;
import unnamed.PresenterBaseActivity;
import unnamed.WorkOrderDetailPresenter;

/**
 * 工单详情
 *
 */
public class WorkOrderDetailActivity extends PresenterBaseActivity implements WorkOrderDetailContact.View {
    /**
     * Built from the class's simple name and returned unchanged by getPageName.
     */
    private final String pageName = WorkOrderDetailActivity.class.getSimpleName();
    private SwipeToLoadLayout swipeLayout;
    private NestedScrollView scrollView;
    /**
     * Created once in initView; showOperationLogs replaces its whole item list on each load.
     */
    private OrderRecordDelegatesAdapter recordAdapter;
    /**
     * Built in initData; showOrderDetail uses it to make the picture preview view, so it must
     * exist before a detail arrives.
     */
    private ImagePreviewHelper imagePreviewHelper;

    // 详情区域
    private ImageView statusIcon;
    private TextView statusText;
    private TextView addressText;
    private TextView describeText;
    private TextView timeText;
    private TextView categoryText;
    private TextView orderNoText;
    private FrameLayout picGroupContainer;
    private RecyclerView recordList;

    // 底部操作区域
    private FrameLayout voidContainer;
    private FrameLayout backContainer;
    private FrameLayout acceptContainer;
    private TextView voidButton;
    private TextView backButton;
    private TextView acceptButton;
    private LinearLayout bottomActionLayout;

    private WorkOrderDetailContact.Presenter presenter;
    /**
     * Stays null until the first detail is shown, and the accept button does nothing until it is
     * PENDING or PROCESSING.
     */
    private OrderStatus currentStatus;

    @Override
    protected void initPresenters(List<IPropertyPresenter> presenters) {
        // The field is assigned inside the add call, so every later call reaches the same
        // presenter the base class manages; the activity is passed for both constructor arguments.
        presenters.add(presenter = new WorkOrderDetailPresenter(this, this));
    }

    @Override
    protected void initFromBundle(Bundle savedInstanceState) {
        // The layout must be set before the init steps run, because each one looks up views in it;
        // initRefreshLayout and initActionListeners also use the fields that initView fills.
        setContentView(WorkOrderLayouts.workorder_activity_detail);
        initToolbar();
        initView();
        initRefreshLayout();
        initData();
        initActionListeners();
    }

    private void initView() {
        // The detail content is inflated without a parent, then added to the swipe container and
        // set as its target, so the pull gesture acts on this content.
        View detailView = ViewGroup.inflate(this, WorkOrderLayouts.workorder_include_detail, null);
        swipeLayout = (SwipeToLoadLayout) findViewById(WorkOrderViewIds.swipe_layout_container);
        swipeLayout.addView(detailView);
        swipeLayout.setTargetView(detailView);
        swipeLayout.setBackgroundColor(getResources().getColor(WorkOrderColors.ty_theme_color_m1));
        // Only pull-to-refresh is used, because the screen shows one order and has nothing more to
        // page in.
        swipeLayout.setLoadMoreEnabled(false);
        scrollView = (NestedScrollView) detailView.findViewById(WorkOrderViewIds.scrollView);
        statusIcon = (ImageView) detailView.findViewById(WorkOrderViewIds.iv_work_order_status);
        statusText = (TextView) detailView.findViewById(WorkOrderViewIds.tv_work_order_status);
        addressText = (TextView) detailView.findViewById(WorkOrderViewIds.tv_order_address);
        describeText = (TextView) detailView.findViewById(WorkOrderViewIds.tv_order_describe);
        timeText = (TextView) detailView.findViewById(WorkOrderViewIds.tv_order_time);
        categoryText = (TextView) detailView.findViewById(WorkOrderViewIds.tv_order_category);
        orderNoText = (TextView) detailView.findViewById(WorkOrderViewIds.tv_order_no);
        picGroupContainer = (FrameLayout) detailView.findViewById(WorkOrderViewIds.fl_pic_group_container);
        recordList = (RecyclerView) detailView.findViewById(WorkOrderViewIds.rv_status_record);
        voidContainer = (FrameLayout) detailView.findViewById(WorkOrderViewIds.fl_order_action_void);
        backContainer = (FrameLayout) detailView.findViewById(WorkOrderViewIds.fl_order_action_back);
        acceptContainer = (FrameLayout) detailView.findViewById(WorkOrderViewIds.fl_order_action_accept);
        voidButton = (TextView) detailView.findViewById(WorkOrderViewIds.btn_order_action_void);
        backButton = (TextView) detailView.findViewById(WorkOrderViewIds.btn_order_action_back);
        acceptButton = (TextView) detailView.findViewById(WorkOrderViewIds.btn_order_action_accept);
        bottomActionLayout = (LinearLayout) detailView.findViewById(WorkOrderViewIds.ll_bottom_action);

        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new OrderRecordDelegatesAdapter(this);
        // Expanding or collapsing a status record is not handled in the adapter but forwarded to
        // the presenter.
        recordAdapter.setExpandStatusListener(new OrderRecordStatusBaseDelegate.OnExpandStatusChangeListener() {
            @Override
            public void onChange(boolean isExpand) {
                presenter.toggleExpand(isExpand);
            }
        });
        recordList.setAdapter(recordAdapter);
    }

    private void initData() {
        imagePreviewHelper = new ImagePreviewHelper(this);
    }

    private void initActionListeners() {
        // Each bottom button passes a fixed action code with this activity to
        // presenter.startAction; void sends 0.
        ViewUtils.setOnClickListener(voidButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                presenter.startAction(WorkOrderDetailActivity.this, 0);
            }
        });

        // The back button sends action code 1.
        ViewUtils.setOnClickListener(backButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                presenter.startAction(WorkOrderDetailActivity.this, 1);
            }
        });

        ViewUtils.setOnClickListener(acceptButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // One button serves two actions: code 2 while the order is PENDING and code 3
                // while PROCESSING, where showOrderDetail relabels it as submit; any other or null
                // status sends nothing.
                if (currentStatus == OrderStatus.PENDING) {
                    presenter.startAction(WorkOrderDetailActivity.this, 2);
                } else if (currentStatus == OrderStatus.PROCESSING) {
                    presenter.startAction(WorkOrderDetailActivity.this, 3);
                }
            }
        });
    }

    private void initRefreshLayout() {
        // The delay is applied after a refresh is marked complete, before the indicator is
        // dismissed.
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh only calls loadDetail when the network is available; otherwise it
                // shows a network error toast and loads nothing.
                if (NetworkUtil.networkAvailable(swipeLayout.getContext())) {
                    presenter.loadDetail();
                } else {
                    UiSpecsToastUtils.showToast(getApplicationContext(), getResources().getString(WorkOrderStrings.ty_network_error));
                }
            }
        });
    }

    @Override
    public void showOrderDetail(OrderDetailModel orderDetailModel) {
        // A null model is ignored, so the previous content and currentStatus stay as they were.
        if (orderDetailModel == null) {
            return;
        }
        statusIcon.setImageResource(orderDetailModel.getStatusIconResId());
        // The model gives resource ids for the icon and status text, not ready-made values.
        statusText.setText(getResources().getString(orderDetailModel.getStatusDescResId()));
        addressText.setText(orderDetailModel.getRoomAddress());
        describeText.setText(orderDetailModel.getOrderContent());
        // Each of these three format strings takes one argument, filled from the matching model
        // value.
        timeText.setText(String.format(getString(WorkOrderStrings.ty_property_workorder_appointment_time), orderDetailModel.getAppointmentTime()));
        categoryText.setText(String.format(getString(WorkOrderStrings.ty_property_workorder_category), orderDetailModel.getCateName()));
        orderNoText.setText(String.format(getString(WorkOrderStrings.ty_property_workorder_no), orderDetailModel.getServiceOrderNo()));

        List<String> picUrls = orderDetailModel.getAttachments();
        // The container is cleared before the new preview is added so that repeated refreshes do
        // not stack previews; a null or empty list hides it instead.
        if (picUrls != null && picUrls.size() > 0) {
            picGroupContainer.setVisibility(View.VISIBLE);
            picGroupContainer.removeAllViews();
            picGroupContainer.addView(imagePreviewHelper.createPreviewView(picUrls));
        } else {
            picGroupContainer.setVisibility(View.GONE);
        }

        // Stored for the accept button, which chooses its action code from this value.
        currentStatus = orderDetailModel.getOrderStatus();
        // PENDING shows all three buttons, PROCESSING hides back and renames accept to submit, and
        // any other status hides the whole action bar.
        if (orderDetailModel.getOrderStatus() == OrderStatus.PENDING) {
            bottomActionLayout.setVisibility(View.VISIBLE);
        } else if (orderDetailModel.getOrderStatus() == OrderStatus.PROCESSING) {
            backContainer.setVisibility(View.GONE);
            acceptButton.setText(getResources().getString(WorkOrderStrings.submit));
            bottomActionLayout.setVisibility(View.VISIBLE);
        } else {
            bottomActionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOperationLogs(List<OrderRecordBean> recordBeans) {
        // The adapter takes the new list as a whole and then redraws every row.
        recordAdapter.setItems(recordBeans);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMaintainerChanged() {
        // The confirm button posts a FlagState with no argument and closes this screen; the cancel
        // button leaves the screen open.
        FamilyDialogUtils.showConfirmAndCancelDialog(this, null,
                getResources().getString(WorkOrderStrings.ty_property_workorder_status_change_dialog_title),
                getResources().getString(WorkOrderStrings.ty_property_workorder_status_change_dialog_confirm), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        TuyaSdk.getEventBus().post(new FlagState());
                        finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    public void onAcceptSuccess() {
        // After the toast, the detail is reloaded only if the network is available, and no error
        // is shown when it is not; FlagState(true) is posted in both cases.
        showToast(getResources().getString(WorkOrderStrings.ty_property_workorder_action_accept_success));
        if (NetworkUtil.networkAvailable(swipeLayout.getContext())) {
            presenter.loadDetail();
        }
        TuyaSdk.getEventBus().post(new FlagState(true));
    }

    @Override
    public void showStatusChangeFailed(String status, String content) {
        // The status argument is not read here; only content decides what happens after confirm.
        FamilyDialogUtils.showConfirmAndCancelDialog(this, null, getResources().getString(WorkOrderStrings.ty_property_workorder_status_change_dialog_title),
                getResources().getString(WorkOrderStrings.ty_property_workorder_status_change_dialog_confirm), new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onConfirmClick() {
                // The FlagState is posted before either branch, so listeners hear of it whether
                // the screen closes or reloads.
                TuyaSdk.getEventBus().post(new FlagState());
                // The isEmpty check guards against a null content before equals; only the exact
                // value "WaitingForDistribute" closes the screen, and any other value reloads when
                // the network allows.
                if (!TextUtils.isEmpty(content) && content.equals("WaitingForDistribute")) {
                    finish();
                } else {
                    if (NetworkUtil.networkAvailable(swipeLayout.getContext())) {
                        presenter.loadDetail();
                    } else {
                        UiSpecsToastUtils.showToast(getApplicationContext(), getResources().getString(WorkOrderStrings.ty_network_error));
                    }
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    protected String getPageName() {
        return pageName;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void refreshOnResume() {
    }

    @Override
    protected void initToolbar() {
        // The base setup runs first; the theme color is then applied on top of it.
        super.initToolbar();
        Resources resources = getResources();
        int themeColor = WorkOrderColors.ty_theme_color_m1;
        // The status bar, the toolbar's parent and the swipe background from initView share the
        // theme color, so the top of the screen is one color.
        StatusBarUtil.setStatusBarColor(this, resources.getColor(themeColor), true, false);
        ((ViewGroup) mToolBar.getParent()).setBackgroundColor(getResources().getColor(themeColor));
        setToolBarColor(Color.WHITE);
        setDisplayHomeAsUpEnabled();
        // The white back icon matches the white toolbar color set above.
        setNavigationIcon(getResources().getDrawable(R.drawable.uispecs_menu_back_white));
        hideTitleBarLine();
        setTitle(WorkOrderStrings.ty_property_order_detail);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The refresh indicator is stopped here as well as the base loading view; the null check
        // covers calls made before initView has assigned swipeLayout.
        if (null != swipeLayout && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK posts FlagState(true) first; the request code then chooses the next
        // step. Codes 200 and 202 reload when the network is available, and code 201 passes
        // RESULT_OK on to the caller and closes.
        if (resultCode == RESULT_OK) {
            TuyaSdk.getEventBus().post(new FlagState(true));
            if (requestCode == 200) {
                if (NetworkUtil.networkAvailable(swipeLayout.getContext())) {
                    presenter.loadDetail();
                } else {
                    UiSpecsToastUtils.showToast(getApplicationContext(), getResources().getString(WorkOrderStrings.ty_network_error));
                }
            } else if (requestCode == 201) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 202) {
                if (NetworkUtil.networkAvailable(swipeLayout.getContext())) {
                    presenter.loadDetail();
                } else {
                    UiSpecsToastUtils.showToast(getApplicationContext(), getResources().getString(WorkOrderStrings.ty_network_error));
                }
            }
        } else if (resultCode == 400) {
            // A missing Intent or a missing "finish" extra counts as false, so the screen reloads
            // instead of closing.
            boolean isFinish = data != null && data.getBooleanExtra("finish", false);
            if (isFinish) {
                // The caller receives RESULT_CANCELED when the result asks this screen to close.
                setResult(RESULT_CANCELED);
                finish();
            } else {
                if (NetworkUtil.networkAvailable(swipeLayout.getContext())) {
                    presenter.loadDetail();
                } else {
                    UiSpecsToastUtils.showToast(getApplicationContext(), getResources().getString(WorkOrderStrings.ty_network_error));
                }
            }
        }
    }
}
