/*
 * Plays one video from a parcelled file entry on a SurfaceView. onCreateView finds the views, and
 * initView creates the player and sets its source. Preparation waits until surfaceCreated supplies
 * a surface, with needPrepare passing that request between the two. When preparation finishes, the
 * loading overlay hides and playback starts; after that, taps pause or resume it. onDestroyView
 * releases the player and resets both flags.
 */
package com.tuya.smart.community.choose_pic.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.community.choose_pic.ChoosePicId;
import com.tuya.smart.community.choose_pic.ChoosePicLayout;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;
import com.syteno.stencil.base.fragment.BaseFragment;

import java.io.IOException;

public class VideoPreviewFragment extends BaseFragment implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private MediaPlayer mediaPlayer=null;
    private View rootView;
    private ConstraintLayout loadingLayout;
    private ConstraintLayout pauseLayout;
    private PreviewFileBean previewFile;
    private SurfaceHolder surfaceHolder;
    /**
     * Set only after setDataSource succeeds; surfaceCreated clears it before preparing, so
     * prepareAsync runs at most once per player.
     */
    private boolean needPrepare = false;
    /**
     * Set only by the prepared callback; the tap handler checks it because starting or pausing an
     * unprepared player is an illegal state.
     */
    private boolean isPrepared = false;

    /**
     * With a null bean no arguments are set, so initView creates no player and taps return early.
     */
    static public VideoPreviewFragment newInstance(PreviewFileBean bean) {
        VideoPreviewFragment videoPreviewFragment = new VideoPreviewFragment();
        if (bean != null) {
            Bundle args = new Bundle();
            args.putParcelable("data_preview_file", bean);
            videoPreviewFragment.setArguments(args);
        }
        return videoPreviewFragment;
    }


    private void initView() {
        if (getArguments() != null) {
            previewFile = getArguments().getParcelable("data_preview_file");
            surfaceHolder = surfaceView.getHolder();
            // The callback is registered before the source is set; preparation still waits for
            // needPrepare, which surfaceCreated reads only once a surface exists.
            surfaceHolder.addCallback(this);
            mediaPlayer = new MediaPlayer();
            if (previewFile != null && !TextUtils.isEmpty(previewFile.getFileUrl())) {
                try {
                    mediaPlayer.setDataSource(previewFile.getFileUrl());
                    needPrepare = true;
                } catch (IOException e) {
                    // On failure needPrepare stays false, so the loading overlay is hidden and the
                    // surface callback never prepares the player.
                    e.printStackTrace();
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isPrepared = true;
                        loadingLayout.setVisibility(View.GONE);
                        mp.start();
                    }
                });
                // Shown when a source is set; stays visible until the player reports it is prepared.
                loadingLayout.setVisibility(needPrepare ? View.VISIBLE : View.GONE);
            }
        }
        // Tapping the video toggles between playing and paused
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Covers a fragment built without arguments (null player) and taps that arrive
                // while the player is still preparing.
                if (mediaPlayer == null || !isPrepared) {
                    return;
                }
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pauseLayout.setVisibility(View.VISIBLE);
                }else {
                    mediaPlayer.start();
                    pauseLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "VideoPreviewFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(ChoosePicLayout.item_preview_video, container, false);
        surfaceView = rootView.findViewById(ChoosePicId.sfv_show);
        loadingLayout = rootView.findViewById(ChoosePicId.cl_loading);
        pauseLayout = rootView.findViewById(ChoosePicId.cl_pause_model);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            // The player is released, then nulled, so later surface callbacks or taps skip it
            // instead of touching a released player.
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            needPrepare = false;
            isPrepared = false;
        }
    }

    /**
     * Size changes need no handling; the player keeps drawing to the same surface.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This runs again whenever the surface is recreated, so the surface is reattached each
        // time, but prepare runs only once.
        Surface surface = holder.getSurface();
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
            if (needPrepare) {
                needPrepare = false;
                mediaPlayer.prepareAsync();
            }
        }
    }

    /**
     * Nothing is detached here; the player is released in onDestroyView.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
