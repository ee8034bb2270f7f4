/*
 * Runs the network-diagnosis screen, which shows a rotating line while checking and then a success
 * or failure result with matching colors, plus a list of check items. A presenter built from the
 * launching intent drives the screen through the NetCheckView callbacks showNetResult and
 * showCheckItems. Clicks on the check-again button go back to the presenter by view id. The views
 * must be looked up before the presenter is created, and the presenter is released in onDestroy.
 */
package com.tuya.netdiagnosis.panel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.netdiagnosis.R;
import com.tuya.netdiagnosis.NetDiagnosisAnim;
import com.tuya.netdiagnosis.NetDiagnosisColor;
import com.tuya.netdiagnosis.NetDiagnosisId;
import com.tuya.netdiagnosis.NetDiagnosisLayout;
import com.tuya.netdiagnosis.NetDiagnosisString;
import com.tuya.netdiagnosis.panel.presenter.NetCheckPresenter;
import com.tuya.netdiagnosis.panel.view.contract.NetCheckView;
import com.tuya.smart.utils.StatusBarUtil;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import java.util.List;

import unnamed.NetCheckItem;
import unnamed.NetworkCheckAdapter;
import unnamed.PanelIcon;

public class NetworkCheckActivity extends BaseStencilActivity implements NetCheckView {

