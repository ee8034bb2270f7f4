/*
 * Holds typed references to the views of the fragment_smart_take_care_all_device layout, whose
 * root is a ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and
 * passes it to bind. bind looks up each required child by id, wraps the footer view in a
 * LoadMoreFooterBinding, and only then calls the private constructor. getRoot and getRootLayout
 * both return that same root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.R;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

/**
 * ViewBinding
 */
public final class SmartTakeCareAllDeviceBinding implements ViewBinding {
    /**
     * The inflated root that bind received, returned by both getRootLayout and getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final TYImageView deviceListEmptyImage;
    @NonNull
    public final RecyclerView mainHouseDeviceList;
    /**
     * A nested binding built by LoadMoreFooterBinding.bind from the view with id
     * swipe_load_more_footer, not the view itself.
     */
    @NonNull
    public final LoadMoreFooterBinding swipeLoadMoreFooter;
    /**
     * Kept as a plain View because bind checks only that a view with this id exists, not its type.
     */
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final TYTextView deviceListEmptyText;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument for null.
     */
    private SmartTakeCareAllDeviceBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Group emptyGroup,
                                         @NonNull TYImageView deviceListEmptyImage,
                                         @NonNull RecyclerView mainHouseDeviceList,
                                         @NonNull LoadMoreFooterBinding swipeLoadMoreFooter,
                                         @NonNull View swipeRefreshHeader,
                                         @NonNull SwipeToLoadLayout swipeToLoadLayout,
                                         @NonNull TYTextView deviceListEmptyText) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.deviceListEmptyImage = deviceListEmptyImage;
        this.mainHouseDeviceList = mainHouseDeviceList;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.deviceListEmptyText = deviceListEmptyText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the root typed as ConstraintLayout, so callers need no cast to reach its
        // ConstraintLayout methods.
        ConstraintLayout root = rootView;
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        return root;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both methods return the same
     * object.
     */
    @Override
    @NonNull
    public View getRoot() {
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        ConstraintLayout layout = getRootLayout();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        return layout;
    }

    @NonNull
    public static SmartTakeCareAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With a null parent, the inflater has no
        // container from which to build layout parameters for the root, so the caller must add the
        // root to a container itself.
        SmartTakeCareAllDeviceBinding binding = inflate(inflater, null, false);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        return binding;
    }

    @NonNull
    public static SmartTakeCareAllDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout parameters,
        // then adds the view by hand when attachToParent is true. In that case parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_smart_take_care_all_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a binding with every required view found, or throws.
        return bind(root);
    }

    @NonNull
    public static SmartTakeCareAllDeviceBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break out of the labelled block it still
        // holds the first id that was not found.
        int id;
        missingId:
        {
            id = R.id.group_take_care_empty;
            // findViewById searches rootView and its descendants. The lookups run in a fixed order
            // and the first missing view ends the search, so only one missing id is ever reported.
            Group emptyGroup = rootView.findViewById(id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.iv_take_care_device_list_empty;
            TYImageView deviceListEmptyImage = rootView.findViewById(id);
            if (deviceListEmptyImage == null) {
                break missingId;
            }

            id = R.id.rv_take_care_main_house_device;
            RecyclerView mainHouseDeviceList = rootView.findViewById(id);
            if (mainHouseDeviceList == null) {
                break missingId;
            }

            id = R.id.swipe_load_more_footer;
            View swipeLoadMoreFooterView = rootView.findViewById(id);
            if (swipeLoadMoreFooterView == null) {
                break missingId;
            }
            // The footer is wrapped in its own binding right after its null check, before the
            // remaining lookups run.
            LoadMoreFooterBinding swipeLoadMoreFooter = LoadMoreFooterBinding.bind(swipeLoadMoreFooterView);

            id = R.id.swipe_refresh_header;
            View swipeRefreshHeader = rootView.findViewById(id);
            if (swipeRefreshHeader == null) {
                break missingId;
            }

            id = R.id.swipeToLoadLayout;
            SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
            if (swipeToLoadLayout == null) {
                break missingId;
            }

            id = R.id.tv_take_care_device_list_empty;
            TYTextView deviceListEmptyText = rootView.findViewById(id);
            if (deviceListEmptyText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new SmartTakeCareAllDeviceBinding((ConstraintLayout) rootView, emptyGroup,
                    deviceListEmptyImage, mainHouseDeviceList, swipeLoadMoreFooter,
                    swipeRefreshHeader, swipeToLoadLayout, deviceListEmptyText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, and the method throws NullPointerException
        // with that name instead of returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
