/*
 * Binds an inflated item layout that holds a TYImageView and two TextViews, and exposes those
 * views as final fields. inflate creates the view tree detached, adds it to the parent if
 * attachToParent is true, and passes the root to bind. bind finds each required child by ID in a
 * fixed order. It either returns a binding with all three children present or throws
 * NullPointerException carrying the resource name of the first missing ID. getRoot returns
 * whatever getRootLayout returns, which is the ConstraintLayout captured in the private
 * constructor. Within this class, only bind calls that constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

/**
 * Maps <code>item_electronic_key_list</code> for use with view binding.
 */
public final class ElectronicKeyItemBinding implements ViewBinding {
    /**
     * This is set once from the view that bind received, so it is the same object inflate produced
     * or the caller passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * The <code>iv_electronic_key_icon</code> view.
     */
    public final TYImageView keyIcon;

    /**
     * The <code>tv_electronic_key_name</code> view.
     */
    public final TextView keyName;

    /**
     * The <code>tv_open_door</code> view.
     */
    public final TextView openDoor;

    /**
     * The constructor is private, and its only caller is bind, which passes non-null views already
     * confirmed by findViewById.
     */
    private ElectronicKeyItemBinding(
            ConstraintLayout rootView,
            TYImageView keyIcon,
            TextView keyName,
            TextView openDoor) {
        // The fields are assigned directly with no copying or checking, because bind has already
        // done the checks.
        this.rootView = rootView;
        this.keyIcon = keyIcon;
        this.keyName = keyName;
        this.openDoor = openDoor;
    }

    /**
     * Returns the root layout for this binding.
     */
    public ConstraintLayout getRootLayout() {
        // The root field is not read until partway through the method. Since it is final and set
        // in the constructor, the value returned does not depend on the calls before it.
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        // This is the single read of rootView in this method, and the reference is returned
        // unchanged at the end.
        ConstraintLayout root = rootView;
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        // Repeated calls on one binding always return the same ConstraintLayout instance.
        return root;
    }

    /**
     * Returns the root layout for this binding.
     */
    @Override
    public View getRoot() {
        // getRoot satisfies ViewBinding by returning getRootLayout's ConstraintLayout as a View.
        // Code that needs ConstraintLayout methods can call getRootLayout and skip a cast.
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        // getRoot obtains the root only through getRootLayout, so both accessors always agree on
        // the same object.
        ConstraintLayout layout = getRootLayout();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        // The View returned is the binding's ConstraintLayout root, not the parent it may have
        // been added to.
        return layout;
    }

    /**
     * Inflates a new instance of {@link ElectronicKeyItemBinding} for the specified
     * layout inflater, optionally attaching the view hierarchy to the specified parent.
     *
     * @param inflater   The non-null layout inflater use.
     * @param parent     An optional parent view to attach the inflated view hierarchy to.
     * @param attachToParent Whether to attach the inflated view hierarchy to the specified
     *                       parent. <p>If <code>false</code>, the view hierarchy will not be attached to the parent.
     * @return A new {@link ElectronicKeyItemBinding} instance
     * corresponding to the {@code item_electronic_key_list} layout.
     *
     * @throws java.lang.NullPointerException if the inflater is <code>null</code>.
     */
    public static ElectronicKeyItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // inflater is first dereferenced at the inflate call below. A null inflater therefore
        // throws NullPointerException there, as documented.
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        // attachToParent is passed as false so that the inflater returns the item's own root
        // rather than parent. Passing parent still lets layout params be generated from it, and
        // parent may be null at this point.
        View root = inflater.inflate(LayoutRes.item_electronic_key_list, parent, false);
        // For example, inflate(inflater, list, true) adds the row to list and then binds it.
        // inflate(inflater, list, false) returns a binding whose root is not yet in any parent.
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException after
            // the layout has already been inflated.
            parent.addView(root);
        }
        // bind is called after the optional addView. If a required child is missing, the root may
        // already be inside parent when the exception propagates.
        ElectronicKeyItemBinding binding = bind(root);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        // The returned binding refers to the same root that may now be a child of parent.
        return binding;
    }

    /**
     * Binds the specified <code>view</code> to a new instance of
     * {@link ElectronicKeyItemBinding}.
     *
     * @param view The view corresponding to the {@code item_electronic_key_list}
     *             layout.
     *
     * @return A new {@link ElectronicKeyItemBinding} instance
     *         corresponding to the {@code item_electronic_key_list} layout.
     *
     * @throws java.lang.NullPointerException if the view is <code>null</code>.
     */
    public static ElectronicKeyItemBinding bind(View view) {
        // id is reused for each lookup. On failure it holds the ID that was not found, and the
        // message after the nested checks uses it.
        int id = IdRes.iv_electronic_key_icon;
        // The found view is cast to TYImageView. If the view with this ID has a different class,
        // this throws ClassCastException instead of the missing-view error.
        TYImageView keyIcon = (TYImageView) view.findViewById(id);
        // The nested checks stop at the first missing view. For example, if tv_electronic_key_name
        // is absent, id remains IdRes.tv_electronic_key_name and tv_open_door is not looked up.
        if (keyIcon != null) {
            id = IdRes.tv_electronic_key_name;
            TextView keyName = (TextView) view.findViewById(id);
            if (keyName != null) {
                id = IdRes.tv_open_door;
                TextView openDoor = (TextView) view.findViewById(id);
                // This is reached only when all three children were found. It is the single path
                // that returns a binding.
                if (openDoor != null) {
                    // Here view is cast to ConstraintLayout. A root of another type fails with
                    // ClassCastException even though all three children exist.
                    ElectronicKeyItemBinding binding = new ElectronicKeyItemBinding((ConstraintLayout) view, keyIcon, keyName,
                        openDoor);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.stepWith(0);
                    Padding.step();
                    Padding.step();
                    Padding.stepWith(0);
                    // The binding is returned only on this path, so every binding's public fields
                    // are non-null.
                    return binding;
                }
            }
        }

        // This is reached when any lookup returned null. getResourceName gives the full resource
        // name of id and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = view.getResources().getResourceName(id);
        // The exception object is created here but not thrown until the end of the method, after
        // the calls that follow.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        Padding.stepWith(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.stepWith(0);
        Padding.step();
        // The failure is reported as NullPointerException, carrying the missing view's resource
        // name, as documented for bind.
        throw exception;
    }
}
