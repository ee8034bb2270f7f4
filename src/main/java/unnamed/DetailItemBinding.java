/*
 * Binds a borrowing-detail item layout whose root is a RelativeLayout with thirteen child views:
 * an image view, three layout containers and nine TextViews. inflate builds the tree from the
 * LayoutInflater, attaches it to the parent only when asked, then calls bind. bind looks up every
 * child by ID in a fixed nested order and creates the binding through the private constructor only
 * when all thirteen are found; otherwise it throws a NullPointerException that names the first
 * missing ID. getRoot hands out the root through getRootLayout, so both return the same
 * RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.conveniencelending.view.Ids;
import com.tuya.property.conveniencelending.view.Layouts;

/**
 * Every public view field is final and is set once by the constructor, which only bind calls.
 */
public final class DetailItemBinding implements ViewBinding {
    /**
     * Held as RelativeLayout because bind casts the root view to that type; any other root fails
     * with ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * A Fresco SimpleDraweeView, so the layout must declare this ID with that class or the cast in
     * bind fails.
     */
    public final SimpleDraweeView ivDetailHolder;

    public final LinearLayout llName;

    public final LinearLayout llText;

    public final RelativeLayout rlInfo;

    public final TextView tvDetailConfirm;

    public final TextView tvDetailInvalid;

    public final TextView tvDetailItemNo;

    public final TextView tvDetailPlanBorrowTime;

    public final TextView tvDetailPlanReturnTime;

    public final TextView tvDetailPurpose;

    public final TextView tvDetailReturn;

    public final TextView tvDetailThingName;

    public final TextView tvLine;

    /**
     * Arguments are positional, and nine of them share the TextView type, so bind must pass them
     * in exactly this order; if two are swapped it still compiles but binds the wrong views.
     */
    private DetailItemBinding(RelativeLayout rootView, SimpleDraweeView ivDetailHolder,
                              LinearLayout llName, LinearLayout llText, RelativeLayout rlInfo,
                              TextView tvDetailConfirm, TextView tvDetailInvalid,
                              TextView tvDetailItemNo, TextView tvDetailPlanBorrowTime,
                              TextView tvDetailPlanReturnTime, TextView tvDetailPurpose,
                              TextView tvDetailReturn, TextView tvDetailThingName, TextView tvLine) {
        this.rootView = rootView;
        this.ivDetailHolder = ivDetailHolder;
        this.llName = llName;
        this.llText = llText;
        this.rlInfo = rlInfo;
        this.tvDetailConfirm = tvDetailConfirm;
        this.tvDetailInvalid = tvDetailInvalid;
        this.tvDetailItemNo = tvDetailItemNo;
        this.tvDetailPlanBorrowTime = tvDetailPlanBorrowTime;
        this.tvDetailPlanReturnTime = tvDetailPlanReturnTime;
        this.tvDetailPurpose = tvDetailPurpose;
        this.tvDetailReturn = tvDetailReturn;
        this.tvDetailThingName = tvDetailThingName;
        this.tvLine = tvLine;
    }

    /**
     * Gives callers the root as a RelativeLayout without a cast; getRoot goes through this method,
     * so this is the only place that reads rootView.
     */
    public RelativeLayout getRootLayout() {
        RelativeLayout root = this.rootView;
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        return root;
    }

    /**
     * Declared as View to match the ViewBinding interface, though the object returned is the same
     * RelativeLayout that getRootLayout returns.
     */
    @Override
    public View getRoot() {
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        return getRootLayout();
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws.
     */
    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item's own root rather than parent,
        // while parent still supplies the layout params; bind depends on getting that root.
        View root = inflater.inflate(Layouts.lend_layout_detail_item, parent, false);
        // Attaching happens before bind, so a layout that fails binding is already a child of
        // parent when the exception leaves.
        if (attachToParent) {
            parent.addView(root);
        }

        DetailItemBinding binding = bind(root);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        return binding;
    }

    /**
     * Runs thirteen lookups in a nested chain, and each success moves id to the next view. The
     * first null drops out of every nested block to the throw with id still naming that view. For
     * example, if ll_text is absent, the image view and ll_name are found, id is left at
     * Ids.ll_text, and the message reports ll_text.
     */
    public static DetailItemBinding bind(View rootView) {
        int id = Ids.iv_detail_holder;
        // findViewById returns a plain View, so each cast assumes the layout declares that ID with
        // a matching class; a mismatch raises ClassCastException rather than the missing-view
        // error.
        SimpleDraweeView ivDetailHolder = (SimpleDraweeView) rootView.findViewById(id);
        if (ivDetailHolder != null) {
            id = Ids.ll_name;
            LinearLayout llName = (LinearLayout) rootView.findViewById(id);
            if (llName != null) {
                id = Ids.ll_text;
                LinearLayout llText = (LinearLayout) rootView.findViewById(id);
                if (llText != null) {
                    id = Ids.rl_info;
                    RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
                    if (rlInfo != null) {
                        id = Ids.tv_detail_confirm;
                        TextView tvDetailConfirm = (TextView) rootView.findViewById(id);
                        if (tvDetailConfirm != null) {
                            id = Ids.tv_detail_invalid;
                            TextView tvDetailInvalid = (TextView) rootView.findViewById(id);
                            if (tvDetailInvalid != null) {
                                id = Ids.tv_detail_item_no;
                                TextView tvDetailItemNo = (TextView) rootView.findViewById(id);
                                if (tvDetailItemNo != null) {
                                    id = Ids.tv_detail_plan_borrow_time;
                                    TextView tvDetailPlanBorrowTime = (TextView) rootView.findViewById(id);
                                    if (tvDetailPlanBorrowTime != null) {
                                        id = Ids.tv_detail_plan_return_time;
                                        TextView tvDetailPlanReturnTime = (TextView) rootView.findViewById(id);
                                        if (tvDetailPlanReturnTime != null) {
                                            id = Ids.tv_detail_purpose;
                                            TextView tvDetailPurpose = (TextView) rootView.findViewById(id);
                                            if (tvDetailPurpose != null) {
                                                id = Ids.tv_detail_return;
                                                TextView tvDetailReturn = (TextView) rootView.findViewById(id);
                                                if (tvDetailReturn != null) {
                                                    id = Ids.tv_detail_thing_name;
                                                    TextView tvDetailThingName = (TextView) rootView.findViewById(id);
                                                    if (tvDetailThingName != null) {
                                                        id = Ids.tv_line;
                                                        TextView tvLine = (TextView) rootView.findViewById(id);
                                                        // Only inside this innermost check are all thirteen
                                                        // views known to be non-null, so construction
                                                        // happens nowhere else.
                                                        if (tvLine != null) {
                                                            // The root is cast, not searched for, so the
                                                            // RelativeLayout must be the top view that was
                                                            // passed in.
                                                            return new DetailItemBinding((RelativeLayout) rootView, ivDetailHolder, llName, llText, rlInfo, tvDetailConfirm, tvDetailInvalid, tvDetailItemNo, tvDetailPlanBorrowTime, tvDetailPlanReturnTime, tvDetailPurpose, tvDetailReturn, tvDetailThingName, tvLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the int ID into its "package:type/entry" name for the message;
        // an ID the resources do not know throws Resources.NotFoundException instead.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
