/*
 * Shows a dashboard card with the number of work orders waiting to be received, in processing, and
 * waiting for dispatch, and opens the matching order list when a section is tapped. One shared
 * instance is used: the host calls setActivity, then createView, then refreshData, which stores
 * the mode flags and block id, sets which sections are shown and requests the counts. The
 * asynchronous reply lands in updateCounts, which fills each section's number badge or its empty
 * text. Active flag events from the SDK event bus replay refreshData with the stored settings, and
 * destroy detaches the instance until createView runs again.
 */
package com.tuya.smart.workorder.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.workorder.repo.api.IPropertyWorkOrderView;
import com.tuya.property.workorder.repo.bean.request.BaseRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderStatusCountBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.workorder.management.widget.dotview.DotView;

import unnamed.FlagState;
import unnamed.Router;
import unnamed.WorkOrderApi;

public class WorkOrderHomeView implements IPropertyWorkOrderView, View.OnClickListener {

    /**
     * Layout and text fields stay null until createView runs, which is why updateCounts and
     * updateLayoutVisibility check for null before touching them.
     */
    private ConstraintLayout tipLayout;
    private ConstraintLayout waitingReceivingLayout;
    private ConstraintLayout noDispatchLayout;
    private ConstraintLayout processingLayout;
    private TextView waitingEmptyText;
    private TextView processingEmptyText;
    private TextView noDispatchEmptyText;
    private DotView noDispatchNumDot;
    private DotView waitingNumDot;
    private DotView processingNumDot;
    /**
     * Created on the first count request and then reused, with only the block id rewritten each
     * time.
     */
    private BaseRequest request;
    private Activity activity;
    private boolean receivingMode;
    private boolean noDispatchMode;
    private String blockId;
    /**
     * Tracks event bus registration so createView registers again only after destroy has
     * unregistered.
     */
    private boolean registered;

    private WorkOrderApi workOrderRepo = new WorkOrderApi();

    /**
     * Registers on the event bus at construction, so the shared instance receives flag events
     * before any view exists.
     */
    public WorkOrderHomeView() {
        TuyaSdk.getEventBus().register(this);
        registered = true;
    }

    /**
     * The holder class defers building the shared instance until getInstance is first called, and
     * the class loader makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final WorkOrderHomeView instance = new WorkOrderHomeView();
    }

    public static WorkOrderHomeView getInstance() {
        return WorkOrderHomeView.InstanceHolder.instance;
    }

    /**
     * A failed request is treated like an empty reply, so all three sections fall back to their
     * empty text instead of showing old numbers.
     */
    private void requestStatusCount() {

        if (request == null) {
            request = new BaseRequest();
        }

        request.setBlockId(blockId);

        workOrderRepo.getWorkOrderStatusCount(
            request,
            new Business.ResultListener<WorkOrderStatusCountBean>() {
                @Override
                public void onFailure(
                    BusinessResponse businessResponse,
                    WorkOrderStatusCountBean workOrderStatusCountBean,
                    String s) {
                    updateCounts(null);
                }

                @Override
                public void onSuccess(
                    BusinessResponse businessResponse,
                    WorkOrderStatusCountBean workOrderStatusCountBean,
                    String s) {
                    updateCounts(workOrderStatusCountBean);
                }
            }
        );
    }

    private void bindClickListeners() {
        ViewUtils.setOnClickListener(tipLayout, this);
        ViewUtils.setOnClickListener(waitingReceivingLayout, this);
        ViewUtils.setOnClickListener(processingLayout, this);
        ViewUtils.setOnClickListener(noDispatchLayout, this);
    }

    private void initViews(View view) {
        tipLayout = view.findViewById(R.id.cls_workorder_tip);
        waitingReceivingLayout = view.findViewById(R.id.csl_waiting_order_receiving);
        noDispatchLayout = view.findViewById(R.id.csl_order_no_dispatch);
        processingLayout = view.findViewById(R.id.csl_order_processing);
        waitingEmptyText = view.findViewById(R.id.tv_waiting_order_receiving_num_empty);
        processingEmptyText = view.findViewById(R.id.tv_order_processing_num_empty);
        noDispatchEmptyText = view.findViewById(R.id.tv_order_no_dispatch_num_empty);
        noDispatchNumDot = view.findViewById(R.id.tv_order_no_dispatch_num);
        waitingNumDot = view.findViewById(R.id.tv_waiting_order_receiving_num);
        processingNumDot = view.findViewById(R.id.tv_order_processing_num);

        // These calls read string resources through activity, so setActivity must run before
        // createView or they fail on a null activity.
        updateWaitingCount(0, R.string.ty_property_no_extra);
        updateProcessingCount(0, R.string.ty_property_no_extra);
        updateNoDispatchCount(0, R.string.ty_property_no_extra);
    }

    /**
     * A count above zero hides the empty text and shows the badge, while zero or a negative count
     * does the reverse. For example, 3 gives a visible badge reading "3", and 0 gives the empty
     * text with the badge hidden. The badge text is always set, even when it is hidden.
     */
    private void updateNoDispatchCount(int noDispatchCount, int emptyId) {
        noDispatchEmptyText.setVisibility(noDispatchCount > 0 ? View.GONE : View.VISIBLE);
        noDispatchEmptyText.setText(activity.getResources().getString(emptyId));
        noDispatchNumDot.setVisibility(noDispatchCount > 0 ? View.VISIBLE : View.GONE);
        noDispatchNumDot.setText(String.valueOf(noDispatchCount));
    }

