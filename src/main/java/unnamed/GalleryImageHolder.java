/*
 * Shows one gallery image as a square grid cell with a pick checkbox and a selection mask, keeping
 * selection state in the shared GalleryPickManager singleton. The constructor sizes image and mask
 * from screen width and column count. bindData then loads the image at that size, syncs checkbox
 * and mask with the manager, and wires clicks. Image taps go to the manager's item listener, and
 * checkbox taps pick or unpick through the manager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.gallery.GalleryIds;
import com.tuya.smart.gallery.GalleryStrings;
import com.tuya.smart.gallery.bean.GalleryBean;
import com.tuya.smart.gallery.fragment.manager.GalleryPickManager;
import com.tuya.smart.uispecs.component.CheckBox;
import com.tuya.smart.utils.ToastUtil;

public class GalleryImageHolder extends RecyclerView.ViewHolder {
    private SimpleDraweeView imageView;
    private CheckBox checkBox;
    private View maskView;
    /**
     * Side of a square cell in pixels, computed once in the constructor and reused as the decode
     * resize target.
     */
    private int itemSize;
    /**
     * Every holder shares this instance, and selection is keyed by bean id rather than kept in the
     * view, so it outlives any one holder.
     */
    private GalleryPickManager pickManager = GalleryPickManager.getInstance();

    public GalleryImageHolder(View itemView, int spanCount) {
        super(itemView);
        imageView = itemView.findViewById(GalleryIds.image_pic);
        checkBox = itemView.findViewById(GalleryIds.img_check);
        maskView = itemView.findViewById(GalleryIds.img_mask);

        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
        // Integer division drops the remainder, e.g. 1080 px across 4 columns gives 270 px cells;
        // a spanCount of zero throws ArithmeticException.
        itemSize = screenWidth / spanCount;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        // The mask gets the same square size so it exactly covers the image.
        ViewGroup.LayoutParams layoutParams1 = maskView.getLayoutParams();
        layoutParams1.width = itemSize;
        layoutParams1.height = itemSize;
    }

    public void bindData(final GalleryBean bean) {
        // Decoding is downscaled to the cell size, and the postprocessor is given the image URI
        // and the bean's orientation.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(bean.getImgUri())
                .setResizeOptions(new ResizeOptions(itemSize, itemSize))
                .setPostprocessor(new OrientationPostprocessor(bean.getImgUri(), bean.getOrientation()))
                .build();

        PipelineDraweeControllerBuilder controller = (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request);
        imageView.setController(controller.build());

        // Listeners are reassigned on every bind so they capture the current bean, not one from an
        // earlier binding of this holder.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Image taps do nothing when no listener is registered on the manager.
                if (pickManager.getItemClickListener() != null) {
                    pickManager.getItemClickListener().onItemClick(bean);
                }
            }
        });

        // Checkbox and mask are re-derived from the manager on each bind, since the holder may
        // still show another item's state.
        boolean isPicked = pickManager.isPicked(bean.getId());
        checkBox.setChecked(isPicked);
        maskView.setVisibility(isPicked ? View.VISIBLE : View.GONE);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // The manager's state, not the checkbox, decides: unpick if picked, pick if under
                // the limit, else show the maximum-count tip and reset the box to unchecked.
                if (pickManager.isPicked(bean.getId())) {
                    pickManager.unpick(bean.getId());
                    checkBox.setChecked(false);
                    maskView.setVisibility(View.GONE);
                } else if (pickManager.canPickMore()) {
                    pickManager.pick(bean.getId(), bean);
                    checkBox.setChecked(true);
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    // The tip resource is a format pattern filled with the manager's maximum pick
                    // count.
                    ToastUtil.showToast(v.getContext(), String.format(v.getContext().getString(GalleryStrings.ty_max_pick_tip), pickManager.getMaxPickCount()));
                    checkBox.setChecked(false);
                    maskView.setVisibility(View.GONE);
                }
            }
        });
    }
}
