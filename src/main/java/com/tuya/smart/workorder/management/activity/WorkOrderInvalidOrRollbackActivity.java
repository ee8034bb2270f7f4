/*
 * Collects a free-text reason and submits it for one of two work-order actions, chosen by an
 * integer type that the presenter supplies through setActionType. initFromBundle inflates the
 * layout and binds the views, initPresenters creates the presenter, and a commit click hands the
 * stored type and the typed text to the presenter's submit. Presenter callbacks then either show a
 * toast and finish with result -1, or open a confirm dialog whose confirm posts a FlagState event
 * and finishes with result 400.
 */
package com.tuya.smart.workorder.management.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.utils.StatusBarUtil;
import com.tuya.smart.workorder.management.R;
import com.tuya.smart.workorder.management.api.IPropertyPresenter;
import com.tuya.smart.workorder.management.api.WorkOrderInvalidOrRollbackContact;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.PresenterBaseActivity;
import unnamed.FlagState;
import unnamed.WorkOrderInvalidPresenter;

public class WorkOrderInvalidOrRollbackActivity extends PresenterBaseActivity implements WorkOrderInvalidOrRollbackContact.View{
    /**
     * Holds the type last given to setActionType and sends it unchanged with each submit; only the
     * values 1 and 2 change the title and the label.
     */
    private int operationType;
    private TextView reasonLabel;
    private EditText contentInput;
    private TextView inputLengthLabel;
    private Button commitButton;
    private WorkOrderInvalidOrRollbackContact.Presenter presenter;
    /**
     * Delays the keyboard request made in initView; releaseResources cancels and clears it.
     */
    private Timer timer;

