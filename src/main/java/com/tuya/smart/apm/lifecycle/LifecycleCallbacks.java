/*
 * Declares two listener interfaces, one for activity lifecycle steps and one for fragment
 * lifecycle steps, for the app-performance monitor to implement. Nothing here registers a listener
 * or calls one.
 */
package com.tuya.smart.apm.lifecycle;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** What the app-performance monitor hears of the activities' and fragments' lifecycles. */
public interface LifecycleCallbacks {
    /**
     * Seven methods each take the Activity whose lifecycle step it is; onVisibilityChanged is the
     * only app-wide call and carries just a flag.
     */
    interface ActivityCallbacks {
        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivitySaveInstanceState(Activity activity);

        void onActivityDestroyed(Activity activity);

        /** The app came to the foreground (true) or went to the background (false). */
        void onVisibilityChanged(boolean isAppVisible);
    }

    /**
     * Every call names the fragment and the FragmentManager it belongs to. Attach has a Pre step,
     * and create has both Pre and Post steps.
     */
    interface FragmentCallbacks {
        void onFragmentPreAttached(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentAttached(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentPreCreated(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentCreated(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentPostCreated(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentActivityCreated(Fragment fragment, FragmentManager fragmentManager);

        /**
         * Only this method and onFragmentPaused carry an extra argument: here the created View,
         * and there the isFinishing flag.
         */
        void onFragmentViewCreated(Fragment fragment, FragmentManager fragmentManager, View view);

        void onFragmentStarted(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentResumed(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentPaused(Fragment fragment, FragmentManager fragmentManager, boolean isFinishing);

        void onFragmentStopped(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentSaveInstanceState(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentViewDestroyed(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentDestroyed(Fragment fragment, FragmentManager fragmentManager);

        void onFragmentDetached(Fragment fragment, FragmentManager fragmentManager);
    }
}
