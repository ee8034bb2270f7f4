/*
 * Hosts a React Native panel inside a status overlay: when the view is created and no child
 * fragment tagged "TYReactFragment" exists, loadPanel shows a loading view, refreshes translations
 * through I18nUpdateHelper if needed, then asks PanelLoadManager to load bundles. The loader's
 * callbacks route to addReactFragment, showError and showProgress. The overlay's tag ("loading" or
 * "error") records which status view is showing, and a retry from the error view runs loadPanel
 * again. Back presses, activity results and permission results are forwarded to the react fragment
 * when one exists. Exits are reported and passed to the back listener, and the helper and loader
 * are released in onDestroy.
 */
package com.tuya.smart.panel.react_native.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.PermissionListener;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.api.tab.BackPressObserver;
import com.tuya.smart.panel.download.I18nUpdateHelper;
import com.tuya.smart.panel.download.PanelLoadManager;
import com.tuya.smart.panel.react_native.R;
import com.tuya.smart.panel.react_native.ReactIdRes;
import com.tuya.smart.panel.react_native.ReactLayoutRes;
import com.tuya.smart.panel.react_native.ReactNativeReport;
import com.tuya.smart.panel.react_native.ReactStringRes;
import com.tuya.smart.reactnative.event.NativeException;
import com.tuya.smart.sdk.bean.UiInfo;
import com.syteno.stencil.base.fragment.BaseFragment;
import com.syteno.stencil.global.model.I18nUpdateModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import unnamed.PanelUtil;

/**
 * Panel container fragment
 */
public class TYPanelContainerFragment extends BaseFragment implements BackPressObserver {
    /**
     * Overlay that holds the loading or error view; its tag is "loading" or "error", and showError
     * reads it so an error view is built only once per load attempt.
     */
    private FrameLayout statusLayout;
    private View loadingView;
    /**
     * Assigned only when the default loading layout is inflated; showProgress skips updates while
     * it is null.
     */
    private TextView progressText;
    /**
     * Null until the bundles load; every forwarding method checks it first.
     */
    private TYReactFragment reactFragment;
    /**
     * A new loader and helper are created on each loadPanel call, including retries; onDestroy
     * releases the latest ones.
     */
    private PanelLoadManager panelLoadManager;
    private I18nUpdateHelper i18nUpdateHelper;
    /**
     * Set by newInstance or setBackListener as a plain field, not through the arguments bundle.
     */
    private OnFragmentBackListener backListener;

    /**
     * sets fragment back listener
     *
     * @param backListener listener notified when the panel is left
     */
    public void setBackListener(OnFragmentBackListener backListener) {
        this.backListener = backListener;
    }

    /**
     * fragment back callback
     */
    public interface OnFragmentBackListener {
        /**
         * Called from checkArguments when arguments are missing, and from notifyExit.
         */
        void onBack();
    }

    /**
     * checks create arguments, notifies the back listener when they are missing
     */
    private boolean checkArguments() {
        // Returns true after notifying the listener when there are no arguments; onCreate calls
        // this and ignores the result.
        if (getArguments() == null) {
            if (backListener != null) {
                backListener.onBack();
            }
            return true;
        }
        return false;
    }

    /**
     * creates new instance of fragment {@link TYPanelContainerFragment}
     *
     * @param args creative arguments
     */
    public static TYPanelContainerFragment newInstance(Bundle args, OnFragmentBackListener fragmentListener) {
        // args must be non-null, because putString is called on it directly.
        TYPanelContainerFragment fragment = new TYPanelContainerFragment();
        // Writes a random UUID into the caller's own bundle, so each instance created from it gets
        // a distinct "panel_required_id".
        args.putString("panel_required_id", String.valueOf(UUID.randomUUID()));
        fragment.setArguments(args);
        fragment.backListener = fragmentListener;
        return fragment;
    }

