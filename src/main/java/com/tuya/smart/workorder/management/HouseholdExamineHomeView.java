/*
 * Shows a home card with the number of household examine records awaiting handling in a block, and
 * opens an audit list when the card is tapped. One shared instance serves all callers; the host
 * gives it an activity, asks it to build its view, then passes a block id. The block id drives a
 * repository query whose result flows through updateCount into showHandleCount, which switches
 * between an empty message and a highlighted count. A lifecycle callback clears the activity and
 * view references when that activity is destroyed, after which count updates are ignored.
 */
package com.tuya.smart.workorder.management;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.workorder.repo.api.IPropertyHouseholdExamineView;
import com.tuya.property.workorder.repo.bean.request.HouseholdExamineRequest;
import com.tuya.property.workorder.repo.bean.response.HouseholdExamineHandleCount;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gzlminiapp.miniapp.ActivityLifecycleListener;
import com.tuya.smart.uispecs.component.util.ViewUtils;

import unnamed.Router;
import unnamed.WorkOrderApi;

public class HouseholdExamineHomeView implements IPropertyHouseholdExamineView, View.OnClickListener {

    private ConstraintLayout rootLayout;
    private TextView emptyView, needHandleNumView;
    private Activity activity;
    private String blockId;
    private WorkOrderApi repository = new WorkOrderApi();
    private HouseholdExamineRequest request;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily and only once by the JVM's class initialisation.
     */
    private static class SingletonHolder {
        private final static HouseholdExamineHomeView INSTANCE = new HouseholdExamineHomeView();
    }

    public static HouseholdExamineHomeView getInstance() {
        return HouseholdExamineHomeView.SingletonHolder.INSTANCE;
    }

    private HouseholdExamineHomeView() {
    }


    /**
     * The request object is reused across calls; each call overwrites its fields so the query
     * always asks for the first page of 12 with the current block id.
     */
    private void loadData() {
        if (null == request) {
            request = new HouseholdExamineRequest();
        }
        request.setBlockId(blockId);
        request.setPageSize(12);
        request.setPageNo(1);
        request.setRoomUserStage("0");
        repository.queryHouseholdExamine(request, new Business.ResultListener<HouseholdExamineHandleCount>() {

            @Override
            public void onFailure(BusinessResponse businessResponse, HouseholdExamineHandleCount householdExamineHandleCount, String s) {
                // On failure the count is reset to the empty state
                updateCount(null);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, HouseholdExamineHandleCount householdExamineHandleCount, String s) {
                updateCount(householdExamineHandleCount);
            }
        });
    }

    private void bindClickListener() {
        ViewUtils.setClickListener(rootLayout, this);
    }

    /**
     * Starting from zero shows the empty message until the query answers.
     */
    private void initViews(View mRootView) {
        rootLayout = mRootView.findViewById(Ids.cls_household_examine_home_root);
        emptyView = mRootView.findViewById(Ids.tv_household_examine_need_handle_empty);
        needHandleNumView = mRootView.findViewById(Ids.tv_household_examine_need_handle_num);
        showHandleCount(0);
    }

    /**
     * A null result or a total of zero or less both become 0, which selects the empty state.
     */
    private void updateCount(HouseholdExamineHandleCount householdExamineHandleCount) {
        int num = 0;
        if (householdExamineHandleCount != null && householdExamineHandleCount.getTotalRecord() > 0) {
            num = householdExamineHandleCount.getTotalRecord();
        }

        showHandleCount(num);
    }

    private void showHandleCount(int num) {
        // The views are null before createView and after the activity is destroyed; a late network
        // answer then does nothing.
        if (emptyView == null || needHandleNumView == null) {
            return;
        }
        // Resources come from activity, so a positive count needs setActivity to have been called.
        if (num <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            needHandleNumView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            needHandleNumView.setVisibility(View.VISIBLE);
            String handleTip = String.format(activity.getResources().getString(Strings.typ_householde_examine_handle_tip), num);
            // Highlight the number inside the tip text
            String keyStr = String.valueOf(num);
            // The span starts at the first occurrence of the number's digits: for num 5 the span
            // covers the first "5" in the formatted tip, one character long.
            int pos = handleTip.indexOf(keyStr);
            int end = pos + keyStr.length();
            SpannableStringBuilder style = new SpannableStringBuilder(handleTip);
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the number would take the
            // colour too, while text inserted before it would not.
            style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(Colors.ty_theme_color_m2)), pos, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            needHandleNumView.setText(style);
        }
    }

    @Override
    public void loadBlock(String s) {
        // Stores the block id before loading, because loadData reads it from the field.
        this.blockId = s;
        loadData();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
        // Inflated with attachToRoot false, so the caller decides where the view is added.
        View view = layoutInflater.inflate(Layouts.household_examine_home_view, viewGroup, false);
        initViews(view);
        bindClickListener();
        return view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        watchDestroy(activity);
    }

    private void watchDestroy(Activity activity) {
        if (activity == null || activity.getApplication() == null) {
            return;
        }
        Application app = activity.getApplication();
        // Unregistering the old callback keeps a single listener when setActivity is called again
        // with another activity.
        if (lifecycleCallbacks != null) {
            app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new ActivityLifecycleListener() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Only the activity currently held is acted on; destroying any other activity
                // leaves the state as it is.
                if (a == HouseholdExamineHomeView.this.activity) {
                    HouseholdExamineHomeView.this.activity = null;
                    rootLayout = null;
                    emptyView = null;
                    needHandleNumView = null;
                    // The callback removes itself after clearing, so it fires at most once.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    lifecycleCallbacks = null;
                }
            }
        };
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void openAuditList(Context context) {
        Router.navigate(context, "syteNo://miniApp?url=godzilla://YOUR_MINI_APP_ID/views/resident/auditList/index");
    }

    @Override
    public void onClick(View view) {
        // The tracker sees every click before the id check.
        ViewTrackerAgent.onClick(view);
        if (view.getId() == Ids.cls_household_examine_home_root) {
            openAuditList(activity);
        }
    }
}
