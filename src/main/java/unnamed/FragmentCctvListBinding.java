/*
 * Wraps one inflated layout as a ViewBinding: bind looks up six required child views by id under a
 * root view and stores them, together with the root, in final fields. inflate and
 * inflateWithParent first inflate the layout resource and then always pass the new root to bind.
 * The first child that cannot be found stops binding with a NullPointerException that names the
 * missing resource. After construction the binding never changes, and getRoot and getRootLayout
 * return the same root object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;
import com.tuya.smart.widget.TYTextView;

/**
 * Final, with a private constructor, so every instance comes from bind and has all seven
 * references set.
 */
public final class FragmentCctvListBinding implements ViewBinding {
    /**
     * The six public fields are final and are set once from lookups under the root; none of them
     * is ever null in a constructed binding.
     */
    public final CardView cardView;
    public final FrameLayout cctvContainer;
    public final LinearLayout cctvListContainer;
    /**
     * Typed as the library text view class, so the view in the layout under this id must be that
     * class or a subclass for the cast in bind to succeed.
     */
    public final TYTextView deviceName;
    public final LinearLayout emptyLayout;
    public final FrameLayout maskingLayout;
    /**
     * Kept private. It is exposed as ConstraintLayout through getRootLayout and as a plain View
     * through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Stores the references exactly as given. Only bind calls it, and only after every lookup has
     * returned a non-null view.
     */
    private FragmentCctvListBinding(ConstraintLayout rootView, CardView cardView, FrameLayout cctvContainer, FrameLayout maskingLayout, LinearLayout cctvListContainer, LinearLayout emptyLayout, TYTextView deviceName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cctvContainer = cctvContainer;
        this.maskingLayout = maskingLayout;
        this.cctvListContainer = cctvListContainer;
        this.emptyLayout = emptyLayout;
        this.deviceName = deviceName;
    }

    /**
     * Each lookup is nested inside the null check of the one before it, so the lookups run in a
     * fixed order and stop at the first missing view. Only when all six are present is a binding
     * built and returned.
     */
    public static FragmentCctvListBinding bind(View rootView) {
        // i is overwritten before each lookup, so it always holds the id last searched. When a
        // lookup returns null, control falls out of the nesting with i still naming that view. For
        // example, if card_view_point and fl_cctv_container are found but fl_masking is not, i
        // ends as IdResources.fl_masking, and that name appears in the error message.
        int i = IdResources.card_view_point;
        // Each cast assumes the view under this id has a compatible class. A view of another class
        // throws ClassCastException here rather than the missing-view error below.
        CardView cardView = (CardView) rootView.findViewById(i);
        if (cardView != null) {
            i = IdResources.fl_cctv_container;
            FrameLayout cctvContainer = (FrameLayout) rootView.findViewById(i);
            if (cctvContainer != null) {
                i = IdResources.fl_masking;
                FrameLayout maskingLayout = (FrameLayout) rootView.findViewById(i);
                if (maskingLayout != null) {
                    i = IdResources.ll_cctv_container;
                    LinearLayout cctvListContainer = (LinearLayout) rootView.findViewById(i);
                    if (cctvListContainer != null) {
                        i = IdResources.ll_cctv_empty;
                        LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(i);
                        if (emptyLayout != null) {
                            i = IdResources.tv_cctv_device_name;
                            TYTextView deviceName = (TYTextView) rootView.findViewById(i);
                            if (deviceName != null) {
                                // The root itself is cast to ConstraintLayout, so a root of any
                                // other class fails here with ClassCastException, even when all
                                // six children exist.
                                FragmentCctvListBinding binding = new FragmentCctvListBinding((ConstraintLayout) rootView, cardView, cctvContainer, maskingLayout, cctvListContainer, emptyLayout, deviceName);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id in i into
        // its resource name, so the message shows a readable name instead of a number.
        String nullPointerException = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException2 = new NullPointerException("Missing required view with ID: ".concat(nullPointerException));
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        // The exception is thrown, not returned, so callers of bind, inflate and inflateWithParent
        // never receive a partly filled binding.
        throw nullPointerException2;
    }

    /**
     * Inflates with a null parent and without attaching, so the new root gets no layout params
     * from a parent. The result still passes through bind and can throw the same missing-view
     * error.
     */
    public static FragmentCctvListBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout resource, attaches the root to parent if asked, then hands the root to
     * bind for the child lookups.
     */
    public static FragmentCctvListBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        // attachToRoot is always false here, so the inflater uses parent only to generate layout
        // params for the root. When parent is null, as when called from inflate, no params are
        // generated.
        View root = inflater.inflate(LayoutResources.fragment_cctv_list, parent, false);
        // Attaching is done here by hand rather than by the inflater. A true flag with a null
        // parent throws NullPointerException at addView. Because bind runs after addView, a layout
        // that lacks a required view is still added to parent before the exception propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the exact root that bind was given, typed as ConstraintLayout. The field is read
     * once, between two runs of Tracer calls, and that local copy is returned.
     */
    public ConstraintLayout getRootLayout() {
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        ConstraintLayout constraintLayout = this.rootView;
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        return constraintLayout;
    }

    /**
     * Meets the ViewBinding contract by delegating to getRootLayout, so both methods return one
     * and the same object. A call through here runs this method's Tracer calls and then those of
     * getRootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        return getRootLayout();
    }
}
