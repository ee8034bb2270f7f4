/*
 * Asks the user to confirm making the community from the launching intent the property module's
 * default, then opens the event list. onCreate reads the community id from the intent extras. It
 * then posts the dialog to the content layout, so the dialog runs on the UI thread once that view
 * is attached. On confirm, the project id is set if the project service is found, all original
 * extras go to PropertyEventListActivity, and this activity finishes. Cancel only returns true, so
 * this activity stays open.
 */
package com.tuya.property.eventcenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuya.property.eventcenter.view.R;
import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.smart.dynamic.resource.DynamicResource;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import org.jetbrains.annotations.Nullable;

/**
 * 小区切换
 */
public class PropertySwitchCommunityActivity extends AppCompatActivity {

    /**
     * Looked up only when the user confirms, so it stays null until then.
     */
    private AbsPropertyProjectService projectService = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_switch_community);

        if (getIntent() != null) {
            final String communityId =  getIntent().getExtras().getString("community_id");
            String message = "getIntent communityId=" + communityId;

            ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.cl_content);
            layout.post(new Runnable() {
                @Override
                public void run() {
                    showSwitchDialog(communityId);
                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through DynamicResource before it is attached, and
        // getResources below reads from that base context.
        super.attachBaseContext(DynamicResource.l(newBase));
    }

    @Override
    public Resources getResources() {
        // Returns the base context's resources rather than the activity's own, so string lookups
        // use the context set in attachBaseContext.
        Resources res = getBaseContext().getResources();
        return res;
    }
    private void showSwitchDialog(final String communityId) {
        FamilyDialogUtils.showConfirmDialog(this,
                null,
                getString(R.string.ty_property_event_push_switch_tip),
                getString(R.string.ty_property_event_push_switch_confirm),
                getString(R.string.ty_property_event_push_switch_cancel),
                true, new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object o) {
                        // 切换物业这个模块的默认小区
                        projectService = (AbsPropertyProjectService) com.tuya.smart.api.a.d()
                                .a(AbsPropertyProjectService.class.getName());
                        if (projectService != null) {
                            String message = "[showShiftProjectDialog] shift project " + communityId;
                            projectService.setProjectId(communityId);
                        }

                        Intent intent = new Intent(PropertySwitchCommunityActivity.this, PropertyEventListActivity.class);
                        // The whole original bundle, community_id included, is forwarded so the
                        // list screen gets the same inputs.
                        intent.putExtras(PropertySwitchCommunityActivity.this.getIntent().getExtras());
                        startActivity(intent);
                        // Finishing here means going back from the event list does not return to
                        // this screen.
                        finish();
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object o) {
                        return true;
                    }
                });
    }

}
