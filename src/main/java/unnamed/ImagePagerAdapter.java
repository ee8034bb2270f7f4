/*
 * Supplies a ViewPager with one zoomable Fresco image page per URI string in its list.
 * instantiateItem creates and adds a configured view for a position and returns that same view as
 * the page key. isViewFromObject matches that key by identity, and destroyItem casts it back to
 * detach and remove it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomTapListener;
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomableDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> images = new ArrayList<>();

    /**
     * Keeps the given list itself rather than a copy, and a null list makes getCount throw.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public int getCount () {
        return images.size();
    }

    @Override
    public boolean isViewFromObject (View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle (int position) {
        return "";
    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        ZoomableDraweeView draweeView = new ZoomableDraweeView (container.getContext());

        // Fits the whole image in the page, lets the pager take over swipes even while zoomed, and
        // turns off long press.
        draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        draweeView.setAllowTouchInterceptionWhileZoomed(true);
        draweeView.setIsLongpressEnabled(false);
        draweeView.setTapListener(new ZoomTapListener(draweeView));

        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(images.get(position)).build();
        draweeView.setController(controller);
        container.addView(draweeView);
        return draweeView;
    }

    @Override
    public void destroyItem (ViewGroup container, int position, Object object) {
        ZoomableDraweeView view = (ZoomableDraweeView) object;
        // Clears the controller so the removed view no longer holds the image it was showing.
        view.setController(null);
        container.removeView(view);
    }

}
