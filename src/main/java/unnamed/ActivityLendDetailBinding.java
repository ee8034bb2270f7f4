/*
 * Binds the views of a detail screen layout into typed fields, so callers reach them without
 * repeated lookups. inflate builds the layout resource as a detached tree, optionally adds it to a
 * parent, then hands the root to bind. bind looks up each required child by id in a fixed order
 * and wraps the refresh header view in a nested RefreshHeadBinding. If any id is absent, bind
 * throws a NullPointerException naming the first missing one. getRoot returns the RelativeLayout
 * held in rootView through getRootLayout, as ViewBinding requires.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.conveniencelending.view.Layouts;
import com.tuya.property.conveniencelending.view.ViewIds;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or from inflate, which calls bind.
 */
public final class ActivityLendDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot and getRootLayout; it is typed as RelativeLayout
     * because bind casts the root view to that class before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llDetailEmpty;
    @NonNull
    public final LinearLayout llDetailLocation;
    @NonNull
    public final LinearLayout llDetailUser;
    @NonNull
    public final LinearLayout llOwner;
    @NonNull
    public final FrameLayout rlDetail;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    /**
     * A nested binding rather than a raw view: bind finds the header view by id and wraps it with
     * RefreshHeadBinding.bind, so the header's own children are reached through this object.
     */
    @NonNull
    public final RefreshHeadBinding swipeRefreshHeader;
    @NonNull
    public final TYCommonToolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;

    private ActivityLendDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDetailEmpty,
            @NonNull LinearLayout llDetailLocation, @NonNull LinearLayout llDetailUser,
            @NonNull LinearLayout llOwner, @NonNull FrameLayout rlDetail, @NonNull RecyclerView rvDetail,
            @NonNull SwipeToLoadLayout swipeLayout, @NonNull RefreshHeadBinding swipeRefreshHeader,
            @NonNull TYCommonToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llDetailEmpty = llDetailEmpty;
        this.llDetailLocation = llDetailLocation;
        this.llDetailUser = llDetailUser;
        this.llOwner = llOwner;
        this.rlDetail = rlDetail;
        this.rvDetail = rvDetail;
        this.swipeLayout = swipeLayout;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    /**
     * Returns the stored root under its concrete RelativeLayout type for callers that need
     * layout-specific calls; getRoot hands back this same object typed as View.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        RelativeLayout rootView = this.rootView;
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        return rootView;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both accessors return one and the
     * same instance.
     */
    @Override
    @NonNull
    public View getRoot() {
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        return getRootLayout();
    }

    /**
     * Shorthand for inflating with no parent and no attach; the tree is built standalone, and the
     * caller places getRoot wherever it belongs.
     */
    @NonNull
    public static ActivityLendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * on it directly.
     */
    @NonNull
    public static ActivityLendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        // Passing false here keeps the returned view as the layout's own root rather than the
        // parent, which bind needs so it can cast that view to RelativeLayout; parent is still
        // passed so the root's layout params are resolved against it.
        View root = inflater.inflate(Layouts.lend_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks a required id, bind throws here; when attachToParent was
        // true, the root has already been added to parent by then.
        ActivityLendDetailBinding binding = bind(root);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        // Returned after any attach, so when attachToParent was true, getRoot on this result is
        // the view already inside parent.
        return binding;
    }

    /**
     * Works on any view tree, not only one built by inflate; rootView must be a RelativeLayout or
     * the constructor call's cast throws ClassCastException.
     */
    @NonNull
    public static ActivityLendDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block used as one exit point: any lookup that returns null breaks out to the
        // error path below and skips the constructor, so only a full run returns a binding.
        missingId: {
            // Lookups run in this fixed order and stop at the first absence, so the reported id is
            // the earliest missing one; for example, if both ll_owner and tv_name are absent, only
            // ll_owner is named.
            id = ViewIds.ll_detail_empty;
            LinearLayout llDetailEmpty = rootView.findViewById(id);
            if (llDetailEmpty == null) {
                break missingId;
            }

            id = ViewIds.ll_detail_location;
            LinearLayout llDetailLocation = rootView.findViewById(id);
            if (llDetailLocation == null) {
                break missingId;
            }

            id = ViewIds.ll_detail_user;
            LinearLayout llDetailUser = rootView.findViewById(id);
            if (llDetailUser == null) {
                break missingId;
            }

            id = ViewIds.ll_owner;
            LinearLayout llOwner = rootView.findViewById(id);
            if (llOwner == null) {
                break missingId;
            }

            id = ViewIds.rl_detail;
            FrameLayout rlDetail = rootView.findViewById(id);
            if (rlDetail == null) {
                break missingId;
            }

            id = ViewIds.rv_detail;
            // findViewById is generic, so its result takes the declared type; a view with this id
            // but of another class throws ClassCastException instead of reaching the missing-id
            // path.
            RecyclerView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }

            id = ViewIds.swipe_layout;
            SwipeToLoadLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = ViewIds.swipe_refresh_header;
            // Typed as plain View because only its presence is checked here; its children are
            // resolved by RefreshHeadBinding.bind on the next step.
            View swipeRefreshHeader = rootView.findViewById(id);
            if (swipeRefreshHeader == null) {
                break missingId;
            }
            // If the nested bind throws, that exception propagates from this call rather than
            // through this method's missing-id message.
            RefreshHeadBinding binding_swipeRefreshHeader = RefreshHeadBinding.bind(swipeRefreshHeader);

            id = ViewIds.toolbar;
            TYCommonToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have succeeded.
            ActivityLendDetailBinding binding = new ActivityLendDetailBinding((RelativeLayout) rootView, llDetailEmpty,
                    llDetailLocation, llDetailUser, llOwner, rlDetail, rvDetail, swipeLayout,
                    binding_swipeRefreshHeader, toolbar, tvAddress, tvName);
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tick();
            Noise.tock(0);
            Noise.tock(0);
            Noise.tick();
            Noise.tick();
            return binding;
        }
        // Turns the numeric id left by the break into its resource name for the message;
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the absent required view; it is built here but thrown only
        // at the end of the method.
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        // Every early exit from the labeled block ends here, so bind never returns a partly filled
        // binding.
        throw e;
    }
}