    /**
     * shows loading view
     */
    private void showLoading() {
        // Default layout, replaced below when extraInfo holds a non-zero
        // "extra_panel_loading_view_id".
        int loadingViewId = ReactLayoutRes.fragment_ty_panel_container_loading;
        // Resetting the tag to "loading" lets a later failure show the error view again after a
        // retry.
        statusLayout.setTag("loading");
        statusLayout.removeAllViews();
        // A custom loading view is only inflated and added: no background, progress text or back
        // button is wired for it.
        if (getArguments() != null && getArguments().getBundle("extraInfo") != null &&
                getArguments().getBundle("extraInfo").getInt("extra_panel_loading_view_id") != 0) {
            loadingViewId = getArguments().getBundle("extraInfo").getInt("extra_panel_loading_view_id");
            loadingView = LayoutInflater.from(getActivity()).inflate(loadingViewId, null);
            statusLayout.addView(loadingView);
        } else {
            loadingView = LayoutInflater.from(getActivity()).inflate(loadingViewId, null);
            statusLayout.addView(loadingView);

            // The default layout picks its background, icon and Lottie animation from
            // PanelUtil.isDarkMode().
            statusLayout.setBackgroundColor(Color.parseColor(PanelUtil.isDarkMode() ? "#333333" : "#fafafa"));
            ImageView loadingIcon = statusLayout.findViewById(ReactIdRes.panel_loading_icon);
            loadingIcon.setImageResource(PanelUtil.isDarkMode() ? R.drawable.ic_panel_loading_dark : R.drawable.ic_panel_loading_light);
            LottieAnimationView lottieAnimationView = statusLayout.findViewById(ReactIdRes.panel_loading_anim_view);
            lottieAnimationView.setAnimation(PanelUtil.isDarkMode() ? "loading_launchpage_dark.json" : "loading_launchpage_light.json");
            progressText = statusLayout.findViewById(ReactIdRes.panel_loading_progress);
            ImageView backBtn = statusLayout.findViewById(ReactIdRes.panel_loading_back);

            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewTrackerAgent.onClick(view);
                    onPanelBack(view);
                }
            });
            updateBackButton(backBtn);
        }
        statusLayout.setVisibility(View.VISIBLE);
    }

    private boolean hasReactFragment() {
        // The getHost() check keeps getChildFragmentManager from being called while the fragment
        // is not attached, because androidx throws IllegalStateException then.
        return getHost() != null && getChildFragmentManager().findFragmentByTag("TYReactFragment") != null;
    }

    private void loadPanel() {
        // The loading view is shown before the argument check, so missing arguments leave it
        // showing with no error.
        showLoading();

        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        final String pid = arguments.getString("extra_panel_pid");
        final String pidVer = arguments.getString("extra_panel_pidVer");
        // getLong yields 0 when the key is absent, and that 0 is what needsUpdate and the failure
        // report receive.
        final long timestamp = arguments.getLong("extra_panel_i18time");
        Serializable serializable = arguments.getSerializable("extra_panel_uiinfo");
        // instanceof also rejects null, so a missing "extra_panel_uiinfo" goes to the "uiInfo is
        // null" error.
        if (serializable instanceof UiInfo) {
            final UiInfo uiInfo = (UiInfo) serializable;
            i18nUpdateHelper = new I18nUpdateHelper();
            // The loader callbacks are the only path to addReactFragment; errors and progress go
            // to the status overlay.
            panelLoadManager = new PanelLoadManager(getActivity(), new PanelLoadManager.OnLoadCallback() {
                @Override
                public void onLoaded(Bundle bundle) {
                    addReactFragment(bundle);
                }

                @Override
                public void onError(NativeException e) {
                    showError(e);
                }

                @Override
                public void onProgress(int progress) {
                    showProgress(progress);
                }
            });

            // Translations are refreshed before any bundle loads; on success the helper is marked
            // initialized and loading continues, on failure the error code is shown and pid,
            // pid_ver and timestamp are reported.
            if (i18nUpdateHelper.needsUpdate(pid, pidVer, timestamp)) {
                i18nUpdateHelper.update(pid, pidVer, timestamp, new I18nUpdateModel.I18nUpdateListener() {
                    @Override
                    public void onSuccess() {
                        i18nUpdateHelper.setInitialized(true);
                        panelLoadManager.loadRnBundles(arguments, uiInfo);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showError(new NativeException(errorCode));
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pid", pid);
                        map.put("pid_ver", pidVer);
                        map.put("timestamp", String.valueOf(timestamp));
                        ReactNativeReport.getInstance().reportStat(map);
                    }
                });
            } else {
                i18nUpdateHelper.setInitialized(true);
                panelLoadManager.loadRnBundles(arguments, uiInfo);
            }
        } else {
            showError(new NativeException("uiInfo is null"));
        }
    }


    /**
     * Walks the fragment, its delegate and the instance manager, returning null if any link is
     * missing, for example before the bundles have loaded.
     */
    public ReactContext getReactContext() {
        return (reactFragment != null && reactFragment.getDelegate() != null && reactFragment.getDelegate().getReactInstanceManager() != null) ? reactFragment.getDelegate().getReactInstanceManager().getCurrentReactContext() : null;
    }

    /**
     * The request is dropped silently when no react fragment exists yet.
     */
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        if (reactFragment != null) {
            reactFragment.requestPermissions(permissions, requestCode, listener);
        }
    }

    /**
     * adds RN fragment
     *
     * @param args bundle
     */
    private void addReactFragment(final Bundle args) {
        // The field and its error listener are set even when the host has already gone, but then
        // the fragment is never added.
        reactFragment = TYReactFragment.newInstance(args);
        reactFragment.setOnFragmentEventListener(new TYReactFragment.OnFragmentEventListener() {
            @Override
            public void onError(NativeException nativeException) {
                // A runtime error in the panel is reported as "crash" with the launch arguments,
                // then the error view replaces the panel.
                ReactNativeReport.getInstance().reportEvent("crash", PanelUtil.toReportParams(args));
                showError(nativeException);
            }
        });
        if (getHost() == null) {
            return;
        }

        // The "TYReactFragment" tag is what hasReactFragment and showError look up.
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        getChildFragmentManager().beginTransaction()
                .replace(ReactIdRes.panel_container_root, reactFragment, "TYReactFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Update back button
     *
     * @param backBtn back button whose visibility is updated
     */
    private void updateBackButton(ImageView backBtn) {
        /*display back button by default */
        boolean isShow = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // "panel_show_back_button" in extraInfo defaults to true, so a missing extraInfo, key
            // or arguments bundle all leave the button visible.
            isShow = bundle.getBundle("extraInfo") != null ? bundle.getBundle("extraInfo").getBoolean("panel_show_back_button", true) : true;
            if (isShow) {
                backBtn.setVisibility(View.VISIBLE);
            } else {
                backBtn.setVisibility(View.GONE);
            }
        } else {
            backBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show error message
     */
    private void showError(final NativeException exception) {
        // A null exception shows nothing.
        if (exception != null) {
            exception.getMessage();
            if (getActivity() != null) {
                // Loader and i18n callbacks may arrive off the main thread, so all view work is
                // posted to the UI thread; nothing is shown if the activity is gone.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once the error view is up, later errors are ignored until showLoading
                        // resets the tag.
                        if ("error".equals(statusLayout.getTag())) {
                            return;
                        }

                        if (getHost() == null) {
                            return;
                        }

                        // Any attached react fragment is removed so only the error view remains
                        // for this attempt.
                        Fragment fragment = getChildFragmentManager().findFragmentByTag("TYReactFragment");
                        if (fragment instanceof TYReactFragment) {
                            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }

                        statusLayout.removeAllViews();
                        View errorView = LayoutInflater.from(getActivity()).inflate(ReactLayoutRes.fragment_ty_panel_container_error, null);

                        /*dark mode uses a darker background*/
                        statusLayout.setBackgroundColor(Color.parseColor(PanelUtil.isDarkMode() ? "#333333" : "#fafafa"));

                        ImageView errorBackBtn = errorView.findViewById(ReactIdRes.panel_exception_back);
                        errorBackBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ViewTrackerAgent.onClick(view);
                                onPanelBack(view);
                            }
                        });
                        updateBackButton(errorBackBtn);
                        TextView titleView = errorView.findViewById(ReactIdRes.panel_exception_title);
                        titleView.setText(ReactStringRes.ty_loading_failed_please_try_again_later);

                        TextView loadBtn = errorView.findViewById(ReactIdRes.panel_exception_button);
                        loadBtn.setText(ReactStringRes.gzl_miniapp_retry);
                        // Retry runs loadPanel again, which swaps in the loading view and builds a
                        // new helper and loader.
                        loadBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ViewTrackerAgent.onClick(view);
                                loadPanel();
                            }
                        });
                        // The tag is set before the view is added, so a second posted error in the
                        // same attempt returns at the tag check.
                        statusLayout.setTag("error");
                        statusLayout.addView(errorView);
                        statusLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * show loading progress
     *
     * @param progress loading progress in percent
     */
    private void showProgress(final int progress) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressText != null) {
                        // Shown as a plain percentage, for example progress 42 becomes "42%".
                        progressText.setText(progress + "%");
                    }
                }
            });
        }
    }

    @Override
    protected String getPageName() {
        return TYPanelContainerFragment.class.getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (reactFragment != null) {
            // Forwarded so the panel's own handlers receive results for requests it started.
            reactFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (reactFragment != null) {
            reactFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (reactFragment != null) {
            boolean result = reactFragment.onBackPressed();
            if (!result) {
                notifyExit();
            }
            return result;
        }
        if (backListener != null) {
            notifyExit();
        }
        return false;
    }

    private void notifyExit() {
        // Reports "biz_exit" with parameters built from the launch arguments; this is skipped when
        // there are no arguments, but the listener is still notified.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ReactNativeReport.getInstance().reportEvent("biz_exit", PanelUtil.toReportParams(arguments));
        }

        if (backListener != null) {
            backListener.onBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With missing arguments the listener is told to go back at creation time.
        checkArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ReactLayoutRes.fragment_ty_panel_container, container, false);
        statusLayout = view.findViewById(ReactIdRes.panel_status_layout);
        // On Android, setOnClickListener makes a view clickable even with a null listener, so taps
        // on the overlay are consumed rather than reaching views beneath it.
        statusLayout.setOnClickListener(null);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (i18nUpdateHelper != null) {
            i18nUpdateHelper.release();
        }

        if (panelLoadManager != null) {
            // Releases the loader from the most recent loadPanel call.
            panelLoadManager.destroy();
        }
    }

    /**
     * Both the loading and error back buttons use this, so it takes the same exit path as an
     * unhandled back press.
     */
    public void onPanelBack(View v) {
        notifyExit();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*If the RN fragment already exists, don't reload*/
        if (hasReactFragment()) {
            return;
        }
        loadPanel();
    }
}
