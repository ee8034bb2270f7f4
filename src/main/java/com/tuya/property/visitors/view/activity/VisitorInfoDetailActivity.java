/*
 * Shows the detail page for one visitor pass, styled by a status code passed in by the caller.
 * onCreate builds the view model, reads the block id, visitor id, status code and status label
 * from the intent, finds the views, colours the header for the status, attaches observers and then
 * asks the view model to load the visitor record. When the record arrives, two panels are filled
 * with label/value rows. The action button asks for confirmation and calls confirmVisitor, and a
 * true result posts an event, shows a toast and closes the page. A toolbar action opens the
 * recording page with the loaded visitor's name, sex and phone.
 */
package com.tuya.property.visitors.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean;
import com.tuya.property.visitors.api.VisitorsApiConstants;
import com.tuya.property.visitors.domain.bean.VisitorInfoBean;
import com.tuya.property.visitors.view.ColorRes;
import com.tuya.property.visitors.view.IdRes;
import com.tuya.property.visitors.view.LayoutRes;
import com.tuya.property.visitors.view.R;
import com.tuya.property.visitors.view.StringRes;
import com.tuya.property.visitors.view.model.VisitorInfoDetailViewModel;
import com.tuya.property.visitors.view.view.BaseShowInfoView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.utils.StatusBarUtil;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;
import com.syteno.stencil.base.activity.BaseStencilActivity;
import com.syteno.stencil.utils.ActivityNavigator;
import com.syteno.stencil.utils.ViewClickUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ToastBuilder;

public class VisitorInfoDetailActivity extends BaseStencilActivity {
    private VisitorInfoDetailViewModel viewModel;
    private String blockId;
    private String visitorId;
    //toolbar上渐变色背景图标
    private ImageView gradientBgView;
    //状态图标
    private ImageView statusIcon;
    //状态文本
    private TextView statusText;
    //访客信息区
    private BaseShowInfoView visitorInfoView;
    //被访人信息区
    private BaseShowInfoView hostInfoView;
    private TextView actionButton;
    /**
     * Resource ids in three sets: applyStatusStyle uses the theme set for status 0, the green set
     * for status 1 and the gray set for every other code.
     */
    public int greenColor= ColorRes.color_00CC99;
    public int greenGradientBgRes= R.drawable.visitor_qrinfo_gradient_green_bg;
    public int arrivedIconRes= R.drawable.icon_visitor_arrived;
    public int themeColor= ColorRes.color_3C67FD;
    public int themeGradientBgRes= R.drawable.visitor_qrinfo_gradient_theme_bg;
    public int wattingIconRes= R.drawable.icon_visitor_watting;
    public int grayColor= ColorRes.color_848588;
    public int grayGradientBgRes= R.drawable.visitor_qrinfo_gradient_gray_bg;
    public int overdueIconRes= R.drawable.icon_visitor_overdue;
    public int defaultIconRes= R.drawable.icon_visitor_overdue;
    /**
     * Stays 0 when the intent has no status extra, so such a launch is treated as the waiting
     * state with the action button shown.
     */
    private int visitorStatus=0;
    private String visitorStatusStr="";

