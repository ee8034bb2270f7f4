/*
 * Finds or creates, for each Activity, a headless fragment that supplies a BarRequestManager,
 * using the support fragment manager for a FragmentActivity and the framework manager otherwise.
 * Fragments are tagged with a prefix plus the activity's identity hash. A newly added fragment is
 * kept in a map keyed by its manager until a message posted to a main-looper handler drops that
 * entry, so repeat lookups find it before the asynchronous commit makes it findable by tag. One
 * shared instance is reached through getInstance.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 检索当前Activity中的Fragment
 */
class BarFragmentRetriever implements Handler.Callback {

    /**
     * Message codes that tell handleMessage which pending map to clear.
     */
    private static final int ID_REMOVE_FRAGMENT_MANAGER = 1;
    private static final int ID_REMOVE_SUPPORT_FRAGMENT_MANAGER = 2;

    private String tagPrefix = BarRequestManager.class.getName();
    /**
     * Fragments added but possibly not yet committed, keyed by their manager; entries live only
     * until the matching removal message is handled.
     */
    private final Map<FragmentManager, RequestManagerFragment> frameworkFragments = new HashMap<>();
    private final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> supportFragments = new HashMap<>();
    private Handler handler;

    private static <T> void checkNotNull(T reference, String message) {
        Objects.requireNonNull(reference, message);
    }

    @SuppressWarnings("deprecation")
    private RequestManagerFragment findFragment(FragmentManager manager, String tag) {
        return findOrCreateFragment(manager, tag, false);
    }

    /**
     * Looks up by tag first, then in the pending map, and creates and adds a fragment only when
     * isRemove is false; with isRemove true, any fragment found is removed and null is returned.
     */
    @SuppressWarnings("deprecation")
    private RequestManagerFragment findOrCreateFragment(FragmentManager manager, String tag, boolean isRemove) {
        RequestManagerFragment fragment = (RequestManagerFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = frameworkFragments.get(manager);
            if (fragment == null) {
                if (isRemove) {
                    fragment = null;
                } else {
                    fragment = new RequestManagerFragment();
                    frameworkFragments.put(manager, fragment);
                    manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                    // The commit is asynchronous, so the map entry covers the gap; this message,
                    // queued after it, clears the entry once the main looper reaches it.
                    handler.obtainMessage(ID_REMOVE_FRAGMENT_MANAGER, manager).sendToTarget();
                }
            }
        }
        if (isRemove && fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragment = null;
        }
        return fragment;
    }

    static BarFragmentRetriever getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SupportRequestManagerFragment findSupportFragment(androidx.fragment.app.FragmentManager manager, String tag) {
        return findOrCreateSupportFragment(manager, tag, false);
    }

    /**
     * Same lookup order as the framework version, using the support map and the support removal
     * message code.
     */
    private SupportRequestManagerFragment findOrCreateSupportFragment(androidx.fragment.app.FragmentManager manager, String tag, boolean isRemove) {
        SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) manager.j0(tag);
        if (fragment == null) {
            fragment = supportFragments.get(manager);
            if (fragment == null) {
                if (isRemove) {
                    fragment = null;
                } else {
                    fragment = new SupportRequestManagerFragment();
                    supportFragments.put(manager, fragment);
                    manager.m().e(fragment, tag).i();
                    handler.obtainMessage(ID_REMOVE_SUPPORT_FRAGMENT_MANAGER, manager).sendToTarget();
                }
            }
        }
        if (isRemove && fragment != null) {
            manager.m().q(fragment).i();
            fragment = null;
        }
        return fragment;
    }

    /**
     * Throws NullPointerException for a null activity. The tag is the prefix followed by the
     * identity hash, so a hash of 12345 gives the prefix plus "12345", unique per live activity
     * object.
     */
    public BarRequestManager getRequestManager(Activity activity) {
        checkNotNull(activity, "activity is null");
        String tags = tagPrefix + System.identityHashCode(activity);
        if (activity instanceof FragmentActivity) {
            return findSupportFragment(((FragmentActivity) activity).getSupportFragmentManager(), tags).get(activity);
        } else {
            return findFragment(activity.getFragmentManager(), tags).get(activity);
        }
    }

    /**
     * Returning false for unknown codes lets the Handler fall back to its own handleMessage.
     */
    @Override
    public boolean handleMessage(Message message) {
        boolean handled = true;
        Object key;
        switch (message.what) {
            case ID_REMOVE_FRAGMENT_MANAGER:
                key = (FragmentManager) message.obj;
                frameworkFragments.remove(key);
                break;
            case ID_REMOVE_SUPPORT_FRAGMENT_MANAGER:
                key = (androidx.fragment.app.FragmentManager) message.obj;
                supportFragments.remove(key);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    private BarFragmentRetriever() {
        // Bound to the main looper so map cleanup runs on the UI thread after queued commits.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * The holder is initialized by the JVM on first access, so the instance is created lazily on
     * the first getInstance call.
     */
    private static class SingletonHolder {
        private static final BarFragmentRetriever INSTANCE = new BarFragmentRetriever();
    }
}
