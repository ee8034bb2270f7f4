package com.tuya.smart.community.choose_pic.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;
import com.tuya.smart.community.choose_pic.ChoosePicId;
import com.tuya.smart.community.choose_pic.ChoosePicLayout;
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomableDraweeView;
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomTapListener;
import com.syteno.stencil.base.fragment.BaseFragment;

import java.io.File;

import unnamed.Tracer;

public class PicPreviewFragment extends BaseFragment {

    /**
     * Set in onCreateView before initView runs; initView looks up the image view through it and
     * would throw NullPointerException if called before inflation.
     */
    private View rootView;


    /**
     * With a null bean no argument bundle is attached at all, so getArguments() later returns null
     * and initView skips all setup, including the zoom and tap configuration.
     */
    public static PicPreviewFragment newInstance(PreviewFileBean previewFileBean) {
        PicPreviewFragment fragment = new PicPreviewFragment();
        if (previewFileBean != null) {
            Bundle bundle = new Bundle();
            // This key must match the one read by getParcelable in initView; if they differ, the
            // lookup returns null and nothing loads.
            bundle.putParcelable("data_preview_file", previewFileBean);
            fragment.setArguments(bundle);
        }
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
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        return fragment;
    }

    /**
     * The order matters: rootView must be assigned before initView runs. Passing false for
     * attachToRoot lets the fragment framework add the returned view to the container itself,
     * while the container is still used to resolve layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        Tracer.tick();
        Tracer.mark(0);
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
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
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
        rootView = inflater.inflate(ChoosePicLayout.item_preview_pic, container, false);
        initView();
        return rootView;
    }

    /**
     * Runs once per view creation. It configures scaling, zoom and tap handling, then picks a Uri
     * from the bean's file url and starts the load.
     */
    private void initView() {
        if (getArguments() != null) {
            // Returns null when the key is missing, and that case is handled by the null check
            // further down.
            PreviewFileBean mPreviewFileBean = getArguments().getParcelable("data_preview_file");
            // The cast assumes the layout's view with this id is a ZoomableDraweeView; any other
            // view type throws ClassCastException here.
            ZoomableDraweeView ivPreview = (ZoomableDraweeView) rootView.findViewById(ChoosePicId.iv_preview);

            GenericDraweeHierarchy hierarchy = ivPreview.getHierarchy();
            // FIT_CENTER scales the whole image to fit inside the view, keeps its aspect ratio and
            // centers it.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

            ivPreview.setAllowTouchInterceptionWhileZoomed(true);
            ivPreview.setIsLongpressEnabled(false);

            // The listener is built around the same view it is attached to.
            ZoomTapListener singleTapListener = new ZoomTapListener(ivPreview);
            ivPreview.setTapListener(singleTapListener);

            // TextUtils.isEmpty is true for both null and "", so either case skips loading.
            if (mPreviewFileBean != null && !TextUtils.isEmpty(mPreviewFileBean.getFileUrl())) {
                String fileUrl = mPreviewFileBean.getFileUrl();
                Uri uri = null;
                // remote addresses are loaded directly, anything else is treated as a local file path
                if (fileUrl.regionMatches(true, 0, "http://", 0, 7)
                        || fileUrl.regionMatches(true, 0, "https://", 0, 8)) {
                    uri = Uri.parse(fileUrl);
                } else {
                    // Any other string lands here, including ones with a different scheme such as
                    // content:, and is wrapped as a file path.
                    String path = fileUrl;
                    File file = new File(path);
                    uri = Uri.fromFile(file);
                }
                if (uri != null) {
                    // Autoplay starts animated images playing as soon as they are loaded, with no
                    // extra call needed.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(uri)
                            .setAutoPlayAnimations(true)
                            .build();
                    // Attaching the controller to the view starts the load for the chosen Uri.
                    ivPreview.setController(controller);
                }
            }
        }
        Tracer.tick();
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.tick();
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
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }

    /**
     * Returns a string literal equal to the class's simple name; because it is a literal, renaming
     * the class does not change the value returned.
     */
    @Override
    protected String getPageName() {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        return "PicPreviewFragment";
    }
}
