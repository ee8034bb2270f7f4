/*
 * Shows the details of one patrol task point, driven by the shared view model's taskInfo LiveData.
 * For video tasks it embeds a monitor video fragment obtained from a service, listens for its
 * connection status and overlays a mask with connecting or error text. The error text carries a
 * clickable retry span. For other tasks it inflates a picture view showing the point's image or an
 * empty-state group. Retry, from the span or the retry text, calls connect or videoRequest
 * depending on the last stored status.
 */
package com.tuya.property.view.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.monitor.view.api.AbsPropertyMonitorService;
import com.tuya.property.monitor.view.api.IPropertyMonitorVideoBehavior;
import com.tuya.property.monitor.view.bean.DeviceConnectStatus;
import com.tuya.property.monitor.view.listener.OnPropertyMonitorConnectStatusListener;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.view.activity.PropertyPatrolTaskExecuteActivity;
import com.tuya.property.view.model.PatrolTaskPointInfo;
import com.tuya.property.view.viewmodel.PropertyPatrolTaskExecuteViewModel;
import com.tuya.recyclerview.BaseRecyclerAdapter;
import com.tuya.smart.api.service.ServiceFinder;

import unnamed.PatrolPictureDetailBinding;
import unnamed.PatrolPointDetailBinding;
import unnamed.PatrolVideoConnectBinding;
import unnamed.SparseViewHolder;
import unnamed.TaskType;

/**
 * 巡检任务点详情
 */
public class PropertyPatrolTaskPointDetailFragment extends CommunityVMBaseFragment<PatrolPointDetailBinding, PropertyPatrolTaskExecuteViewModel> implements OnPropertyMonitorConnectStatusListener {

    /**
     * Looked up once through ServiceFinder in setupViews. If it stays null, video tasks show only
     * the mask and never get a video fragment.
     */
    private AbsPropertyMonitorService monitorService;
    private TipAdapter tipAdapter;
    /**
     * The embedded video fragment, set only when it implements the behavior interface. Cleared in
     * onDestroyView, after which retry and status callbacks return early.
     */
    private IPropertyMonitorVideoBehavior videoBehavior;
    /**
     * The last status received in onChanged. Retry reads it to choose between reconnecting and
     * re-requesting the stream.
     */
    private DeviceConnectStatus connectStatus;
    /**
     * The overlay placed inside flMasking. It holds the error group, error text, connecting text
     * and retry text used by the status handler.
     */
    private PatrolVideoConnectBinding detailBinding;

    /**
     * Attaches an empty argument bundle; all point data comes from the view model, not from
     * arguments.
     */
    public static PropertyPatrolTaskPointDetailFragment newInstance() {
        Bundle args = new Bundle();
        PropertyPatrolTaskPointDetailFragment fragment = new PropertyPatrolTaskPointDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "PropertyPatrolTaskPointDetailFragment";
    }

