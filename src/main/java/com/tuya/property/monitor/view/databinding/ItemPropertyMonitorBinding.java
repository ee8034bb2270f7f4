/*
 * Wraps the views of the item_property_monitor layout, a ConstraintLayout root holding an image
 * view and a text view, so callers can reach them through typed fields. The one-argument inflate
 * calls the three-argument inflate with no parent. That method inflates the layout resource, adds
 * the root to the parent if asked, and passes the root to bind. bind looks up both children by id
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find. getRoot and getRootLayout both return the root that bind stored, so the binding holds no
 * other state.
 */
package com.tuya.property.monitor.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.monitor.view.R;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

import unnamed.Tracer;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed bind's null checks for both child views.
 */
public final class ItemPropertyMonitorBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout; it is final, so a
     * binding stays tied to one inflated view tree.
     */
    private final ConstraintLayout rootView;

    /**
     * Never null in a constructed binding, because bind returns an instance only after
     * findViewById found this view.
     */
    public final TYImageView ivDevice;

    /**
     * Also guaranteed non-null by bind, which checks it only after the image view was found.
     */
    public final TYTextView tvNodeName;

    /**
     * Stores the views without checking them; the checks happen in bind before this is called.
     */
    private ItemPropertyMonitorBinding(ConstraintLayout rootView,
            TYImageView ivDevice, TYTextView tvNodeName) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.tvNodeName = tvNodeName;
    }

    @Override
    public View getRoot() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return getRootLayout();
    }

    /**
     * Returns the stored root typed as ConstraintLayout, so callers that need the layout's own API
     * do not have to cast the result of getRoot.
     */
    public ConstraintLayout getRootLayout() {
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        return rootView;
    }
    /**
     * Inflates without a parent, so the inflater has no parent from which to build layout params
     * for the root; those are created only when the caller later adds the view to a container.
     */
    public static ItemPropertyMonitorBinding inflate(LayoutInflater inflater) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        // A null parent works here only because attachToParent is false, so the parent.addView
        // branch in the three-argument inflate is never reached.
        ItemPropertyMonitorBinding binding = inflate(inflater, null, false);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        return binding;
    }

    /**
     * Pass a parent so the inflater can create layout params that fit it, even when attachToParent
     * is false. If attachToParent is true, parent must not be null, or parent.addView throws a
     * NullPointerException.
     */
    public static ItemPropertyMonitorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // attachToRoot is always false, so the inflater returns the layout's own root. With true
        // it would return the parent, and bind would cast the parent to ConstraintLayout and
        // search the parent's whole tree.
        View root = inflater.inflate(R.layout.item_property_monitor, parent, false);
        if (attachToParent) {
            // Adding the view by hand attaches it as the flag asks while keeping the inflated
            // root, not the parent, as the view handed to bind.
            parent.addView(root);
        }
        // Any lookup failure in bind comes out of here as an exception, even after the view was
        // already added to the parent above.
        return bind(root);
    }

    /**
     * The lookups are nested, so the text view is searched only after the image view is found, and
     * the method returns only from inside both checks.
     */
    public static ItemPropertyMonitorBinding bind(View rootView) {
        Tracer.mark(0);
        // One variable tracks the id being looked up, so the error path can name whichever lookup
        // failed. If iv_device is missing, id still holds R.id.iv_device. If iv_device is found
        // but tv_node_name is missing, id holds R.id.tv_node_name.
        int id = R.id.iv_device;
        // If a view with this id exists but is not a TYImageView, the cast throws
        // ClassCastException rather than taking the missing-view path.
        TYImageView ivDevice = (TYImageView) rootView.findViewById(id);
        if (ivDevice != null) {
            id = R.id.tv_node_name;
            TYTextView tvNodeName = (TYTextView) rootView.findViewById(id);
            if (tvNodeName != null) {
                // The cast requires the root passed in to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new ItemPropertyMonitorBinding((ConstraintLayout) rootView, ivDevice, tvNodeName);
            }
        }

        // id holds the first view id that was not found
        final String missingIdName = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry form, so a missing text view gives a
        // message such as "Missing required view with ID: <package>:id/tv_node_name".
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
