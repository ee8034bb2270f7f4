/*
 * Shows a full-screen, non-cancellable update prompt built from an UpdateBean. The constructor
 * inflates the layout, sizes the window to the screen, looks up the views and then fills them, so
 * initViews has to run before showUpgradeInfo. The upgrade level selects the close button's
 * visibility, the button texts and the guide link. Levels 5 and 6 use the new-version strings, and
 * levels 7 and 8 use the region strings. Levels 5 and 7 show the close button. The update button
 * opens the bean's URL in an external app, while the guide button navigates within the app through
 * Router.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.upgrade.R;
import com.tuya.smart.upgrade.bean.UpdateBean;
import com.tuya.smart.upgrade.service.UpgradeHelper;
import com.tuya.smart.uispecs.component.util.DensityUtils;
import com.tuya.smart.uispecs.component.util.ScreenUtils;
import com.syteno.stencil.utils.DisplayUtils;

public class UpdateDialog extends Dialog {
    private ImageView closeButton;
    private ConstraintLayout layoutUpdate;
    private TextView therepositories;
    private UpdateBean updateBean;
    private TextView positionType;
    private Button updateGuideButton;
    private Button everySixSeconds;
    private Context context;
    /**
     * Tip text chosen by upgrade level in showUpgradeInfo and handed to UpgradeHelper when a level
     * 7 or 8 dialog is closed; it stays empty for other levels.
     */
    private String displayName;

    public UpdateDialog(Context context, UpdateBean updateBean, DialogInterface.OnDismissListener onDismissListener) {
        super(context, R.style.FamilyDialog);
        this.updateBean = updateBean;
        this.context = context;
        setOnDismissListener(onDismissListener);
        // With back press and outside taps disabled, the dialog closes only through the close
        // button or a call to dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_update_new);
        fitToScreen(this);
        // initViews must come first because showUpgradeInfo dereferences the fields it assigns.
        initViews();
        showUpgradeInfo();
    }

    private void showUpgradeInfo() {
        // With no bean, every view keeps its layout defaults and only the close button gets a
        // listener.
        if (null == this.updateBean) { return; }

        // Levels outside 5 to 8 leave the close button as the layout defines it.
        if (updateBean.getUpgradeLevel() == 5 || updateBean.getUpgradeLevel() == 7) {
            closeButton.setVisibility(View.VISIBLE);
        } else if (updateBean.getUpgradeLevel() == 6|| updateBean.getUpgradeLevel() == 8){
            closeButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.updateBean.getTitle())) {
            therepositories.setVisibility(View.VISIBLE);
            therepositories.setText(this.updateBean.getTitle());
        } else {
            therepositories.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.updateBean.getMessage())) {
            positionType.setVisibility(View.VISIBLE);
            positionType.setText(this.updateBean.getMessage());
        } else {
            positionType.setVisibility(View.GONE);
        }

        // An empty URL hides the update button; the level-specific text set further down is still
        // applied but never seen.
        if (!TextUtils.isEmpty(this.updateBean.getUrl())) {
            everySixSeconds.setVisibility(View.VISIBLE);
            this.everySixSeconds.setOnClickListener(v -> {
                ViewTrackerAgent.onClick(v);
                Uri uri = Uri.parse(updateBean.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity avoids ActivityNotFoundException: if no installed app can view
                // the URI, the tap is tracked and nothing else happens.
                if (null != v.getContext()) {
                    if (intent.resolveActivity(v.getContext().getPackageManager()) != null) {
                        v.getContext().startActivity(intent);
                    }
                }
            });
        } else {
            everySixSeconds.setVisibility(View.GONE);
        }


        // guideUrl only decides whether the guide button is visible, because the click handlers
        // read the URL resource again. For example, level 6 fills it from
        // ty_new_guide_info_url_android and shows the button, while level 9 leaves it empty and
        // hides the button.
        String guideUrl = "";
        displayName = "";
        if (updateBean.getUpgradeLevel() == 5 || updateBean.getUpgradeLevel() == 6) {
            displayName = MicroContext.getAppContext().getString(R.string.ty_new_guide_tip);
            everySixSeconds.setText(MicroContext.getAppContext().getString(R.string.ty_new_update_now));
            updateGuideButton.setText(MicroContext.getAppContext().getString(R.string.ty_new_update_info));
            guideUrl = MicroContext.getAppContext().getString(R.string.ty_new_guide_info_url_android);
            updateGuideButton.setOnClickListener(v -> {
                ViewTrackerAgent.onClick(v);
                if (null != v.getContext()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", MicroContext.getAppContext().getString(R.string.ty_new_update_info));
                    Router.navigate(v.getContext(), MicroContext.getAppContext().getString(R.string.ty_new_guide_info_url_android), bundle);
                }
            });
        } else if (updateBean.getUpgradeLevel() == 7 || updateBean.getUpgradeLevel() == 8) {
            displayName = MicroContext.getAppContext().getString(R.string.ty_sensitive_region_update_main_page_tip);
            everySixSeconds.setText(MicroContext.getAppContext().getString(R.string.ty_sensitive_region_upgrade_update_title));
            updateGuideButton.setText(MicroContext.getAppContext().getString(R.string.ty_sensitive_region_upgrade_guide_title));
            guideUrl = MicroContext.getAppContext().getString(R.string.ty_sensitive_region_upgrade_guide_url_android);
            updateGuideButton.setOnClickListener(v -> {
                ViewTrackerAgent.onClick(v);

                if (null != v.getContext()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", MicroContext.getAppContext().getString(R.string.ty_sensitive_region_upgrade_guide_title));
                    Router.navigate(v.getContext(), MicroContext.getAppContext().getString(R.string.ty_sensitive_region_upgrade_guide_url_android), bundle);
                }

            });

        }
        //是否需要显示升级指南
        if (!TextUtils.isEmpty(guideUrl)) {
            updateGuideButton.setVisibility(View.VISIBLE);
        } else {
            updateGuideButton.setVisibility(View.GONE);
        }
    }


    private void initViews() {
        this.closeButton = findViewById(R.id.iv_close);
        this.layoutUpdate = findViewById(R.id.layout_update);
        this.therepositories = findViewById(R.id.tv_title);
        this.positionType = findViewById(R.id.tv_content);
        this.everySixSeconds = findViewById(R.id.btn_update);
        this.updateGuideButton = findViewById(R.id.btn_update_guide);
        // On wide pad screens, the update panel is widened to the first entry returned by
        // DisplayUtils.getScreenSize.
        if (DisplayUtils.isPadMode() && DensityUtils.isWideScreen(this.context)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layoutUpdate.getLayoutParams();
            layoutParams.width = DisplayUtils.getScreenSize(this.context)[0];
            layoutUpdate.setLayoutParams(layoutParams);
        }

        // dismiss runs before the null check, so the dismiss listener from the constructor fires
        // even without a bean; only levels 7 and 8 also report the close with the tip chosen in
        // showUpgradeInfo.
        this.closeButton.setOnClickListener(v -> {
            ViewTrackerAgent.onClick(v);
            dismiss();
            if (null == updateBean) {
                return;
            }
            if (updateBean.getUpgradeLevel() == 7 || updateBean.getUpgradeLevel() == 8) {
                UpgradeHelper.onCloseDialog(updateBean, displayName);
            }
        });
    }

    /**
     * Does nothing when the dialog has no window; otherwise it sets the window width and height to
     * the screen dimensions reported by ScreenUtils.
     */
    private void fitToScreen(Dialog dialog) {
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(dialog.getContext());
            layoutParams.height = ScreenUtils.getScreenHeight(dialog.getContext());
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
