/*
 * Collects and submits the result of a repair work order: either a remark only (progress 1) or a
 * completion (progress 2) that also carries a free or paid service type, for paid service an
 * amount and a payment method, and any chosen pictures. Widget listeners and choice dialogs write
 * the progress, serviceType, amount, payType and remark fields, and every such change ends in
 * updateCommitButton, which enables submit only when the current combination is complete.
 * commitResult and saveDraft both read the widgets into a ResultCommitParams for the presenter
 * built in initPresenters. The back key saves a draft, and showResult refills the form from such
 * params. onCommitSuccess sets a result and closes the screen, while onMaintainerChanged and
 * onOrderStatusChangeFailed do so only after the user confirms.
 */
package com.tuya.smart.workorder.management.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.community.choose_pic.ChoosePicConfig;
import com.tuya.smart.community.choose_pic.ChoosePicController;
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.utils.DensityUtils;
import com.tuya.smart.utils.StatusBarUtil;
import com.tuya.smart.workorder.management.R;
import com.tuya.smart.workorder.management.api.IPropertyPresenter;
import com.tuya.smart.workorder.management.api.WorkOrderResultCommitContact;
import com.tuya.smart.workorder.management.utils.DecimalInputFilter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlagState;
import unnamed.PresenterBaseActivity;
import unnamed.ResultCommitParams;
import unnamed.ResultCommitPresenter;

/**
 * @des : 工单中的完结提交
 */
public class WorkOrderRepairCommitActivity extends PresenterBaseActivity implements WorkOrderResultCommitContact.View{
    //==========================UI相关 start==========================
    private RadioGroup progressGroup;
    /**
     * showCompletedFlow switches the alpha of these two radios between 1.0 and 0.6 to mark which
     * flow is active.
     */
    private RadioButton completedRadio,noteRadio;
    private EditText contentEdit;//文本输入框
    private TextView inputLengthText;//输入字数限制
    private RecyclerView picRecycler;//图片选择列表
    /**
     * The service-type row shows only in the completion flow, and the amount and pay-type rows
     * only in the completion flow with paid service (serviceType 12).
     */
    private RelativeLayout serviceTypeLayout,amountLayout,payTypeLayout;
    private TextView serviceTypeText,payTypeText;
    private EditText amountEdit;
    /**
     * Its enabled state and alpha are set only by updateCommitButton.
     */
    private Button commitButton;//提交按钮
    //==========================UI相关 end==========================

    private ChoosePicController picController;//图片选择控制器
/**
 * Assigned in initPresenters, which also adds the same instance to the base class list;
 * commitResult and saveDraft call it.
 */
private WorkOrderResultCommitContact.Presenter  presenter;
    //==========================参数相关 start==========================
    private int progress = 1;//流程：1：备注 2：完结 默认为备注
    /**
     * Defaults to free service, so a completion can enable the button without opening the
     * service-type dialog; chooseServiceType and showResult change it.
     */
    private int serviceType= 11;//服务类型 11：免费服务  12 ： 收费服务

    /**
     * Null until the amount watcher or showResult sets it; TextUtils.isEmpty in updateCommitButton
     * treats null and empty alike.
     */
    private String amount;//收费金额
    /**
     * Starts at 0, which updateCommitButton reads as no payment method chosen when the service is
     * paid.
     */
    private int payType;//支付类型 21:现金支付 22：支付宝支付 23：微信支付

    /**
     * Null until the first text change; updateCommitButton requires it to hold non-space text.
     */
    private String remark;//备注内容
    //==========================参数相关 end==========================