    @Override
    protected PatrolPointDetailBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without a parent; the base fragment is responsible for placing the root view.
        return PatrolPointDetailBinding.inflate(layoutInflater);
    }

    @Override
    protected PropertyPatrolTaskExecuteViewModel createViewModel() {
        // When hosted by the execute activity, the fragment reuses the activity's view model, so
        // taskInfo set by the activity reaches this fragment. Any other host gets a fresh,
        // unshared instance built from the application.
        if (getActivity() instanceof PropertyPatrolTaskExecuteActivity) {
            PropertyPatrolTaskExecuteViewModel viewModel = (PropertyPatrolTaskExecuteViewModel) ((PropertyPatrolTaskExecuteActivity) getActivity()).getActivityViewModel();
            return viewModel;
        } else {
            PropertyPatrolTaskExecuteViewModel viewModel = new PropertyPatrolTaskExecuteViewModel(getActivity().getApplication());
            return viewModel;
        }
    }

    /**
     * Reached through initialize. detailBinding must be inflated before bindListeners, because the
     * retry-text listener is attached to one of its views.
     */
    protected void setupViews(PropertyPatrolTaskExecuteViewModel viewModel, @Nullable Bundle savedInstanceState) {
        observeViewModel();
        tipAdapter = new TipAdapter(PatrolLayouts.item_property_patrol_check_tip);
        getBinding().rvPatrolTips.setAdapter(tipAdapter);
        if (monitorService == null) {
            monitorService = ServiceFinder.getInstance().findServiceByInterface(AbsPropertyMonitorService.class.getName());

        }

        detailBinding = PatrolVideoConnectBinding.inflate(getLayoutInflater());
        // Only the mask's background is set here; its visibility is decided per task type and per
        // connection status later.
        getBinding().flMasking.setBackgroundColor(getResources().getColor(PatrolColors.property_patrol_video_container_bg));
        FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getBinding().flMasking.addView(detailBinding.getRoot(), frameLayoutLayoutParams);
        bindListeners();
    }

    private void bindListeners() {
        // A click on the point container asks the view model to preview the picture, using the
        // host activity as context.
        getBinding().flPoint.setOnClickListener(view -> {
            ViewTrackerAgent.onClick(view);
            getViewModel().previewPicture(getActivity());
        });
        detailBinding.retryText.setOnClickListener(view -> {
            ViewTrackerAgent.onClick(view);
            // Retry does nothing until a status has arrived and a video fragment is registered.
            // Statuses other than the two failures are ignored.
            if (connectStatus == null || videoBehavior == null) {
                return;
            }
            String info = "tvRetry onClick ->" + connectStatus;
            if (connectStatus == DeviceConnectStatus.CONNECT_FAIL) {
                videoBehavior.connect();
            } else if (connectStatus == DeviceConnectStatus.VIDEO_PLAYING_FAIL) {
                videoBehavior.videoRequest();
            }
        });
    }

    private void observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed. Each new
        // PatrolTaskPointInfo rebuilds the header, the tips and the point content.
        getViewModel().taskInfo.observe(getViewLifecycleOwner(), new Observer<PatrolTaskPointInfo>() {
            @Override
            public void onChanged(PatrolTaskPointInfo info) {
                getBinding().ivPatrolType.setBackgroundResource(info.getBackgroundRes());
                getBinding().tvPointName.setText(info.getTitle());
                // The tips list is shown only for video tasks that have a non-null tip list. A
                // video task with null tips hides the group.
                if (info.getTaskType() != null && info.getTaskType() == TaskType.VIDEO && info.getTips() != null) {
                    getBinding().groupCheckTips.setVisibility(View.VISIBLE);
                    tipAdapter.setData(info.getTips());
                } else {
                    getBinding().groupCheckTips.setVisibility(View.GONE);
                }

                if (info.getTaskType() == TaskType.VIDEO) {
                    getBinding().flMasking.setVisibility(View.VISIBLE);
                    // The mask stays visible even when no monitor service exists, so the video
                    // area is covered rather than left blank.
                    if (monitorService == null) {
                        return;
                    }
                    // The device and channel ids select the stream; the meaning of the third
                    // argument is defined by the service.
                    Fragment monitorVideoFragment = monitorService.generateMonitorVideoFragment(info.getDeviceId(), info.getChannelId(), true);
                    if (monitorVideoFragment != null) {
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        // replace removes any previous child fragment in that container, so a
                        // repeated video update swaps the stream rather than stacking fragments.
                        fragmentTransaction.replace(PatrolIds.fl_point, monitorVideoFragment);
                        fragmentTransaction.commit();
                        if (monitorVideoFragment instanceof IPropertyMonitorVideoBehavior) {
                            videoBehavior = (IPropertyMonitorVideoBehavior) monitorVideoFragment;
                            // The qualified this is needed because inside the anonymous
                            // Observer an unqualified this would be the Observer itself. This
                            // routes video status to the fragment's
                            // onChanged(DeviceConnectStatus).
                            videoBehavior.registerVideoConnectStatusChanged(PropertyPatrolTaskPointDetailFragment.this);
                        }
                    }
                } else {
                    getBinding().flMasking.setVisibility(View.GONE);
                    // The picture layout is added to flPoint on each non-video update, without
                    // removing earlier children.
                    PatrolPictureDetailBinding detailBinging = PatrolPictureDetailBinding.inflate(getLayoutInflater());
                    getBinding().flPoint.addView(detailBinging.getRootLayout());
                    // A non-empty URL shows the image and hides the empty-state group; an empty or
                    // null URL does the reverse.
                    if (!TextUtils.isEmpty(info.getImageUrl())) {
                        detailBinging.pictureImage.setImageURI(info.getImageUrl());
                        detailBinging.pictureImage.setVisibility(View.VISIBLE);
                        detailBinging.group.setVisibility(View.GONE);
                    } else {
                        detailBinging.group.setVisibility(View.VISIBLE);
                        detailBinging.pictureImage.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initialize(PropertyPatrolTaskExecuteViewModel viewModel, Bundle initData) {
        // The base fragment's entry point; all view setup is delegated to setupViews.
        setupViews(viewModel, initData);
    }


    /**
     * Binds each tip string to the tv_patrol_tip text view of its row.
     */
    private static class TipAdapter extends BaseRecyclerAdapter<String> {

        public TipAdapter(@LayoutRes int itemLayoutId) {
            super(itemLayoutId);
        }

        @Override
        public void onBindItem(SparseViewHolder viewHolder, int position, String item) {
            super.onBindItem(viewHolder, position, item);
            // The holder is cast to RecyclerView.ViewHolder to reach itemView for the lookup.
            TextView textView = ((RecyclerView.ViewHolder) viewHolder).itemView.findViewById(PatrolIds.tv_patrol_tip);
            textView.setText(item);
        }
    }

    @Override
    public void onChanged(DeviceConnectStatus deviceConnectStatus) {
        String info = "DeviceConnectStatus onChanged->" + deviceConnectStatus;
        // A null status, or a callback after videoBehavior has been cleared, is ignored, so
        // connectStatus keeps its previous value.
        if (deviceConnectStatus == null || videoBehavior == null) {
            return;
        }
        connectStatus = deviceConnectStatus;
        // The connect-failure and stream-failure branches build the same text, differing only in
        // the message. For "Device unavailable" and "Retry", tip is "Device unavailable,Retry",
        // start is 19 and the span covers characters 19 to 24.
        if (deviceConnectStatus == DeviceConnectStatus.CONNECT_FAIL) {
            getBinding().flMasking.setVisibility(View.VISIBLE);
            if (detailBinding != null) {
                detailBinding.errorGroup.setVisibility(View.VISIBLE);
                detailBinding.connectingText.setVisibility(View.GONE);
                String retry = getString(PatrolStrings.ty_property_monitor_connect_retry);
                String tip = getResources().getString(PatrolStrings.ipc_errmsg_device_unavailable) + "," + retry;
                SpannableString spannableString = new SpannableString(tip);//这句话是把多个字符传入SpannableString中
                // indexOf returns the first match. If the retry text also appears inside the
                // message, the span starts at that earlier point and covers the rest of the
                // string.
                int start = tip.indexOf(retry);
                spannableString.setSpan(retrySpan, start, tip.length(), 0x11);
                detailBinding.errorText.setText(spannableString);
            }
        } else if (deviceConnectStatus == DeviceConnectStatus.CONNECTING) {
            getBinding().flMasking.setVisibility(View.VISIBLE);
            if (detailBinding != null) {
                detailBinding.errorGroup.setVisibility(View.GONE);
                detailBinding.connectingText.setVisibility(View.VISIBLE);
                detailBinding.connectingText.setText(getResources().getString(PatrolStrings.ty_property_monitor_connecting));
            }
        } else if (deviceConnectStatus == DeviceConnectStatus.VIDEO_PLAYING) {
            // Once video is playing, the overlay is hidden so the stream shows through.
            getBinding().flMasking.setVisibility(View.GONE);
        } else if (deviceConnectStatus == DeviceConnectStatus.VIDEO_PLAYING_FAIL) {
            // In this branch and the request branch, the mask is shown only when detailBinding
            // exists, unlike the connect-failure branch.
            if (detailBinding != null) {
                detailBinding.errorGroup.setVisibility(View.VISIBLE);
                detailBinding.connectingText.setVisibility(View.GONE);
                String retry = getString(PatrolStrings.ty_property_monitor_connect_retry);
                String tip = getResources().getString(PatrolStrings.ipc_status_stream_failed) + "," + retry;
                SpannableString spannableString = new SpannableString(tip);//这句话是把多个字符传入SpannableString中
                int start = tip.indexOf(retry);
                spannableString.setSpan(retrySpan, start, tip.length(), 0x11);
                detailBinding.errorText.setText(spannableString);
                getBinding().flMasking.setVisibility(View.VISIBLE);
            }
        } else if (deviceConnectStatus == DeviceConnectStatus.REQUEST_VIDEO) {
            if (detailBinding != null) {
                detailBinding.errorGroup.setVisibility(View.GONE);
                detailBinding.connectingText.setVisibility(View.VISIBLE);
                detailBinding.connectingText.setText(getResources().getString(PatrolStrings.ty_property_monitor_connecting));
                getBinding().flMasking.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created with the fragment and shared by both failure messages. Its click runs the same retry
     * logic as the retry text view.
     */
    ClickableSpan retrySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            if (connectStatus == null || videoBehavior == null) {
                return;
            }
            String info = "tvRetry onClick ->" + connectStatus;
            if (connectStatus == DeviceConnectStatus.CONNECT_FAIL) {
                videoBehavior.connect();
            } else if (connectStatus == DeviceConnectStatus.VIDEO_PLAYING_FAIL) {
                videoBehavior.videoRequest();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // getResources is called at draw time, when the fragment is attached. The span takes
            // the theme color and drops the default underline.
            ds.setColor(getResources().getColor(PatrolColors.ty_theme_color_m1));
            ds.setUnderlineText(false);
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering stops the video fragment from calling back into a fragment whose view is
        // gone. Nulling videoBehavior makes later status callbacks and retries return early.
        super.onDestroyView();
        if (videoBehavior != null) {
            videoBehavior.unregisterVideoConnectStatusChanged(this);
            videoBehavior = null;
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }
}