    private RelativeLayout netStateStartLayout;
    private RelativeLayout checkingLayout;
    private RecyclerView netCheckList;
    private Button checkAgainButton;
    private ImageView rotateLineImage,resultImage;
    private TextView stateText;
    private NetCheckPresenter presenter;
    private RelativeLayout checkResultLayout;
    private NetworkCheckAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NetDiagnosisLayout.panel_activity_network_check);
        // The status bar starts in the normal colour; only the failure branch of showNetResult
        // changes it.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(NetDiagnosisColor.panel_check_net_toobar),false, false);
        initToolbar();
        initViews();
        initListeners();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The back arrow records the click with the tracker before navigating back.
        setDisplayHomeAsUpEnabled(PanelIcon.BACK_WHITE.getResId(), false, v -> {
            ViewTrackerAgent.onClick(v);
            onBackPressed();
        });
        hideTitleBarLine();
        // This is the normal toolbar drawable, which the failure result replaces and the
        // style-reset callback puts back.
        getToolBar().setBackground(getResources().getDrawable(R.drawable.panel_check_net_tool_bar_background));
        setReturnTitle(getString(NetDiagnosisString.ty_device_network_title)).setTextColor(getResources().getColor(NetDiagnosisColor.white));
    }

    private void initViews() {
        hideTitleBarLine();
        netStateStartLayout = (RelativeLayout)findViewById(NetDiagnosisId.rl_net_state_start);
        checkingLayout = (RelativeLayout)findViewById(NetDiagnosisId.rl_checking);
        resultImage = (ImageView) findViewById(NetDiagnosisId.iv_panel_check_net_result_iv);
        checkResultLayout = (RelativeLayout)findViewById(NetDiagnosisId.rl_check_result);
        checkAgainButton = (Button) findViewById(NetDiagnosisId.btn_check_again);
        netCheckList = (RecyclerView)findViewById(NetDiagnosisId.rv_recycler_net_check);
        rotateLineImage = (ImageView)findViewById(NetDiagnosisId.iv_rorate_line);
        stateText = (TextView)findViewById(NetDiagnosisId.tv_net_state);
        // The list starts empty, in a vertical, non-reversed layout; showCheckItems fills it
        // later.
        itemAdapter = new NetworkCheckAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        netCheckList.setLayoutManager(mLayoutManager);
        netCheckList.setAdapter(itemAdapter);
        netStateStartLayout.setBackground(getResources().getDrawable(R.drawable.panel_check_net_background));
        // The first state is the checking panel with the result hidden, but the rotation only
        // starts when showNetResult is called with isChecking true.
        checkingLayout.setVisibility(View.VISIBLE);
        checkResultLayout.setVisibility(View.GONE);
    }



    private void initListeners() {
        Intent intent = getIntent();
        // The presenter is created after initViews, so any view callback it fires finds the fields
        // already set.
        presenter = new NetCheckPresenter(this,intent,this);
        // The reset undoes the failure styling on the toolbar and status bar only; the result
        // layout background keeps whatever showNetResult last set.
        presenter.setStyleResetCallback(new NetCheckPresenter.StyleResetCallback() {
            @Override
            public void onResetStyle() {
                getToolBar().setBackground(getResources().getDrawable(R.drawable.panel_check_net_tool_bar_background));
                StatusBarUtil.setStatusBarColor(NetworkCheckActivity.this, getResources().getColor(NetDiagnosisColor.panel_check_net_toobar), false, false);
            }
        });

        checkAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // The presenter receives the view id and decides what to do; only the check-again
                // button is wired here.
                presenter.handleClick(v.getId());
            }
        });
    }


    /**
     * 启动旋转动画
     */
    private void startRotateAnimation() {
        // The null check skips the animation entirely if the resource fails to load. The linear
        // interpolator keeps the rotation at constant speed with no easing.
        Animation rotate = AnimationUtils.loadAnimation(NetworkCheckActivity.this, NetDiagnosisAnim.panel_rotate_wifi);
        LinearInterpolator lin = new LinearInterpolator();
        if (rotate != null) {
            rotate.setInterpolator(lin);
            rotateLineImage.startAnimation(rotate);
        }
    }

    /**
     * 停止旋转动画
     */
    private void stopRotateAnimation() {
        rotateLineImage.clearAnimation();
    }


    @Override
    public void showNetResult(boolean isChecking, boolean isSuccess) {
        // The two flags are handled independently, so the colour branch below runs even while
        // checking; for example, showNetResult(true, false) shows the spinner with the failure
        // colours.
        if(isChecking){
            checkingLayout.setVisibility(View.VISIBLE);
            checkResultLayout.setVisibility(View.GONE);
            startRotateAnimation();
        }else{
            stopRotateAnimation();
            checkingLayout.setVisibility(View.GONE);
            checkResultLayout.setVisibility(View.VISIBLE);
        }
        if(isSuccess) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(NetDiagnosisColor.panel_check_net_toobar), false, false);
            stateText.setText(getString(NetDiagnosisString.ty_dndr_good));
            resultImage.setBackground(getResources().getDrawable(R.drawable.panel_check_net_result_success));
            checkResultLayout.setBackground(getResources().getDrawable(R.drawable.panel_check_net_background));
        }else{
            // The failure path recolours the status bar, toolbar and result background together.
            // The reset callback restores only the first two.
            StatusBarUtil.setStatusBarColor(this,getResources().getColor(NetDiagnosisColor.panel_check_net_failure_tool_bar),false, false);
            stateText.setText(getString(NetDiagnosisString.ty_dndr_bad));
            resultImage.setBackground(getResources().getDrawable(R.drawable.panel_check_net_result_failure));
            // Only this branch guards against a missing toolbar.
            if(getToolBar() != null){
                getToolBar().setBackground(getResources().getDrawable(R.drawable.panel_check_net_failure_tool_bar_background));
            }
            checkResultLayout.setBackground(getResources().getDrawable(R.drawable.panel_check_net_failure_background));
        }
    }

    @Override
    public void showCheckItems(List<NetCheckItem> list, boolean isFailure) {
        // The start area returns to the normal background each time a list arrives, whatever
        // isFailure is; the flag itself is passed on to the adapter.
        netStateStartLayout.setBackground(getResources().getDrawable(R.drawable.panel_check_net_background));
        itemAdapter.setItems(list,isFailure);
    }


    @Override
    protected String getPageName() {
        // The page name is the simple class name, "NetworkCheckActivity".
        return NetworkCheckActivity.class.getSimpleName();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter stays null if initListeners never ran, so the check avoids a crash when
        // the activity is destroyed early.
        if(presenter != null){
            presenter.onDestroy();
        }
    }
}