    /**
     * 绑定各个控件的监听
     */
    private void bindListeners(){
        //处理类型选择
        progressGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The change is reported to the tracker before any form state is updated.
                ViewTrackerAgent.onCheckedChanged(group, checkedId);
                // A checked id other than these two radios leaves progress as it was but still
                // refreshes the button.
                if(checkedId == R.id.rb_note){
                    progress = 1;
                    showCompletedFlow(false);
                }else if(checkedId == R.id.rb_area_completed){
                    progress = 2;
                    showCompletedFlow(true);
                }
                updateCommitButton();
            }
        });
        //备注输入框监听
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // The count can't pass 150, because the LengthFilter set in initFromBundle caps
                // the text before this runs.
                inputLengthText.setText(len+"/150");
                remark = s.toString();
                updateCommitButton();
            }
        });
        //收费金额输入框监听
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String amountStr = s.toString();
                // Caps input at 7 characters while it has no decimal point, so typing 12345678
                // leaves 1234567. The delete edits s in place, which runs this watcher again; that
                // second pass finds 7 characters and only stores the value.
                int limit = 7;
                if(!amountStr.contains(".")&&amountStr.length()>limit){
                    s.delete(limit,amountStr.length());
                }
                // Read after the trim, so the stored amount matches what is on screen.
                amount = s.toString();
                updateCommitButton();
            }
        });
        //服务类型选择
        ViewUtils.setClickListener(serviceTypeLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                chooseServiceType();
            }
        });
        //支付方式选择
        ViewUtils.setClickListener(payTypeLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                choosePayType();
            }
        });
        //提交操作
        ViewUtils.setClickListener(commitButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                commitResult();
            }
        });
    }

    /**
     * 保存结果草稿
     */
    private void saveDraft(){
        // The draft keeps the amount as typed after trimming. A trailing dot is not stripped here,
        // unlike in commitResult.
        ArrayList<ChoosePicBean> picBeans = picController.getPicBeans();//当前的图片数据
        // Holds the same fields as commitResult, but amount and remark come straight from the
        // widgets, and the controller's current picture list is added.
        ResultCommitParams params = new ResultCommitParams();
        params.setAmount(amountEdit.getText().toString().trim());
        params.setRemark(contentEdit.getText().toString().trim());
        params.setPayType(payType);
        params.setProgress(progress);
        params.setServiceType(serviceType);
        params.setPicBeans(picBeans);
         presenter.saveResult(params);
    }

    /**
     * 控制服务类型相关界面隐藏显示
     * @param displayGroup true:在完成界面显示完成流程组件 false:在备注界面显示备注流程组件
     */
    private void showCompletedFlow(boolean displayGroup){
        serviceTypeLayout.setVisibility(displayGroup?View.VISIBLE:View.GONE);
        // Taken from the serviceType held at call time; when displayGroup is false, both paid rows
        // hide whatever its value.
        boolean isPaid = serviceType == 12;

        amountLayout.setVisibility(displayGroup&&isPaid?View.VISIBLE:View.GONE);//收费输入框
        payTypeLayout.setVisibility(displayGroup&&isPaid?View.VISIBLE:View.GONE);//支付方式选择

        // Checking the id that is already checked does nothing, so calling this from the check
        // listener does not loop. From fillResult it does fire the listener, which sets progress
        // and runs showCompletedFlow again.
        progressGroup.check(displayGroup?R.id.rb_area_completed:R.id.rb_note);
        // The active flow's radio is drawn at full opacity and the other at 0.6.
        completedRadio.setAlpha(displayGroup?1.0f:0.6f);
        noteRadio.setAlpha(displayGroup?0.6f:1.0f);

        //初始化收费类型
        if(isPaid){
            // The label follows serviceType even while the service-type row is hidden.
            serviceTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_type_paid_service));//收费服务
        }else{
            serviceTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_type_free_service));//免费服务
        }
        // Switches the label to the filled text colour, as the choice dialogs also do after a
        // pick.
        serviceTypeText.setTextColor(getResources().getColor(R.color.black_85));
    }

    /**
     * 选择结算方式
     */
    private void choosePayType(){
        // Options are listed cash, Alipay, WeChat, and onChoose maps their index to 21, 22 and 23.
        FamilyDialogUtils.showSingleChooseDialog(this, new String[]{
                getResources().getString(R.string.ty_property_workorder_repair_pay_type_cash),
                getResources().getString(R.string.ty_property_workorder_repair_pay_type_alipay),
                getResources().getString(R.string.ty_property_workorder_repair_pay_type_wechat)
        }, new FamilyDialogUtils.SingleChooseListener() {
            @Override
            public void onCancelClick() {

            }
            @Override
            public void onChoose(final int index) {
                // Any index other than 0 or 1 falls to the last branch and yields 23.
                if(index==0){
                    payTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_pay_type_cash));
                    payType = 21;
                }else if(index==1){
                    payTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_pay_type_alipay));
                    payType = 22;
                }else{
                    payTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_pay_type_wechat));
                    payType = 23;
                }
                payTypeText.setTextColor(getResources().getColor(R.color.black_85));
                // Cancel leaves payType unchanged; only a pick re-checks the button.
                updateCommitButton();
            }
        });
    }

    /**
     * 选择服务类型
     */
    private void chooseServiceType(){
        // Paid service is listed first here, so index 0 means serviceType 12 and any other index
        // means 11.
        FamilyDialogUtils.showSingleChooseDialog(this, new String[]{
                getResources().getString(R.string.ty_property_workorder_repair_type_paid_service),
                getResources().getString(R.string.ty_property_workorder_repair_type_free_service)
        }, new FamilyDialogUtils.SingleChooseListener() {
            @Override
            public void onCancelClick() {

            }
            @Override
            public void onChoose(final int index) {
                if(index==0){
                    serviceType = 12;
                    //收费服务
                    serviceTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_type_paid_service));
                    //金额输入显示
                    amountLayout.setVisibility(View.VISIBLE);
                    // The rows are toggled directly rather than through showCompletedFlow, which
                    // would also re-check the progress radio.
                    payTypeLayout.setVisibility(View.VISIBLE);

                }else{
                    serviceType = 11;
                    //免费服务
                    serviceTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_type_free_service));
                    //金额输入隐藏
                    amountLayout.setVisibility(View.GONE);
                    // Hiding the rows keeps amount and payType as they were; updateCommitButton
                    // ignores both while serviceType is 11.
                    payTypeLayout.setVisibility(View.GONE);

                }
                serviceTypeText.setTextColor(getResources().getColor(R.color.black_85));
                updateCommitButton();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Configures the picture list in picRecycler with camera and album both enabled and upload
        // turned on; the close icon and item sizes are given in dp and converted through
        // DensityUtils.
        ChoosePicConfig config = new ChoosePicConfig.Builder()
                .setSource("estate_serviceOrderImg")
                .setShowCamera(true)
                .setAlbumEnabled(true)
                .setCloseIcon(R.drawable.ic_property_choose_pic_close)
                .setCloseIconSize(DensityUtils.dp2px(this,30.0f))
                .setItemSize(DensityUtils.dp2px(this,80.0f))
                .setUploadEnabled(true)
                .build();
        // From here on the controller holds the selected pictures; getPicBeans and setPicBeans
        // read and replace them, and the activity and permission results are forwarded to it.
        picController = new ChoosePicController(picRecycler,this,config);
    }

    /**
     * 控制提交按钮状态：可点击与不可点击
     */
    private void updateCommitButton(){
        // The button is enabled only when progress is positive and remark has non-space text. A
        // completion also needs serviceType above 0, and paid service (12) also needs a non-empty
        // amount and payType above 0. Example: progress 2, serviceType 12, remark "fixed", amount
        // "50", payType 0 gives false until a payment pick sets payType to 21, 22 or 23.
        boolean enable = false;
        if(progress>0 && !TextUtils.isEmpty(remark)&&!TextUtils.isEmpty(remark.trim())){//备注内容
            enable = true;//可点击
            //在完善流程中
            if(progress==2&&serviceType<=0){//完结状态但是未选择服务类型
                enable = false;//不可点击
            }
            //收费服务中
            if(progress==2&&serviceType>0&&serviceType==12){
                if(TextUtils.isEmpty(amount)||payType<=0){//收费金额为空，未选择收费类型
                    enable = false;//不可点击
                }
            }
        }
        // Alpha mirrors the enabled state, so a disabled button shows at 0.6.
        commitButton.setEnabled(enable);
        commitButton.setAlpha(enable?1.0f:0.6f);
    }

    /**
     * 提交结果
     */
    private void commitResult(){
        //获取当前选中的图片列表
        ArrayList<ChoosePicBean> picBeans = picController.getPicBeans();
        ResultCommitParams p = new ResultCommitParams();
        // Only a trailing point is handled: "12." is sent as "12", while "12.5" is sent unchanged.
        String amountStr = amountEdit.getText().toString().trim();
        if(amountStr.endsWith(".")){//如果以点结尾，将点号去掉
            amountStr = amountStr.replace(".","");
        }
        // Amount and payType are sent even for free service or a remark, holding whatever was last
        // entered or chosen.
        p.setAmount(amountStr);
        p.setRemark(contentEdit.getText().toString().trim());
        p.setPayType(payType);
        p.setProgress(progress);
        p.setServiceType(serviceType);
        p.setPicBeans(picBeans);
        presenter.commitResult(p);
    }

    @Override
    public void onMaintainerChanged() {
        // Cancel only dismisses the dialog and leaves the form as it is.
        FamilyDialogUtils.showConfirmAndCancelDialog(this, null, getResources().getString(R.string.ty_property_workorder_status_change_dialog_title), getResources().getString(R.string.ty_property_workorder_status_change_dialog_confirm), new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                // Posts a FlagState event on the SDK event bus, then returns result code 400 with
                // the boolean extra "finish" set to true.
                TuyaSdk.getEventBus().post(new FlagState());
                Intent intent = new Intent();
                intent.putExtra("finish",true);
                setResult(400,intent);
                finish();
            }
        });
    }

    /**
     * Shows the same dialog as onMaintainerChanged; the two differ only in the result sent back on
     * confirm.
     */
    @Override
    public void onOrderStatusChangeFailed(String dialogTitle, final String status) {
        FamilyDialogUtils.showConfirmAndCancelDialog(this, null, getResources().getString(R.string.ty_property_workorder_status_change_dialog_title), getResources().getString(R.string.ty_property_workorder_status_change_dialog_confirm), new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                TuyaSdk.getEventBus().post(new FlagState());
                // Only the status "WaitingForDistribute" adds the "finish" extra; any other
                // status, including null or empty, returns code 400 with no data.
                if(!TextUtils.isEmpty(status)&&status.equals("WaitingForDistribute")){
                    Intent intent = new Intent();
                    intent.putExtra("finish",true);
                    setResult(400,intent);
                }else{
                    setResult(400);
                }
                finish();
            }
        });
    }

    @Override
    protected void initPresenters(List<IPropertyPresenter> mPresenters) {
        // Assigning inside add keeps the field and the base class list on the same presenter, with
        // this activity passed as both context and view.
        mPresenters.add(presenter = new ResultCommitPresenter(this,this));
    }

    @Override
    protected void initFromBundle(Bundle bundle) {
        // Builds the whole screen in one pass: layout, toolbar, view lookups, input filters,
        // initial state, listeners and the picture controller.
        setContentView(R.layout.workorder_activity_repair_commit);
        initToolbar();
        progressGroup = findViewById(R.id.rg_progress);
        noteRadio = findViewById(R.id.rb_note);
        completedRadio = findViewById(R.id.rb_area_completed);
        contentEdit = findViewById(R.id.et_order_record_content);
        inputLengthText = findViewById(R.id.tv_input_length);
        picRecycler = findViewById(R.id.rv_selected_pics);
        serviceTypeLayout = findViewById(R.id.rl_service_type);
        serviceTypeText = findViewById(R.id.tv_service_type);
        amountLayout = findViewById(R.id.rl_amount);
        amountEdit = findViewById(R.id.et_amount);
        payTypeLayout = findViewById(R.id.rl_pay_type);
        payTypeText = findViewById(R.id.tv_pay_type);
        commitButton = findViewById(R.id.btn_commit);
        //数字金额输入限制
        amountEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        // The remark watcher is bound later, so the counter's starting text is set here.
        inputLengthText.setText("0/150");
        // showCompletedFlow and updateCommitButton run before bindListeners, so the initial check() and button setup do not fire
        // the listeners. initData needs picRecycler, so it must come after the findViewById calls.
        showCompletedFlow(false);
        updateCommitButton();
        bindListeners();
        initData();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.uispecs_primary_color), true, false);
        // Paints the toolbar's parent with the same primary colour as the status bar.
        ViewGroup vg = ((ViewGroup) mToolBar.getParent());
        vg.setBackgroundColor(getResources().getColor(R.color.uispecs_primary_color));
        setToolBarColor(Color.WHITE);
        setDisplayHomeAsUpEnabled();
        setNavigationIcon(getResources().getDrawable(R.drawable.uispecs_menu_back_white));
        hideTitleBarLine();
        setTitle(getResources().getString(R.string.ty_property_workorder_repair_result_commit));
    }

    @Override
    public void showResult(ResultCommitParams p) {
        // A null params leaves the form untouched.
        if(p!=null){
            // showCompletedFlow reads serviceType before the saved value is copied in below, so the paid/free
            // views are set again explicitly in the branches that follow.
            showCompletedFlow(p.getProgress()==2);
            if(!TextUtils.isEmpty(p.getRemark())){
                contentEdit.setText(p.getRemark());
                remark = p.getRemark();
            }
            // Copied as saved, so a progress other than 1 or 2 is kept unchanged.
            progress = p.getProgress();
            // Service, amount and payment fields are restored only for a completion; a saved
            // remark leaves their current values in place.
            if(p.getProgress()==2){//完结状态
                serviceType = p.getServiceType();
                if(p.getServiceType()==12){//收费
                    serviceTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_type_paid_service));
                    //金额输入显示
                    amountLayout.setVisibility(View.VISIBLE);
                    payTypeLayout.setVisibility(View.VISIBLE);
                    payType = p.getPayType();
                    // payType is kept as saved, but any value other than 21 or 22 shows the WeChat
                    // label.
                    if(p.getPayType()==21){//现金
                        payTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_pay_type_cash));
                    }else if(p.getPayType()==22){//支付宝
                        payTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_pay_type_alipay));
                    }else{
                        payTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_pay_type_wechat));
                    }
                    payTypeText.setTextColor(getResources().getColor(R.color.black_85));
                    // An empty or null saved amount is still stored here but is not written into
                    // the edit text.
                    amount = p.getAmount();
                    if(!TextUtils.isEmpty(p.getAmount())){
                        // setText runs the amount watcher, which calls updateCommitButton after amount and payType
                        // are already set.
                        amountEdit.setText(p.getAmount());
                        // The counter is recomputed from the remark field's current length.
                        inputLengthText.setText(contentEdit.getText().length()+"/150");
                    }
                }else{
                    serviceTypeText.setText(getResources().getString(R.string.ty_property_workorder_repair_type_free_service));
                    //金额输入隐藏
                    amountLayout.setVisibility(View.GONE);
                    payTypeLayout.setVisibility(View.GONE);
                }
                serviceTypeText.setTextColor(getResources().getColor(R.color.black_85));
            }
            // Pictures are replaced only when the draft has at least one; a null or empty list
            // keeps the controller's current set.
            if(p.getPicBeans()!=null&&p.getPicBeans().size()>0){
                picController.setPicBeans(p.getPicBeans());
            }
        }
    }

    @Override
    public void onCommitSuccess() {
        // The toast is chosen by progress: 1 means a remark was added, and any other value is
        // announced as a completion.
        if(progress==1){
            showToast(getResources().getString(R.string.ty_property_workorder_operation_add_remark));
        }else{
            showToast(getResources().getString(R.string.ty_property_workorder_operation_complete));
        }
        // Returns RESULT_OK with no data, unlike the code 400 used by the status-change dialogs.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected String getPageName() {
        return "WorkOrderRepairCommit";
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void refreshOnResume() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes on to the picture controller after the base class has handled
        // it; picController is created in initData.
        picController.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onBackPressed() {
        // The draft is saved from the current widgets before the base handling closes the screen.
        // The commit and dialog paths call finish directly, so they save no draft here.
        saveDraft();
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the picture controller in the same way, after the base class
        // has seen them.
        picController.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