    private void updateProcessingCount(int processingCount, int emptyId) {
        processingEmptyText.setVisibility(processingCount > 0 ? View.GONE : View.VISIBLE);
        processingEmptyText.setText(activity.getResources().getString(emptyId));
        processingNumDot.setVisibility(processingCount > 0 ? View.VISIBLE : View.GONE);
        processingNumDot.setText(String.valueOf(processingCount));
    }

    private void updateWaitingCount(int waitingCount, int emptyId) {
        waitingEmptyText.setVisibility(waitingCount > 0 ? View.GONE : View.VISIBLE);
        waitingEmptyText.setText(activity.getResources().getString(emptyId));
        waitingNumDot.setVisibility(waitingCount > 0 ? View.VISIBLE : View.GONE);
        waitingNumDot.setText(String.valueOf(waitingCount));
    }

    private void updateCounts(WorkOrderStatusCountBean workOrderStatusCountBean) {
        // Returns early when the views were never created or destroy has cleared activity, so a
        // reply that arrives late changes nothing.
        if (waitingEmptyText == null || activity == null) {
            return;
        }
        if (workOrderStatusCountBean == null || workOrderStatusCountBean.getCountMap() == null) {
            updateWaitingCount(0, R.string.ty_property_no_extra);
            updateProcessingCount(0, R.string.ty_property_no_extra);
            updateNoDispatchCount(0, R.string.ty_property_no_extra);
        } else {
            // A status key that is missing from the map leaves that section unchanged. So after a
            // reply that contains only "Pending", the other two sections keep whatever they showed
            // before.
            if (workOrderStatusCountBean.getCountMap().containsKey("Pending")) {
                updateWaitingCount(workOrderStatusCountBean.getCountMap().get("Pending"),
                    R.string.ty_property_no_extra);
            }
            if (workOrderStatusCountBean.getCountMap().containsKey(
                "Processing")) {
                updateProcessingCount(
                    workOrderStatusCountBean.getCountMap().get("Processing"),
                    R.string.ty_property_no_extra);
            }
            if (workOrderStatusCountBean.getCountMap().containsKey(
                "WaitingForDistribute")) {
                updateNoDispatchCount(
                    workOrderStatusCountBean.getCountMap().get("WaitingForDistribute"),
                    R.string.ty_property_no_extra);
            }
        }
    }

    /**
     * The waiting and processing sections both follow receivingMode, and only the dispatch section
     * follows noDispatchMode. The null checks allow refreshData to run before createView has built
     * the layouts.
     */
    private void updateLayoutVisibility() {
        if (noDispatchLayout != null) {
            noDispatchLayout.setVisibility(noDispatchMode ? View.VISIBLE : View.GONE);
        }
        if (waitingReceivingLayout != null) {
            waitingReceivingLayout.setVisibility(receivingMode ? View.VISIBLE : View.GONE);
        }
        if (processingLayout != null) {
            processingLayout.setVisibility(receivingMode ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void refreshData(boolean receivingMode, boolean noDispatchMode, String blockId) {
        // The arguments are stored so that onEvent can repeat the same refresh later without the
        // caller passing them again.
        this.receivingMode = receivingMode;
        this.noDispatchMode = noDispatchMode;
        this.blockId = blockId;
        updateLayoutVisibility();
        requestStatusCount();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Boolean show) {
        View view = inflater.inflate(R.layout.workorder_home_view, parent, false);
        if (!registered) {
            TuyaSdk.getEventBus().register(this);
            registered = true;
            // destroy has already shut down the previous repository, so a new one is created here.
            workOrderRepo = new WorkOrderApi();
        }

        initViews(view);
        bindClickListeners();

        return view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void destroy() {
        // Clearing activity makes updateCounts ignore callbacks that are still pending, and
        // registered=false lets the next createView register again and replace the repository.
        TuyaSdk.getEventBus().unregister(this);
        registered = false;
        workOrderRepo.onDestroy();
        activity = null;
    }

    /**
     * A null or empty status leaves the key out of the bundle, so the list opens without a status
     * filter. The tip section relies on this.
     */
    public void openOrderList(Context context, String status) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(status)) {
            bundle.putString("status", status);
        }
        Router.navigate(Router.build(context, "ty_py_service_order", bundle));
    }

    @Override
    public void onClick(View view) {
        // Reports the click to the tracker before routing, for every tapped section.
        ViewTrackerAgent.onClick(view);
        int id = view.getId();
        if (id == R.id.cls_workorder_tip) {
            openOrderList(activity, null);
        } else if (id == R.id.csl_waiting_order_receiving) {
            // These status strings are the same keys that updateCounts reads from the count map,
            // so each section opens the list filtered to the orders it counts.
            openOrderList(activity, "Pending");
        } else if (id == R.id.csl_order_processing) {
            openOrderList(activity, "Processing");
        } else if (id == R.id.csl_order_no_dispatch) {
            // Unlike the other sections, the dispatch section goes to a fixed route string instead
            // of the order list bundle.
            Router.navigate(activity,
                "syteNo://miniApp?url=godzilla://MINI_APP_ID/views/order/index?status=WaitingForDistribute");
        }
    }

    // Reloads the counts with the last known settings when an active flag event arrives
    public void onEvent(FlagState flagState) {
        // Null events are ignored, and inactive ones do not trigger a refresh.
        if (flagState == null) {
            return;
        }
        if (flagState.getActive()) {
            refreshData(receivingMode, noDispatchMode, blockId);
        }
    }
}
