/*
 * Empty subclass of BaseBean that adds no fields or methods.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.community.choose_pic.ChoosePicId;
import com.tuya.smart.community.choose_pic.ChoosePicLayout;
import com.tuya.smart.community.choose_pic.R;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewThumbnailAdapter extends RecyclerView.Adapter<PreviewThumbnailAdapter.ThumbnailViewHolder> {
    private Context context;
    /**
     * Must be an ArrayList at runtime, because the click handler casts it to one to put it in the
     * bundle.
     */
    private List<PreviewFileBean> files;
    /**
     * Side length in pixels of each square thumbnail.
     */
    private int width;
    /**
     * Corner radius for rounding; values of zero or below leave corners unrounded.
     */
    private int radius;

    public PreviewThumbnailAdapter(Context context, List<PreviewFileBean> files, int width, int radius) {
        this.context = context;
        this.files = files;
        this.width = width;
        this.radius = radius;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(ChoosePicLayout.item_thumbnail_pic, parent, false);
        return new ThumbnailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, final int position) {
        PreviewFileBean previewFileBean = files.get(position);
        String fileUrl = previewFileBean.getFileUrl();
        // Only pictures load from the URL through Fresco; any other kind shows a static drawable
        // instead.
        if (previewFileBean.getFileType() == MediaKind.PICTURE) {
            // Stays null when the URL is empty, so the controller is built with a null URI.
            Uri uri = null;
            if (!TextUtils.isEmpty(fileUrl)) {
                // A URL starting with "http", https included, is parsed as a URI; everything else
                // is taken as a local file path.
                if (fileUrl.startsWith("http")) {
                    uri = Uri.parse(fileUrl);
                } else {
                    uri = Uri.fromFile(new File(fileUrl));
                }
            }
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            AbstractDraweeController controller = controllerBuilder.setUri(uri)
                .setAutoPlayAnimations(true).build();
            holder.image.setController(controller);
        } else {
            // A placeholder of 0 means none was given, so the bundled video placeholder drawable
            // is used.
            if (previewFileBean.getPreviewPicPlaceholder() != 0) {
                holder.image.setActualImageResource(previewFileBean.getPreviewPicPlaceholder());
            } else {
                holder.image.setActualImageResource(R.drawable.ic_preview_video_placeholder);
            }
        }
        // Equal width and height make every thumbnail square, e.g. width 120 gives a 120 by 120
        // view.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(this.width, this.width);
        holder.image.setLayoutParams(params);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data_preview_file", (ArrayList) files);
                bundle.putBoolean("data_show_page", true);
                // The bound position tells the preview page which file to show first.
                bundle.putInt("data_current_position", position);
                Router.navigate(Router.build(context, "community_choose_pic_preview", bundle));
            }
        });
        // Rounding params go on the drawee hierarchy, not the layout, so they affect only how the
        // image is drawn.
        if (radius > 0) {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
            holder.image.getHierarchy().setRoundingParams(roundingParams);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(ChoosePicId.iv_pic);
        }
    }
}