    /**
     * The extra keys written here must match the ones readIntentExtras reads, or the page opens
     * with null ids and status 0.
     */
    public static void start(Activity con,String blockID, String visitorID,int visitorStatus,String statusStr) {
        Intent in = new Intent(con, VisitorInfoDetailActivity.class);
        in.putExtra("block_id", blockID);
        in.putExtra("key_visitor_id",visitorID);
        in.putExtra("visitorStatus",visitorStatus);
        in.putExtra("visitorStatusStr",statusStr);
        ActivityNavigator.startActivity(con,in, 0, false);
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_community_visitor_info_detail);
        // Calling the factory's create directly builds a new view model each time onCreate runs,
        // rather than one held by a ViewModelProvider store.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(VisitorInfoDetailViewModel.class);
        // Must run after the view model exists, because it hands the block and visitor ids to it
        // before initData starts the load.
        readIntentExtras();
        initView();
        // Needs the views found in initView and the status read from the intent, so it has to come
        // after both.
        applyStatusStyle(visitorStatus);
        observeViewModel();
        initData();
    }

    private void initData() {
            viewModel.loadVisitorDetail(this);
    }

    private void initView() {
        initToolbar();
        setTitle(getString(StringRes.ty_property_visitor_pass));
        setDisplayHomeAsUpEnabled();
        setToolBarColor(Color.WHITE);
        setNavigationIcon(getResources().getDrawable(R.drawable.uispecs_menu_back_white));
        setupRecordingAction();
        // Sets the theme colour first; applyStatusStyle then repaints the status bar green or gray
        // for status codes other than 0.
        StatusBarUtil.setColor(this, getResources().getColor(themeColor),false,false);
        setMenuLine(false);
        gradientBgView=findViewById(IdRes.iv_gradient_bg);
        statusIcon=findViewById(IdRes.iv_status);
        statusText=findViewById(IdRes.tv_status);
        visitorInfoView=findViewById(IdRes.visitor_info_bsiv1);
        hostInfoView=findViewById(IdRes.visitor_info_bsiv2);
        actionButton =findViewById(IdRes.btn_opt);
        // The click is reported to the tracker before the dialog opens; showDeleteDialog does
        // nothing unless the status is 0.
        ViewClickUtils.bind(actionButton , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                showDeleteDialog();
            }
        });
    }

    /**
     * LinkedHashMap keeps insertion order, so the rows show as name, sex, phone, car number. Sex 1
     * gives the male label and any other value gives the female label. An empty or null car number
     * shows as "-".
     */
    private Map<String,String> buildVisitorInfo(TuyaPropertyVisitorBean bean) {
        LinkedHashMap<String,String> visitorMap=new LinkedHashMap<>();
        visitorMap.put(getString(StringRes.ty_property_visitor_input_visitor_name),bean.getVisitorName());
        String sex = bean.getSex() == 1 ? getString(StringRes.ty_property_sex_man) :getString(StringRes.ty_property_sex_woman) ;
        visitorMap.put(getString(StringRes.ty_property_visitor_sex_title),sex);
        visitorMap.put(getString(StringRes.ty_property_visitor_input_phone),bean.getPhone());
        visitorMap.put(getString(StringRes.ty_property_car_num),TextUtils.isEmpty(bean.getCarNum())?"-":bean.getCarNum());
        return visitorMap;
    }

    /**
     * Keys are the displayed labels, so two labels with the same text in one map would merge into
     * one row, the later value winning. Host name and phone fall back to "-", while address and
     * reason are put in unchanged.
     */
    private Map<String,String> buildHostInfo(TuyaPropertyVisitorBean bean) {
        LinkedHashMap<String,String> hostMap=new LinkedHashMap<>();
        hostMap.put(getString(StringRes.ty_property_visitor_input_host_address),bean.getVisitorAddress());
        hostMap.put(getString(StringRes.ty_property_visitor_input_host_name),valueOrDash(bean.getIntervieweeName()));
        hostMap.put(getString(StringRes.ty_property_visitor_input_phone),valueOrDash(bean.getIntervieweePhone()));
        hostMap.put(getString(StringRes.ty_property_visitor_reason_title),bean.getVisitorReason());
        // Start and end times are both shown with the pattern year-month-day hour:minute.
        hostMap.put(getString(StringRes.ty_property_visitor_input_time_start),StatusBarUtil.formatTime(bean.getStartTime(), "yyyy-MM-dd HH:mm"));
        hostMap.put(getString(StringRes.ty_property_visitor_input_time_end),StatusBarUtil.formatTime(bean.getEndTime(), "yyyy-MM-dd HH:mm"));
        return hostMap;
    }


    /**
     * The positive button only starts confirmVisitor; the outcome comes back through
     * resultLiveData, where the result observer handles it. The negative button has an empty
     * handler.
     */
    private void showDeleteDialog() {
        if(visitorStatus==0){
            new TYCommonDialog.Builder(this)
                    .setTitle(getString(StringRes.ty_community_visitor_delete_invite))
                    .setContent(getString(StringRes.ty_property_delete_pass_content))
                    .setPositiveButton(getString(StringRes.ty_property_sure), new ITYCommonDialog.OnClickListener() {
                        @Override
                        public void onClick(ITYCommonDialog dialog, int which) {
                            viewModel.confirmVisitor(VisitorInfoDetailActivity.this);
                        }
                    })
                    .setNegativeButton(getString(StringRes.ty_property_cancel), new ITYCommonDialog.OnClickListener() {
                        @Override
                        public void onClick(ITYCommonDialog dialog, int which) {
                        }
                    }).show();
        }
    }

    /**
     * Returns "-" for null or "" and the input otherwise, so, for example, an empty interviewee
     * phone appears as "-".
     */
    private String valueOrDash(String data) {
        return TextUtils.isEmpty(data)?"-":data;
    }


    private void observeViewModel() {
        // Only a true result acts: it posts a new VisitorsApiConstants on the SDK event bus, shows
        // the delete-success toast and finishes the page. A false result leaves the page open with
        // no message.
        viewModel.resultLiveData.observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean result) {
                onResult(result);
            }

            public void onResult(Boolean success) {
                if(success){
                    TuyaSdk.getEventBus().post(new VisitorsApiConstants());
                    ToastBuilder.create(getApplication()).setText(getString(StringRes.ty_property_visitor_delete_success)).show();
                    finish();
                }
            }
        });


        // A null bean is ignored, so the panels keep whatever state the layout gives them. A
        // non-null bean fills both panels and makes them visible.
        viewModel.visitorLiveData.observe(this,new Observer<TuyaPropertyVisitorBean>(){

            @Override
            public void onChanged(TuyaPropertyVisitorBean bean) {
                onVisitorLoaded(bean);
            }

            public void onVisitorLoaded(TuyaPropertyVisitorBean bean) {
                if(bean!=null){
                    visitorInfoView.setTitleAndItems(getString(StringRes.ty_property_visitor_input_visitor_info),buildVisitorInfo(bean));
                    visitorInfoView.setVisibility(View.VISIBLE);
                    hostInfoView.setTitleAndItems(getString(StringRes.ty_property_visitor_input_host_info),buildHostInfo(bean));
                    hostInfoView.setVisibility(View.VISIBLE);
                    // Status 0 gives the delete-invite label and any other status the reset-invite
                    // label, even though applyStatusStyle hides the button for those statuses.
                    actionButton.setText(getString(visitorStatus==0?StringRes.ty_community_visitor_delete_invite:StringRes.visitor_reset_invite));
                }
            }
        });
    }

    /**
     * String extras are null when absent, and the status defaults to 0.
     */
    private void readIntentExtras() {
        blockId= getIntent().getStringExtra("block_id");
        visitorId=getIntent().getStringExtra("key_visitor_id");
        visitorStatusStr=getIntent().getStringExtra("visitorStatusStr");
        // The ids must reach the view model before initData calls loadVisitorDetail.
        viewModel.setBlockIdAndVisitorId(blockId,visitorId);
        visitorStatus=getIntent().getIntExtra("visitorStatus",0);
    }

    private void setupRecordingAction() {
        // Clicks do nothing while the view model's visitorBean is null. Otherwise only sex, name
        // and phone are copied into a new VisitorInfoBean for the recording page, together with
        // the block and visitor ids.
        TextView textViewRight = setDisplayRightRedSave(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if(viewModel.visitorBean==null){
                    return ;
                }
                VisitorInfoBean visitorInfoBean=new VisitorInfoBean();
                visitorInfoBean.setSex(viewModel.visitorBean.getSex());
                visitorInfoBean.setVisitorName(viewModel.visitorBean.getVisitorName());
                visitorInfoBean.setPhone(viewModel.visitorBean.getPhone());
                VisitorRecodingActivity.Companion.start(VisitorInfoDetailActivity.this, blockId,visitorId, visitorInfoBean);
            }
        });
        // Restyles the text view returned by the base class as a plain white_90 label, 16dp, with
        // the recording title.
        textViewRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textViewRight.setTextColor(getResources().getColor(ColorRes.white_90));
        textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        textViewRight.setText(StringRes.ty_property_visitor_inout_recording_title);
    }


    /**
     * The status label always comes from the intent, whatever the code. For example, code 1 gives
     * a green gradient, the arrived icon, a green toolbar and status bar, and a hidden button.
     * Code 0 uses the theme set with the button visible, and any other code, such as 2, uses the
     * gray set with the overdue icon.
     */
    private void applyStatusStyle(int statusCode) {
        statusText.setText(visitorStatusStr);
        switch (statusCode){
            case 0:
                gradientBgView.setImageResource(themeGradientBgRes);
                statusIcon.setImageResource(wattingIconRes);
                mToolBar.setBackgroundColor(getResources().getColor(themeColor));
                StatusBarUtil.setColor(this, getResources().getColor(themeColor),false,false);
                actionButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                gradientBgView.setImageResource(greenGradientBgRes);
                statusIcon.setImageResource(arrivedIconRes);
                mToolBar.setBackgroundColor( getResources().getColor(greenColor));
                StatusBarUtil.setColor(this, getResources().getColor(greenColor),false,false);
                actionButton.setVisibility(View.GONE);
                break;
            default:
                gradientBgView.setImageResource(grayGradientBgRes);
                mToolBar.setBackgroundColor( getResources().getColor(grayColor));
                statusIcon.setImageResource(overdueIconRes);
                StatusBarUtil.setColor(this, getResources().getColor(grayColor),false,false);
                actionButton.setVisibility(View.GONE);
                break;
        }
    }
}
