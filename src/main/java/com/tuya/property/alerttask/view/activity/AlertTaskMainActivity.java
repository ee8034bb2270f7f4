/*
 * Shows the alert tasks of one block in two swipeable tabs, one for pending tasks and one for
 * completed tasks. initialize reads block_id from the launching intent. It then sets the toolbar
 * title and a back button that closes the screen. Next it builds two AlertTaskListFragment pages
 * with that block id, which differ only in a boolean flag. It wires them into the pager through a
 * TabFragmentPagerAdapter and links the tab strip and the pager in both directions. The other
 * overrides supply the view model, the TaskMainBinding that initialize reads back through
 * getBinding, the page name and the loading hook.
 */
package com.tuya.property.alerttask.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskString;
import com.tuya.property.alerttask.view.fragment.AlertTaskListFragment;
import com.tuya.property.alerttask.view.viewmodel.AlertTaskMainViewModel;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

import unnamed.TaskMainBinding;
import unnamed.Tracer;

/**
 * Built on MvvmBindingActivity, which calls the overridden factory and lifecycle methods below.
 */
public class AlertTaskMainActivity extends com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity {

    /**
     * Stays null when the intent has no extras or no "block_id" entry. Both list fragments then
     * receive null.
     */
    private String blockId;
    /**
     * Kept in a field so the adapter lives as long as the activity that owns the pager.
     */
    private com.tuya.smart.widget.adapter.TabFragmentPagerAdapter pagerAdapter;

    /**
     * Creates the screen's view model from the Application, not from this activity.
     */
    @Override
    protected AlertTaskMainViewModel createViewModel() {
        // Passing getApplication() means the model holds no reference to this activity instance.
        AlertTaskMainViewModel model = new AlertTaskMainViewModel(getApplication());
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        return model;
    }

    /**
     * Supplies the screen's layout binding to the base class. The concrete type is
     * TaskMainBinding, which is why initialize can cast getBinding() back to it.
     */
    @Override
    protected ViewBinding getViewBinding() {
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        // Inflation is delegated to a protected method so a subclass can swap it while this
        // override stays the same.
        TaskMainBinding binding = inflateBinding();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        return binding;
    }

    /**
     * Inflates the TaskMainBinding layout with the activity's own inflater and no parent view.
     */
    protected TaskMainBinding inflateBinding() {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        return TaskMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the intent arguments, builds the toolbar, and sets up the two-page pager and its tab
     * strip. blockId must be read before the fragments are created, because they receive its value
     * at construction.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        // getExtras() returns null when the launching intent carried no extras. The null check
        // below leaves blockId unset in that case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so a bundle without "block_id" also
            // leaves blockId null.
            blockId = bundle.getString("block_id");
        }
        ((TYCommonToolbar) findViewById(AlertTaskId.toolbar)).setTitle(getResources().getString(AlertTaskString.ty_property_eba_alert_task_title)).hideTitleDownLine().addBackButton(new View.OnClickListener() {
            // Reports the back-button click to ViewTrackerAgent before finish() closes the screen.
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                finish();
            }
        });

        // The order of the titles must match the fragments array. Index 0 is the pending tab and
        // index 1 is the completed tab.
        String[] titles = new String[2];
        titles[0] = getResources().getString(AlertTaskString.ty_property_eba_alert_task_pending);
        titles[1] = getResources().getString(AlertTaskString.ty_property_eba_alert_task_completed);
        Fragment[] fragments = new Fragment[2];
        // Both pages share blockId. The second argument is false for the pending page and true for
        // the completed page, matching titles[0] and titles[1].
        fragments[0] = AlertTaskListFragment.newInstance(blockId, false);
        fragments[1] = AlertTaskListFragment.newInstance(blockId, true);
        // The adapter takes the titles and fragments as parallel arrays. The last two arguments
        // are passed as null.
        pagerAdapter = new com.tuya.smart.widget.adapter.TabFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments, null, null);
        ((TaskMainBinding) getBinding()).pager.setAdapter(pagerAdapter);
        ((TaskMainBinding) getBinding()).pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Scroll progress is not used to update the tab strip, only the final selection is.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
            }

            // Forwards the settled page index to the tab strip, so its highlight follows swipes as
            // well as taps.
            @Override
            public void onPageSelected(int position) {
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                ((TaskMainBinding) getBinding()).tab.onPageSelected(position);
            }

            // Left empty: scroll-state changes need no handling on this screen.
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((TaskMainBinding) getBinding()).tab.setViewPager(((TaskMainBinding) getBinding()).pager);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
    }

    /**
     * Returns a fixed string, so this screen reports the same page name under any rename of the
     * class.
     */
    @Override
    protected String getPageName() {
        return "TaskMainActivity";
    }

    /**
     * Override of the base loading hook. The shown body sets no visibility on any view from show.
     */
    @Override
    public void showLoadingView(boolean show) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
    }
}
