/*
 * Shows the details of one device exception record and lets the user dial listed contacts. The
 * static start method puts a block id and an alert record id into the launching intent. In
 * initialize, the view model parses that intent, the back button is wired, the detail LiveData is
 * observed, and only then is the load requested. The observer fills the text fields from the
 * record, turns numeric codes into coloured labels, and builds one tappable dial row per contact
 * item. showLoadingView shows or hides a single loading toast that is fetched once and reused.
 */
package com.tuya.property.eba.exceptionlog.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.community.base.utils.DateFormatUtils;
import com.tuya.property.eba.exceptionlog.view.ExceptionColorIds;
import com.tuya.property.eba.exceptionlog.view.ExceptionStringIds;
import com.tuya.property.eba.exceptionlog.view.R;
import com.tuya.property.eba.exceptionlog.view.viewmodel.ExceptionLogDetailViewModel;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.Date;

import unnamed.DeviceRecord;
import unnamed.ExceptionLogDetailBinding;
import unnamed.LoadingToastController;
import unnamed.StringTriple;

public class ExceptionLogDetailActivity extends MvvmBindingActivity {

    /**
     * Stays null until showLoadingView(true) first runs, and is reused for every later show and
     * dismiss.
     */
    private ITYLoadingToastController loadingToast;

    /**
     * Puts both ids into the intent extras under fixed keys. The launched screen passes this same
     * intent to its view model's parseIntent in initialize.
     */
    public static void start(Activity activity, String blockId, String alertRecordId) {
        Intent intent = new Intent(activity, ExceptionLogDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("block_id", blockId);
        bundle.putString("alert_record_id", alertRecordId);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity(activity, intent, 0, false);
    }

    @Override
    protected String getPageName() {
        return "ExceptionLogDetailActivity";
    }

    /**
     * createViewModel delegates here, so overriding this method changes which view model the
     * screen uses.
     */
    protected ExceptionLogDetailViewModel newViewModel() {
        return new ExceptionLogDetailViewModel(getApplication());
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return newViewModel();
    }

    /**
     * The observer is registered before initData calls loadDetail, so a record produced by the
     * load reaches the observer.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        ((ExceptionLogDetailViewModel) getViewModel()).parseIntent(getIntent());
        initView();
        observeViewModel();
        initData();
    }

    private void initView() {
        ((ExceptionLogDetailBinding) getBinding()).titleBar.addBackButton(v -> {
            ViewTrackerAgent.onClick(v);
            finishActivity();
        });
    }

    private void initData() {
        ((ExceptionLogDetailViewModel) getViewModel()).loadDetail();
    }

    private void observeViewModel() {
        ((ExceptionLogDetailViewModel) getViewModel()).getDetailLiveData().observe(this, deviceRecord -> {
            // A null record leaves every view unchanged.
            if (deviceRecord != null) {
                ((ExceptionLogDetailBinding) getBinding()).deviceNameText.setText(TextUtils.isEmpty(deviceRecord.getModel()) ? deviceRecord.getIcon() : deviceRecord.getModel() + "·" + deviceRecord.getIcon());
                ((ExceptionLogDetailBinding) getBinding()).deviceIdText.setText(deviceRecord.getDeviceId());
                // Only levels 0 and 1 set a label. Any other level leaves the status text empty,
                // removes the badge background by passing resource 0, and keeps the previous text
                // colour.
                String status = "";
                switch (deviceRecord.getLevel()) {
                    case 0:
                        status = getString(ExceptionStringIds.ty_property_status_abnormal);
                        ((ExceptionLogDetailBinding) getBinding()).statusText.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_m2));
                        ((ExceptionLogDetailBinding) getBinding()).statusText.setBackgroundResource(R.drawable.shape_m2_4);
                        break;
                    case 1:
                        status = getString(ExceptionStringIds.ty_property_status_recover);
                        ((ExceptionLogDetailBinding) getBinding()).statusText.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_b1_n3));
                        ((ExceptionLogDetailBinding) getBinding()).statusText.setBackgroundResource(R.drawable.shape_n9_4);
                        break;
                    default:
                        ((ExceptionLogDetailBinding) getBinding()).statusText.setBackgroundResource(0);
                        break;
                }
                ((ExceptionLogDetailBinding) getBinding()).statusText.setText(status);
                ((ExceptionLogDetailBinding) getBinding()).timeText.setText(DateFormatUtils.format(new Date(deviceRecord.getTimestamp()), "yyyy-MM-dd HH:mm"));
                ((ExceptionLogDetailBinding) getBinding()).locationText.setText(deviceRecord.getLocation());

                // Counts 1 to 4 each pick a severity label and colour. Any other count leaves the
                // label empty and the colour as it was.
                String level = "";
                switch (deviceRecord.getCount()) {
                    case 1:
                        level = getString(ExceptionStringIds.ty_property_level_slight);
                        ((ExceptionLogDetailBinding) getBinding()).levelText.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_m3));
                        break;
                    case 2:
                        level = getString(ExceptionStringIds.ty_property_level_medium);
                        ((ExceptionLogDetailBinding) getBinding()).levelText.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_m4));
                        break;
                    case 3:
                        level = getString(ExceptionStringIds.ty_property_level_server);
                        ((ExceptionLogDetailBinding) getBinding()).levelText.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_m5));
                        break;
                    case 4:
                        level = getString(ExceptionStringIds.ty_property_level_veryServer);
                        ((ExceptionLogDetailBinding) getBinding()).levelText.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_m2));
                        break;
                }
                ((ExceptionLogDetailBinding) getBinding()).levelText.setText(level);

                ((ExceptionLogDetailBinding) getBinding()).pageSizeFlagText.setText(
                        getString(deviceRecord.getPageSize() == 0 ? ExceptionStringIds.ty_property_no : ExceptionStringIds.ty_property_yes));
                ((ExceptionLogDetailBinding) getBinding()).pageIndexFlagText.setText(getString(deviceRecord.getPageIndex() == 0
                        ? ExceptionStringIds.ty_property_no : ExceptionStringIds.ty_property_yes));

                // Each item becomes one text row that displays its third value. Tapping the row
                // dials its second value.
                for (StringTriple item : deviceRecord.getItems()) {
                    TYTextView textView = new TYTextView(this);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Converts 8 dp to pixels for the current screen. At a density of 2.0 this
                    // gives a 16 px gap below each row.
                    params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                    textView.setLayoutParams(params);
                    textView.setText(item.getThird());
                    textView.setTextColor(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_b1_n2));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                    Drawable drawable = getResources().getDrawable(R.drawable.icon_property_contact_phone);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // Using the relative end slot puts the phone icon after the text: on the right
                    // in left-to-right layouts and on the left in right-to-left ones.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewTrackerAgent.onClick(v);
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The "tel:" scheme makes the dialer read the rest of the string as
                            // the phone number.
                            Uri data = Uri.parse("tel:" + item.getSecond());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    });
                    ((ExceptionLogDetailBinding) getBinding()).contactContainer.addView(textView);
                }
                // Hides the whole contact section when no rows were added, for example when the
                // item list is empty.
                if (((ExceptionLogDetailBinding) getBinding()).contactContainer.getChildCount() == 0) {
                    ((ExceptionLogDetailBinding) getBinding()).contactLayout.setVisibility(View.GONE);
                }

                ((ExceptionLogDetailBinding) getBinding()).ownerText.setText(deviceRecord.getOwner());
                ((ExceptionLogDetailBinding) getBinding()).remarkText.setText(deviceRecord.getRemark());
                ((ExceptionLogDetailBinding) getBinding()).descriptionText.setText(deviceRecord.getDescription());
            }
        });
    }

    @Override
    protected ViewBinding getViewBinding() {
        return inflateBinding();
    }

    /**
     * getViewBinding delegates here, so overriding this method changes which binding, and so which
     * layout, the screen inflates.
     */
    protected ExceptionLogDetailBinding inflateBinding() {
        return ExceptionLogDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoadingView(boolean show) {
        // The first show obtains the shared controller instance. Later shows reuse it.
        if (show) {
            if (loadingToast == null) {
                loadingToast = LoadingToastController.getInstance();
            }
            loadingToast.show(this);
        } else {
            // Hiding before any show finds no controller and does nothing.
            if (loadingToast != null) {
                loadingToast.dismiss();
            }
        }
    }
}
