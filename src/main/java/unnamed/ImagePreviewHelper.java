/*
 * Builds preview views for image paths. When the config enables single-image flow, a list of
 * exactly one path becomes a tappable Fresco view that resizes itself after loading. Any other
 * list becomes a horizontal thumbnail strip. The stored config supplies the sizes, corner radius
 * and divider drawable for both branches. createPreviewList builds the same strip from preview
 * beans the caller has already prepared.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.community.choose_pic.R;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImagePreviewHelper {

    private Context context;

    private FlowConfig config;

    /**
     * A null config is replaced by the builder's default, so the methods below can read config
     * without null checks.
     */
    public ImagePreviewHelper(Context context, FlowConfig config) {
        this.context = context;
        this.config = config;
        if (null == config) {
            this.config = new FlowConfig.Builder().build();
        }
    }

    public ImagePreviewHelper(Context context) {
        this.context = context;
        this.config = new FlowConfig.Builder().build();
    }

    /**
     * Returns null for a null list. An empty list has a size other than one, so it goes to the
     * strip branch and yields an empty RecyclerView.
     */
    public View createPreviewView(List<String> list) {

        if (null == list) {
            return null;
        }
        // 图片流布局
        if (list.size() == 1 && this.config.isSingleImageFlow()) {

            // Starts with wrap-content params. The listener below writes the final width and
            // height into this same params object once the decoded size is known.
            final SimpleDraweeView imageView = new SimpleDraweeView(context);

            final FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            imageView.setLayoutParams(imageParams);

            String path = list.get(0);

            Uri imageUri = null;

            if (!TextUtils.isEmpty(path)) {
                // A path starting with "http" is parsed as a URI, and everything else is
                // treated as a local file. An empty path leaves the URI null.
                if (path.startsWith("http")) {
                    imageUri = Uri.parse(path);
                } else {
                    imageUri = Uri.fromFile(new File(path));
                }
            }

            BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (imageInfo == null) {
                        return;
                    }

                    int width;
                    int height = 0;

                    int sourceHeight = imageInfo.getHeight();
                    int sourceWidth = imageInfo.getWidth();

                    // The width/height ratio picks the box. If both sizes are zero the ratio is
                    // NaN, and if only the height is zero it is infinite; either way every
                    // comparison before the else fails, so the wide-image branch is used.
                    float ratio = (float) sourceWidth / sourceHeight;

                    // Ratios below one third are very tall images. Their box is one third of the
                    // image size wide and the full image size tall. With an image size of 300,
                    // that is 100x300.
                    if (ratio < 0.3333) {
                        // 高远大于宽
                        width = config.getImageSize() / 3;
                        height = config.getImageSize();
                    } else if (ratio >= 0.3333 && ratio < 1) {
                        width = config.getImageSize();
                        int tempWidth = config.getImageSize();
                        height = (int) (tempWidth / ratio);
                    } else if (ratio >= 1 && ratio <= 3) {
                        width = config.getImageSize();
                        int tempWidth = config.getImageSize();
                        height = (int) (tempWidth / ratio);
                    } else {
                        width = config.getWideImageWidth();
                        height = config.getThumbnailSize();
                    }

                    imageParams.width = width;
                    imageParams.height = height;

                    // Setting the params again is what makes the view request a new layout with
                    // the computed size.
                    imageView.setLayoutParams(imageParams);

                }
            };

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // imageUri is still null here when the path was empty.
            builder.setUri(imageUri);
            builder.setControllerListener(controllerListener);
            builder.setAutoPlayAnimations(true);
            final DraweeController draweeController = builder.build();
            imageView.setController(draweeController);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    // 直接预览图片
                    Bundle bundle = new Bundle();
                    // The cast requires the caller's list to be an ArrayList; any other List type
                    // throws ClassCastException when the view is tapped.
                    bundle.putStringArrayList("data_preview_data", (ArrayList<String>) list);
                    bundle.putBoolean("data_show_page", true);
                    // Position zero is used because this branch only ever holds one image.
                    bundle.putInt("data_current_position", 0);

                    Router.navigate(Router.build(context, "community_choose_pic_preview", bundle));
                }
            });

            // 设置圆角
            if (this.config.getCornerRadius() > 0) {
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(config.getCornerRadius());
                imageView.getHierarchy().setRoundingParams(roundingParams);
            }

            return imageView;

        } else {
            // 列表布局
            final RecyclerView recyclerView = new RecyclerView(context);

            List<PreviewFileBean> previewFileBeanList = new ArrayList<>();

            // Every path is wrapped as a picture bean and passed through unchanged; the http check
            // from the single-image branch is not applied here.
            for (String path : list) {
                PreviewFileBean bean = new PreviewFileBean();
                bean.setFileType(MediaKind.PICTURE);
                bean.setFileUrl(path);
                previewFileBeanList.add(bean);
            }

            PreviewThumbnailAdapter adapter = new PreviewThumbnailAdapter(context, previewFileBeanList, config.getThumbnailSize(), config.getCornerRadius());

            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            // A positive divider resource id overrides the module's default divider shape.
            if (config.getDividerResId() > 0) {
                decoration.setDrawable(context.getResources().getDrawable(config.getDividerResId()));
            } else {
                decoration.setDrawable(context.getResources().getDrawable(R.drawable.shape_thumbnail_divider));
            }

            // A RecyclerView created a few lines earlier has no decorations yet, so the divider is
            // added exactly once.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(decoration);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(adapter);

            return recyclerView;
        }

    }

    /**
     * Builds the same strip as the multi-image branch, but takes beans from the caller, so their
     * file types are kept as given rather than forced to picture. Returns null for a null list.
     */
    public View createPreviewList(List<PreviewFileBean> previewList) {
        if (null == previewList) {
            return null;
        }

        final RecyclerView recyclerView = new RecyclerView(context);

        PreviewThumbnailAdapter adapter = new PreviewThumbnailAdapter(context, previewList, config.getThumbnailSize(), config.getCornerRadius());

        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        if (config.getDividerResId() > 0) {
            decoration.setDrawable(context.getResources().getDrawable(config.getDividerResId()));
        } else {
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.shape_thumbnail_divider));
        }

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        return recyclerView;

    }
}
