// Stand-in for the vendor APM SDK's measured fragment start-up (com.tuya.smart.apm.page.FragmentStartupInfo).
package com.tuya.smart.apm.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class FragmentStartupInfo {
    private final Fragment currentFragment;
    private final Activity attachedActivity;
    private final String fragmentTag;
    private final long totalCost;

    public FragmentStartupInfo(Fragment currentFragment, Activity attachedActivity, String fragmentTag, long totalCost) {
        this.currentFragment = currentFragment;
        this.attachedActivity = attachedActivity;
        this.fragmentTag = fragmentTag;
        this.totalCost = totalCost;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public Activity getAttachedActivity() {
        return attachedActivity;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public long getTotalCost() {
        return totalCost;
    }
}
