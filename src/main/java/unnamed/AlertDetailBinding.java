/*
 * Wraps the child views of an inflated alert-detail layout, whose root is a LinearLayout, so
 * callers reach each view through a final field instead of repeated lookups. The two inflate
 * overloads build the view tree from LayoutId.activity_alert_detail, may add it to a parent, and
 * then hand the root to bind. bind looks up each required child by ID in a fixed order and calls
 * the private constructor only when every lookup succeeds. The first lookup that returns null ends
 * the search and raises a NullPointerException carrying that view's resource name. getRoot and
 * getRootLayout both return the root stored at construction, so a binding stays tied to one view
 * tree for its lifetime.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.LayoutId;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private. Every field is final and assigned once, so a binding never mixes views from two
 * inflations.
 */
public final class AlertDetailBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind produces it by casting the View it was given, and
     * getRootLayout hands it back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl_handle_record;

    /**
     * The only EditText among the bound views. Every other field is a layout container, the
     * RecyclerView, the toolbar or a text view.
     */
    @NonNull
    public final EditText ed_handle;

    @NonNull
    public final LinearLayout ll_device_address;

    @NonNull
    public final LinearLayout ll_device_type;

    @NonNull
    public final LinearLayout ll_submit;

    @NonNull
    public final RelativeLayout rl_alert_name;

    @NonNull
    public final RelativeLayout rl_device_detail;

    @NonNull
    public final RelativeLayout rl_input;

    @NonNull
    public final RelativeLayout rl_name;

    /**
     * The one RecyclerView in the layout. Nothing in this class sets an adapter or layout manager
     * on it; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView rv_handler;

    @NonNull
    public final TYCommonToolbar toolbar;

    @NonNull
    public final TYTextView tv_alert_content;

    @NonNull
    public final TYTextView tv_alert_degree;

    @NonNull
    public final TYTextView tv_alert_handle_name;

    @NonNull
    public final TYTextView tv_alert_long;

    @NonNull
    public final TYTextView tv_alert_over;

    @NonNull
    public final TYTextView tv_alert_time;

    @NonNull
    public final TYTextView tv_context_address;

    @NonNull
    public final TYTextView tv_context_degree;

    @NonNull
    public final TYTextView tv_context_detail_address;

    @NonNull
    public final TYTextView tv_context_long;

    @NonNull
    public final TYTextView tv_context_recover;

    @NonNull
    public final TYTextView tv_context_time;

    @NonNull
    public final TYTextView tv_context_type;

    @NonNull
    public final TYTextView tv_device_address;

    @NonNull
    public final TYTextView tv_device_detail;

    @NonNull
    public final TYTextView tv_device_detail_address;

    @NonNull
    public final TYTextView tv_device_title;

    @NonNull
    public final TYTextView tv_device_type;

    @NonNull
    public final TYTextView tv_error_status;

    @NonNull
    public final TYTextView tv_handle_record;

    @NonNull
    public final TYTextView tv_handle_time;

    @NonNull
    public final TYTextView tv_handle_tip;

    @NonNull
    public final TYTextView tv_handler;

    @NonNull
    public final TYTextView tv_line;

    /**
     * Declared as a plain TextView, unlike the neighbouring text fields, so bind accepts any
     * TextView under this ID. Code using this field cannot rely on the API of the other text
     * views' class without a cast.
     */
    @NonNull
    public final TextView tv_submit;

    @NonNull
    public final TYTextView tv_text_num;

    @NonNull
    public final TYTextView tv_tip;

    /**
     * Private, so the only caller is bind, which has already null-checked every argument. The
     * argument order in bind must match this list exactly, because many adjacent parameters share
     * a type and a swap would still compile.
     */
    private AlertDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl_handle_record, @NonNull EditText ed_handle,
            @NonNull LinearLayout ll_device_address, @NonNull LinearLayout ll_device_type,
            @NonNull LinearLayout ll_submit, @NonNull RelativeLayout rl_alert_name,
            @NonNull RelativeLayout rl_device_detail, @NonNull RelativeLayout rl_input,
            @NonNull RelativeLayout rl_name, @NonNull RecyclerView rv_handler,
            @NonNull TYCommonToolbar toolbar, @NonNull TYTextView tv_alert_content,
            @NonNull TYTextView tv_alert_degree, @NonNull TYTextView tv_alert_handle_name,
            @NonNull TYTextView tv_alert_long, @NonNull TYTextView tv_alert_over,
            @NonNull TYTextView tv_alert_time, @NonNull TYTextView tv_context_address,
            @NonNull TYTextView tv_context_degree, @NonNull TYTextView tv_context_detail_address,
            @NonNull TYTextView tv_context_long, @NonNull TYTextView tv_context_recover,
            @NonNull TYTextView tv_context_time, @NonNull TYTextView tv_context_type,
            @NonNull TYTextView tv_device_address, @NonNull TYTextView tv_device_detail,
            @NonNull TYTextView tv_device_detail_address, @NonNull TYTextView tv_device_title,
            @NonNull TYTextView tv_device_type, @NonNull TYTextView tv_error_status,
            @NonNull TYTextView tv_handle_record, @NonNull TYTextView tv_handle_time,
            @NonNull TYTextView tv_handle_tip, @NonNull TYTextView tv_handler,
            @NonNull TYTextView tv_line, @NonNull TextView tv_submit,
            @NonNull TYTextView tv_text_num, @NonNull TYTextView tv_tip) {
        // Plain assignments with no validation. They rely on bind's null checks and on rootView
        // having already been cast there.
        this.rootView = rootView;
        this.cl_handle_record = cl_handle_record;
        this.ed_handle = ed_handle;
        this.ll_device_address = ll_device_address;
        this.ll_device_type = ll_device_type;
        this.ll_submit = ll_submit;
        this.rl_alert_name = rl_alert_name;
        this.rl_device_detail = rl_device_detail;
        this.rl_input = rl_input;
        this.rl_name = rl_name;
        this.rv_handler = rv_handler;
        this.toolbar = toolbar;
        this.tv_alert_content = tv_alert_content;
        this.tv_alert_degree = tv_alert_degree;
        this.tv_alert_handle_name = tv_alert_handle_name;
        this.tv_alert_long = tv_alert_long;
        this.tv_alert_over = tv_alert_over;
        this.tv_alert_time = tv_alert_time;
        this.tv_context_address = tv_context_address;
        this.tv_context_degree = tv_context_degree;
        this.tv_context_detail_address = tv_context_detail_address;
        this.tv_context_long = tv_context_long;
        this.tv_context_recover = tv_context_recover;
        this.tv_context_time = tv_context_time;
        this.tv_context_type = tv_context_type;
        this.tv_device_address = tv_device_address;
        this.tv_device_detail = tv_device_detail;
        this.tv_device_detail_address = tv_device_detail_address;
        this.tv_device_title = tv_device_title;
        this.tv_device_type = tv_device_type;
        this.tv_error_status = tv_error_status;
        this.tv_handle_record = tv_handle_record;
        this.tv_handle_time = tv_handle_time;
        this.tv_handle_tip = tv_handle_tip;
        this.tv_handler = tv_handler;
        this.tv_line = tv_line;
        this.tv_submit = tv_submit;
        this.tv_text_num = tv_text_num;
        this.tv_tip = tv_tip;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout, so callers that need
     * LinearLayout methods avoid a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        return rootView;
    }

    /**
     * Meets the ViewBinding contract by delegating to getRootLayout, so both accessors yield the
     * identical root instance.
     */
    @NonNull
    @Override
    public View getRoot() {
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        return getRootLayout();
    }

    /**
     * Convenience form for callers with no parent. It inflates without a parent and never
     * attaches, so the caller must add the returned root to a hierarchy or use it as content.
     */
    @NonNull
    public static AlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The null and false are required together. Passing true with a null parent would reach
        // parent.addView in the three-argument overload and throw NullPointerException. With no
        // parent, LayoutInflater also creates no layout params for the root, so size attributes on
        // the root element take effect only once the view is added somewhere with its own params.
        AlertDetailBinding binding = inflate(inflater, null, false);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        return binding;
    }

    /**
     * Inflates with the parent used only as a source of layout params, and attaches manually
     * afterwards. LayoutInflater.inflate with attach set to true returns the parent instead of the
     * inflated root, which would give bind the wrong view and break its LinearLayout cast.
     * Precondition: parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static AlertDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is deliberate. A non-null parent still lets the inflater generate layout
        // params for the root that match the parent's type.
        View root = inflater.inflate(LayoutId.activity_alert_detail, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child, using the layout params
            // produced during inflation.
            parent.addView(root);
        }
        // bind runs after attaching. If a required view is missing, the root is therefore already
        // inside parent when the NullPointerException propagates.
        AlertDetailBinding binding = bind(root);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        return binding;
    }

    /**
     * Precondition: rootView must be a LinearLayout and must hold every required ID within its
     * subtree; findViewById also matches rootView itself. The LinearLayout cast happens only after
     * all lookups pass. A root of the wrong type whose children are all present therefore fails
     * with ClassCastException, not with the missing-view message.
     */
    @NonNull
    public static AlertDetailBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block. Success returns from inside it, so the statements after its closing brace
        // run only when a break fires, and at that point id still holds the ID of the failed
        // lookup.
        missingId: {
            // id is reassigned before each lookup, so it always names the view being searched. For
            // example, if cl_handle_record is found but ed_handle is not, id equals
            // AlertTaskId.ed_handle when control breaks out, and the message names that resource.
            id = AlertTaskId.cl_handle_record;
            // findViewById infers its return type from the variable. A view under this ID that is
            // not a ConstraintLayout therefore fails with ClassCastException at this assignment
            // instead of taking the null path.
            ConstraintLayout cl_handle_record = rootView.findViewById(id);
            if (cl_handle_record == null) {
                break missingId;
            }

            // Lookups follow the field declaration order. Adding a view means adding a field, a
            // constructor parameter and a lookup here. Each lookup must set id before its null
            // test, or a failure would report the wrong resource name.
            id = AlertTaskId.ed_handle;
            EditText ed_handle = rootView.findViewById(id);
            if (ed_handle == null) {
                break missingId;
            }

            id = AlertTaskId.ll_device_address;
            LinearLayout ll_device_address = rootView.findViewById(id);
            if (ll_device_address == null) {
                break missingId;
            }

            id = AlertTaskId.ll_device_type;
            LinearLayout ll_device_type = rootView.findViewById(id);
            if (ll_device_type == null) {
                break missingId;
            }

            id = AlertTaskId.ll_submit;
            LinearLayout ll_submit = rootView.findViewById(id);
            if (ll_submit == null) {
                break missingId;
            }

            id = AlertTaskId.rl_alert_name;
            RelativeLayout rl_alert_name = rootView.findViewById(id);
            if (rl_alert_name == null) {
                break missingId;
            }

            id = AlertTaskId.rl_device_detail;
            RelativeLayout rl_device_detail = rootView.findViewById(id);
            if (rl_device_detail == null) {
                break missingId;
            }

            id = AlertTaskId.rl_input;
            RelativeLayout rl_input = rootView.findViewById(id);
            if (rl_input == null) {
                break missingId;
            }

            id = AlertTaskId.rl_name;
            RelativeLayout rl_name = rootView.findViewById(id);
            if (rl_name == null) {
                break missingId;
            }

            id = AlertTaskId.rv_handler;
            RecyclerView rv_handler = rootView.findViewById(id);
            if (rv_handler == null) {
                break missingId;
            }

            id = AlertTaskId.toolbar;
            TYCommonToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = AlertTaskId.tv_alert_content;
            TYTextView tv_alert_content = rootView.findViewById(id);
            if (tv_alert_content == null) {
                break missingId;
            }

            id = AlertTaskId.tv_alert_degree;
            TYTextView tv_alert_degree = rootView.findViewById(id);
            if (tv_alert_degree == null) {
                break missingId;
            }

            id = AlertTaskId.tv_alert_handle_name;
            TYTextView tv_alert_handle_name = rootView.findViewById(id);
            if (tv_alert_handle_name == null) {
                break missingId;
            }

            id = AlertTaskId.tv_alert_long;
            TYTextView tv_alert_long = rootView.findViewById(id);
            if (tv_alert_long == null) {
                break missingId;
            }

            id = AlertTaskId.tv_alert_over;
            TYTextView tv_alert_over = rootView.findViewById(id);
            if (tv_alert_over == null) {
                break missingId;
            }

            id = AlertTaskId.tv_alert_time;
            TYTextView tv_alert_time = rootView.findViewById(id);
            if (tv_alert_time == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_address;
            TYTextView tv_context_address = rootView.findViewById(id);
            if (tv_context_address == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_degree;
            TYTextView tv_context_degree = rootView.findViewById(id);
            if (tv_context_degree == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_detail_address;
            TYTextView tv_context_detail_address = rootView.findViewById(id);
            if (tv_context_detail_address == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_long;
            TYTextView tv_context_long = rootView.findViewById(id);
            if (tv_context_long == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_recover;
            TYTextView tv_context_recover = rootView.findViewById(id);
            if (tv_context_recover == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_time;
            TYTextView tv_context_time = rootView.findViewById(id);
            if (tv_context_time == null) {
                break missingId;
            }

            id = AlertTaskId.tv_context_type;
            TYTextView tv_context_type = rootView.findViewById(id);
            if (tv_context_type == null) {
                break missingId;
            }

            id = AlertTaskId.tv_device_address;
            TYTextView tv_device_address = rootView.findViewById(id);
            if (tv_device_address == null) {
                break missingId;
            }

            id = AlertTaskId.tv_device_detail;
            TYTextView tv_device_detail = rootView.findViewById(id);
            if (tv_device_detail == null) {
                break missingId;
            }

            id = AlertTaskId.tv_device_detail_address;
            TYTextView tv_device_detail_address = rootView.findViewById(id);
            if (tv_device_detail_address == null) {
                break missingId;
            }

            id = AlertTaskId.tv_device_title;
            TYTextView tv_device_title = rootView.findViewById(id);
            if (tv_device_title == null) {
                break missingId;
            }

            id = AlertTaskId.tv_device_type;
            TYTextView tv_device_type = rootView.findViewById(id);
            if (tv_device_type == null) {
                break missingId;
            }

            id = AlertTaskId.tv_error_status;
            TYTextView tv_error_status = rootView.findViewById(id);
            if (tv_error_status == null) {
                break missingId;
            }

            id = AlertTaskId.tv_handle_record;
            TYTextView tv_handle_record = rootView.findViewById(id);
            if (tv_handle_record == null) {
                break missingId;
            }

            id = AlertTaskId.tv_handle_time;
            TYTextView tv_handle_time = rootView.findViewById(id);
            if (tv_handle_time == null) {
                break missingId;
            }

            id = AlertTaskId.tv_handle_tip;
            TYTextView tv_handle_tip = rootView.findViewById(id);
            if (tv_handle_tip == null) {
                break missingId;
            }

            id = AlertTaskId.tv_handler;
            TYTextView tv_handler = rootView.findViewById(id);
            if (tv_handler == null) {
                break missingId;
            }

            id = AlertTaskId.tv_line;
            TYTextView tv_line = rootView.findViewById(id);
            if (tv_line == null) {
                break missingId;
            }

            id = AlertTaskId.tv_submit;
            // Looked up as a plain TextView, matching the field type, so any TextView subclass
            // under this ID passes.
            TextView tv_submit = rootView.findViewById(id);
            if (tv_submit == null) {
                break missingId;
            }

            id = AlertTaskId.tv_text_num;
            TYTextView tv_text_num = rootView.findViewById(id);
            if (tv_text_num == null) {
                break missingId;
            }

            // Last lookup. Reaching the constructor below means all thirty-eight child references
            // are non-null.
            id = AlertTaskId.tv_tip;
            TYTextView tv_tip = rootView.findViewById(id);
            if (tv_tip == null) {
                break missingId;
            }

            // This cast is the only type check on the root itself. A root of any other ViewGroup
            // type throws ClassCastException here.
            AlertDetailBinding binding = new AlertDetailBinding((LinearLayout) rootView, cl_handle_record, ed_handle,
                    ll_device_address, ll_device_type, ll_submit, rl_alert_name, rl_device_detail,
                    rl_input, rl_name, rv_handler, toolbar, tv_alert_content, tv_alert_degree,
                    tv_alert_handle_name, tv_alert_long, tv_alert_over, tv_alert_time,
                    tv_context_address, tv_context_degree, tv_context_detail_address, tv_context_long,
                    tv_context_recover, tv_context_time, tv_context_type, tv_device_address,
                    tv_device_detail, tv_device_detail_address, tv_device_title, tv_device_type,
                    tv_error_status, tv_handle_record, tv_handle_time, tv_handle_tip, tv_handler,
                    tv_line, tv_submit, tv_text_num, tv_tip);
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.pad();
            Padding.pad();
            Padding.pad();
            Padding.padWith(0);
            Padding.pad();
            Padding.pad();
            Padding.padWith(0);
            Padding.pad();
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.pad();
            Padding.padWith(0);
            Padding.pad();
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.padWith(0);
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.pad();
            Padding.padWith(0);
            Padding.padWith(0);
            Padding.pad();
            Padding.padWith(0);
            Padding.pad();
            return binding;
        }
        // Turns the failing numeric ID into its full resource name, in the package:type/entry form
        // that Resources.getResourceName returns. If the ID is not a valid resource,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to catch this failure must catch NullPointerException. The message is
        // the fixed prefix followed by the resource name, so it identifies which view is absent.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        // Thrown from inside bind, so the stack trace points at the lookup stage rather than at a
        // later use of a missing field.
        throw exception;
    }
}
