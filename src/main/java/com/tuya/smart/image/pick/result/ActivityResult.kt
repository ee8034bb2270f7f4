/*
 * Routes permission requests and activity launches through a headless fragment on the host
 * activity, so each result reaches a per-call listener rather than the activity's own overrides.
 * with picks the constructor by context type: a FragmentActivity gets the androidx fragment, any
 * other Activity gets the framework fragment, and other contexts throw. Each constructor reuses a
 * fragment already added under TAG and adds one only if none is found. The request methods forward
 * to whichever fragment was set.
 */
package com.tuya.smart.image.pick.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class ActivityResult : Any {

    /**
     * Set only by the Activity constructor, so it stays null when with received a
     * FragmentActivity.
     */
    private var legacyFragment: ActivityResultFragment? = null

    /**
     * Set only by the FragmentActivity constructor; null otherwise.
     */
    private var supportFragment: ActivityResultFragmentX? = null

    private constructor(compatActivity: FragmentActivity)
    {
        supportFragment = obtainSupportFragment(compatActivity)
    }

    private constructor(activity: Activity)
    {
        legacyFragment = obtainLegacyFragment(activity)
    }

    private fun findLegacyFragment(activity: Activity): ActivityResultFragment? {
        return activity.fragmentManager.findFragmentByTag(TAG) as ActivityResultFragment?
    }

    private fun findSupportFragment(compatActivity: FragmentActivity): ActivityResultFragmentX? {
        return compatActivity.supportFragmentManager.findFragmentByTag(TAG) as ActivityResultFragmentX?
    }

    private fun obtainLegacyFragment(activity: Activity): ActivityResultFragment {
        var legacyFragment: ActivityResultFragment? = findLegacyFragment(activity)
        if (legacyFragment == null) {
            legacyFragment = ActivityResultFragment()
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state; executePendingTransactions then runs it at once, so the fragment is
            // attached and findable by TAG before any request is sent.
            activity.fragmentManager.beginTransaction().add(legacyFragment, TAG).commitAllowingStateLoss()
            activity.fragmentManager.executePendingTransactions()
        }
        return legacyFragment
    }

    private fun obtainSupportFragment(compatActivity: FragmentActivity): ActivityResultFragmentX {
        var supportFragment: ActivityResultFragmentX? = findSupportFragment(compatActivity)
        if (supportFragment == null) {
            supportFragment = ActivityResultFragmentX()
            compatActivity.supportFragmentManager.beginTransaction().add(supportFragment, TAG).commitAllowingStateLoss()
            compatActivity.supportFragmentManager.executePendingTransactions()
        }
        return supportFragment
    }

    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener
    ) {
        // Repeats the type test from with; if this context is of a different kind, the chosen
        // field is null and the safe call does nothing.
        if (context is FragmentActivity) {
            supportFragment?.requestPermissionsWithListener(permissions, requestCode, listener)
        } else {
            legacyFragment?.requestPermission(permissions, requestCode, listener)
        }
    }

    fun startActivity(context: Context, intent: Intent) {
        if (context is FragmentActivity) {
            supportFragment?.startActivity(intent)
        } else {
            legacyFragment?.startActivity(intent)
        }
    }

    fun startActivityForResult(context: Context, intent: Intent, requestCode: Int, callback: Callback) {
        if (context is FragmentActivity) {
            supportFragment?.startActivityWithCallback(intent, requestCode, callback)
        } else {
            legacyFragment?.launchIntent(intent, requestCode, callback)
        }
    }

    companion object {
        private const val TAG = "ActivityResult"
        fun with(context: Context): ActivityResult
        {
            // FragmentActivity must be tested before Activity, because a FragmentActivity is also
            // an Activity.
            return when (context) {
                is FragmentActivity -> ActivityResult(context)
                is Activity -> ActivityResult(context)
                else -> throw RuntimeException("support fragmentActivity or activity")
            }
        }

        interface Callback {
            fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        }

        interface PermissionListener {
            fun onRequestPermissionsResult(
                requestCode: Int,
                permissions: Array<out String>,
                grantResults: IntArray?
            ): Boolean
        }
    }

}
