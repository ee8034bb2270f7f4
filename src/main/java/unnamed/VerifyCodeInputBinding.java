/*
 * Gives typed access to the views of the pp_activity_verify_code_input layout, looked up once by
 * id. The one-argument inflate delegates to the three-argument one with no parent and no attach.
 * That method inflates the layout, adds it to the parent only when asked, and passes the root to
 * bind. bind finds six child views in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. getRoot and getRootView both return the root
 * RelativeLayout stored at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tuya.smart.personal.Layouts;
import com.tuya.smart.personal.ViewIds;
import com.tuya.smart.personal.logoff.view.VerifyCodeView;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * or the inflate methods and keep the same views for their lifetime.
 */
public final class VerifyCodeInputBinding implements ViewBinding {
    /**
     * Typed only as View because bind does not cast it; the other children are cast to TextView or
     * VerifyCodeView.
     */
    public final View actionBarLayout;
    public final TextView errorMsg;
    public final TextView infoResend;
    public final TextView notReceive;
    /**
     * The view passed to bind, cast to RelativeLayout; it is private and reached through
     * getRootView or getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView title;
    public final VerifyCodeView verificationCode;

    /**
     * Argument order matters: the four TextViews go to errorMsg, infoResend, notReceive and title
     * in that order, which is the order bind finds them in.
     */
    private VerifyCodeInputBinding(RelativeLayout relativeLayout, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, VerifyCodeView verifyCodeView) {
        this.rootView = relativeLayout;
        this.actionBarLayout = view;
        this.errorMsg = textView;
        this.infoResend = textView2;
        this.notReceive = textView3;
        this.title = textView4;
        this.verificationCode = verifyCodeView;
    }

    /**
     * Each lookup runs only if the previous one found a view, so the first missing id ends the
     * chain and id still holds it when control falls to the throw. Example: if tv_info_resend is
     * absent, id stays ViewIds.tv_info_resend and the message names that resource. The casts are
     * unchecked, so a view with the right id but another class raises ClassCastException instead.
     */
    public static VerifyCodeInputBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported.
        int id = ViewIds.action_bar_layout;
        View findViewById = view.findViewById(id);
        if (findViewById != null) {
            id = ViewIds.tv_error_msg;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = ViewIds.tv_info_resend;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = ViewIds.tv_not_receive;
                    TextView textView3 = (TextView) view.findViewById(id);
                    if (textView3 != null) {
                        id = ViewIds.tv_title;
                        TextView textView4 = (TextView) view.findViewById(id);
                        if (textView4 != null) {
                            id = ViewIds.verification_code;
                            VerifyCodeView verifyCodeView = (VerifyCodeView) view.findViewById(id);
                            if (verifyCodeView != null) {
                                // The root itself is cast to RelativeLayout, so bind throws
                                // ClassCastException for any other root type, even when every
                                // child was found.
                                return new VerifyCodeInputBinding((RelativeLayout) view, findViewById, textView, textView2, textView3, textView4, verifyCodeView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Passes a null parent and attach false, so the root is not added anywhere; the Tracer calls
     * run after the binding is built and do not change it.
     */
    public static VerifyCodeInputBinding inflate(LayoutInflater layoutInflater) {
        VerifyCodeInputBinding binding = inflate(layoutInflater, null, false);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        return binding;
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by addView only when z
     * is true, so the binding always wraps the inflated root, not the parent. If z is true,
     * viewGroup must be non-null or addView throws NullPointerException.
     */
    public static VerifyCodeInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        View inflate = layoutInflater.inflate(Layouts.pp_activity_verify_code_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws only after the root was already
        // attached to viewGroup.
        return bind(inflate);
    }

    /**
     * The field is read before the Tracer calls, so the result is always the root set at
     * construction.
     */
    public RelativeLayout getRootView() {
        RelativeLayout relativeLayout = this.rootView;
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        return relativeLayout;
    }

    /**
     * Meets the ViewBinding contract by returning the same object as getRootView, widened to View.
     */
    @Override
    public View getRoot() {
        RelativeLayout rootView = getRootView();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        return rootView;
    }
}