    private void initView(){
        reasonLabel = findViewById(R.id.tv_reason_label);
        contentInput = findViewById(R.id.et_order_record_content);
        inputLengthLabel = findViewById(R.id.tv_input_length);
        commitButton = findViewById(R.id.btn_commit);
        //设置长度限制
        contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        // The button starts disabled and dimmed because the field is empty; the watcher below
        // re-evaluates this on every edit.
        commitButton.setEnabled(false);
        commitButton.setAlpha(0.6f);
        inputLengthLabel.setText("0/150");

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                String lengthText = length +"/150";
                inputLengthLabel.setText(lengthText);
                // Whitespace-only text is rejected: for "   " the length is 3 but the trimmed
                // length is 0, so the button stays disabled while the counter still reads 3/150.
                if(length > 0 && editable.toString().trim().length() > 0){
                    commitButton.setEnabled(true);
                    commitButton.setAlpha(1.0f);
                }else {
                    commitButton.setEnabled(false);
                    commitButton.setAlpha(0.6f);
                }
            }
        });

        ViewUtils.setNoRepeatListener(commitButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                // The text is sent untrimmed, so leading and trailing spaces reach the presenter
                // as typed.
                presenter.submit(operationType, contentInput.getText().toString());
            }
        });
        //弹出键盘
        contentInput.requestFocus();
        timer = new Timer();
        // After focus is requested, the keyboard request waits 600 ms on the timer instead of
        // being issued directly inside initView.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showKeyboard(contentInput);
            }
        }, 600);
    }

    /**
     * 关键弹出软键盘
     */
    private void showKeyboard(EditText editText){
        // The manager comes from the field's context and is null-checked, so a missing service
        // just leaves the keyboard hidden.
        InputMethodManager manager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if(manager != null){
            manager.showSoftInput(editText, 0);
        }
    }

    @Override
    public void setActionType(int type) {
        // The type is stored before the branch, so any other value is still used by submit but
        // leaves the title and label as the layout set them. This method writes reasonLabel, so
        // initView must already have run.
        operationType = type;
        if(operationType == 1){
            this.setTitle(R.string.ty_property_workorder_title_void);
            reasonLabel.setText(R.string.ty_property_workorder_invalid_reason_label);
        }else if(operationType == 2){
            this.setTitle(R.string.ty_property_workorder_title_back);
            reasonLabel.setText(R.string.ty_property_workorder_rollback_reason_label);
        }
    }

    @Override
    public void onMaintainerChange() {
        // Confirm posts the event and returns 400 with finish=true; cancel does nothing and leaves
        // this screen open.
        FamilyDialogUtils.showConfirmAndCancelDialog(this,null,
                getResources().getString(R.string.ty_property_workorder_status_change_dialog_title),
                getResources().getString(R.string.ty_property_workorder_status_change_dialog_confirm),
                new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        //返回列表页
                        TuyaSdk.getEventBus().post(new FlagState());
                        // The finish=true extra here is unconditional, whereas
                        // onOrderStatusChangeFail adds it only for the "WaitingForDistribute"
                        // status.
                        Intent intent = new Intent();
                        intent.putExtra("finish", true);
                        WorkOrderInvalidOrRollbackActivity.this.setResult(400,intent);
                        WorkOrderInvalidOrRollbackActivity.this.finish();
                    }

                    @Override
                    public void onCancelClick() {
                        
                    }
                });

    }

    /**
     * 状态修改成功回调弹窗
     */
    @Override
    public void onOrderStatusChangeFail(String description, final String workOrderStatus) {
        FamilyDialogUtils.showConfirmAndCancelDialog(this,null,
                getResources().getString(R.string.ty_property_workorder_status_change_dialog_title),
                getResources().getString(R.string.ty_property_workorder_status_change_dialog_confirm),
                new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        //返回列表页
                        TuyaSdk.getEventBus().post(new FlagState());
                        //true 返回待分配列表
                        if(!TextUtils.isEmpty(workOrderStatus) && workOrderStatus.equals("WaitingForDistribute")){
                            Intent intent = new Intent();
                            intent.putExtra("finish", true);
                            WorkOrderInvalidOrRollbackActivity.this.setResult(400, intent);
                        }else {
                            WorkOrderInvalidOrRollbackActivity.this.setResult(400);
                        }
                        WorkOrderInvalidOrRollbackActivity.this.finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected void initPresenters(List<IPropertyPresenter> presenters) {
        // The activity is passed twice, once as the context and once as the View the presenter
        // calls back.
        presenter = new WorkOrderInvalidPresenter(this,this);
        // Registering the presenter in the supplied list is the only way this class hands it to
        // the base activity.
        presenters.add(presenter);
    }

    @Override
    protected void initFromBundle(Bundle bundle) {
        // The layout must be set before initToolbar and initView because both look up views inside
        // it.
        setContentView(R.layout.workorder_activity_invalid_commit);
        initToolbar();
        initView();
    }

    @Override
    protected String getPageName() {
        return "WorkOrderInvalidCommit";
    }

    @Override
    protected void releaseResources() {
        // Cancelling drops the keyboard task if it is still pending, and nulling the field makes a
        // repeat call harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void refreshOnResume() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The status bar and the toolbar's parent share the primary color, against which the white
        // toolbar text and the white back icon are set.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.uispecs_primary_color), true, false);
        ((ViewGroup) mToolBar.getParent()).setBackgroundColor(getResources().getColor(R.color.uispecs_primary_color));
        setToolBarColor(Color.WHITE);
        setDisplayHomeAsUpEnabled();
        setNavigationIcon(getResources().getDrawable(R.drawable.uispecs_menu_back_white));
        hideTitleBarLine();
    }

    @Override
    public void onActionSuccess(int operationType) {
        // This parameter shadows the field, so the toast follows the value the presenter reports.
        // Only 1 and 2 show a toast, but every call finishes with -1, which is Activity.RESULT_OK.
        if(operationType == 1){
            showToast(getResources().getString(R.string.ty_property_workorder_action_void_success));
        }else if(operationType == 2){
            showToast(getResources().getString(R.string.ty_property_workorder_action_rollback_success));
        }
        this.setResult(-1);
        this.finish();
    }
}
