/*
 * Holds typed references to the views of the exception-log screen layout so callers need no
 * lookups of their own. inflate builds the layout's view tree and passes its root to bind; bind
 * looks up eighteen child views by id in a fixed order and, only when all exist, creates the
 * instance through the private constructor, otherwise it throws naming the first missing id. Every
 * reference is final and set once, and getRoot returns the FrameLayout root of the tree through
 * getRootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.eba.exceptionlog.view.widget.ExceptionLogScrollView;
import com.tuya.smart.dropdown.widget.DropDownTabLayout;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/**
 * Instances come only from bind, directly or through inflate, so every public view field is
 * non-null once an object exists. The object holds references to the live views and no other
 * state, so changes made through a field appear in the displayed tree.
 */
public final class PropertyExceptionLogBinding implements ViewBinding {
    /**
     * The rootView given to bind, cast to FrameLayout; private, and reached through getRootLayout
     * and getRoot.
     */
    private final FrameLayout rootLayout;

    /**
     * Public and final so screen code reads views directly; each is assigned once from the
     * matching findViewById result in bind, whose declared local type must match the view's class.
     */
    public final RelativeLayout tabBottomLayout;

    public final FrameLayout tabTopLayout;

    public final LinearLayout emptyLayout;

    public final RelativeLayout contentLayout;

    public final CommunitySmartRecyclerView listView;

    public final ExceptionLogScrollView scrollView;

    public final CardView staticCardLayout;

    public final DropDownTabLayout dropDownTab;

    public final TYCommonToolbar toolbar;

    /**
     * Nine text views, each bound from its own tv_ id in bind.
     */
    public final TYTextView emptyTipText;

    public final TYTextView inAbnormalNumText;

    public final TYTextView inAbnormalTipText;

    public final TYTextView todayAbnormalEventNumText;

    public final TYTextView todayAbnormalEventTipText;

    public final TYTextView todayInAbnormalNumText;

    public final TYTextView todayInAbnormalTipText;

    public final TYTextView weekAbnormalEventNumText;

    public final TYTextView weekAbnormalEventTipText;

    /**
     * Only stores references, with no null checks, since bind calls it only after every lookup
     * returned a view. Argument order must match bind's call: several parameters share a type, so
     * a swap would compile but bind the wrong views.
     */
    private PropertyExceptionLogBinding(
            FrameLayout rootLayout,
            RelativeLayout tabBottomLayout,
            FrameLayout tabTopLayout,
            LinearLayout emptyLayout,
            RelativeLayout contentLayout,
            CommunitySmartRecyclerView listView,
            ExceptionLogScrollView scrollView,
            CardView staticCardLayout,
            DropDownTabLayout dropDownTab,
            TYCommonToolbar toolbar,
            TYTextView emptyTipText,
            TYTextView inAbnormalNumText,
            TYTextView inAbnormalTipText,
            TYTextView todayAbnormalEventNumText,
            TYTextView todayAbnormalEventTipText,
            TYTextView todayInAbnormalNumText,
            TYTextView todayInAbnormalTipText,
            TYTextView weekAbnormalEventNumText,
            TYTextView weekAbnormalEventTipText) {
        this.rootLayout = rootLayout;
        this.tabBottomLayout = tabBottomLayout;
        this.tabTopLayout = tabTopLayout;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.staticCardLayout = staticCardLayout;
        this.dropDownTab = dropDownTab;
        this.toolbar = toolbar;
        this.emptyTipText = emptyTipText;
        this.inAbnormalNumText = inAbnormalNumText;
        this.inAbnormalTipText = inAbnormalTipText;
        this.todayAbnormalEventNumText = todayAbnormalEventNumText;
        this.todayAbnormalEventTipText = todayAbnormalEventTipText;
        this.todayInAbnormalNumText = todayInAbnormalNumText;
        this.todayInAbnormalTipText = todayInAbnormalTipText;
        this.weekAbnormalEventNumText = weekAbnormalEventNumText;
        this.weekAbnormalEventTipText = weekAbnormalEventTipText;
    }

    /**
     * Returns the same root as getRoot, typed as FrameLayout so callers can use frame-layout
     * methods without a cast.
     */
    public FrameLayout getRootLayout() {
        FrameLayout layout = this.rootLayout;
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        return layout;
    }

    /**
     * Fulfils the ViewBinding contract by delegating to getRootLayout, so both getters return the
     * one stored root.
     */
    @Override
    public View getRoot() {
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        FrameLayout layout = getRootLayout();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        return layout;
    }

    /**
     * Inflates with no parent and does not attach; the root's own layout parameters are then not
     * applied for any container, and the caller must add the returned root to a view tree itself.
     */
    public static PropertyExceptionLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is then called; with
     * false, parent may be null and only serves for layout parameters.
     */
    public static PropertyExceptionLogBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, which is what bind needs; a non-null parent still lets layout parameters suited
        // to that parent be created for the root.
        View root = inflater.inflate(com.tuya.property.eba.exceptionlog.view.ExceptionLayoutIds.activity_property_exception_log, parent, false);
        // Adding by hand after inflation inserts the root with those parameters; addView appends
        // it as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind reads only the inflated tree, so running it after attaching does not change which
        // views are found.
        PropertyExceptionLogBinding propertyExceptionLogBinding = bind(root);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        return propertyExceptionLogBinding;
    }

    /**
     * Checks the required views one by one in a fixed order and builds the binding only when all
     * eighteen are found; findViewById searches rootView and its descendants. id always holds the
     * id of the latest lookup, so a null result falls through the nesting to the throw with that
     * id. Example: if the two tab layouts are found but the ll_device_monitor_empty lookup returns
     * null, id still holds that id and the message names that resource.
     */
    public static PropertyExceptionLogBinding bind(View rootView) {
        // Reused by every lookup; a lookup whose id is not assigned to this variable first would
        // make the error name the wrong view.
        int id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.fl_dropdown_tab_bottom;
        // The declared local type sets the cast findViewById applies, so a view of another class
        // throws ClassCastException here instead of reaching the null check.
        RelativeLayout tabBottomLayout = rootView.findViewById(id);
        if (tabBottomLayout != null) {
            id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.fl_dropdown_tab_top;
            FrameLayout tabTopLayout = rootView.findViewById(id);
            if (tabTopLayout != null) {
                id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.ll_device_monitor_empty;
                LinearLayout emptyLayout = rootView.findViewById(id);
                if (emptyLayout != null) {
                    id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.rl_content;
                    RelativeLayout contentLayout = rootView.findViewById(id);
                    if (contentLayout != null) {
                        id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.rv_list;
                        CommunitySmartRecyclerView listView = rootView.findViewById(id);
                        if (listView != null) {
                            id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.scroll_view;
                            ExceptionLogScrollView scrollView = rootView.findViewById(id);
                            if (scrollView != null) {
                                id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.static_card_layout;
                                CardView staticCardLayout = rootView.findViewById(id);
                                if (staticCardLayout != null) {
                                    id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tab_dropdown;
                                    DropDownTabLayout dropDownTab = rootView.findViewById(id);
                                    if (dropDownTab != null) {
                                        id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.toolbar;
                                        TYCommonToolbar toolbar = rootView.findViewById(id);
                                        if (toolbar != null) {
                                            id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_empty_tip;
                                            TYTextView emptyTipText = rootView.findViewById(id);
                                            if (emptyTipText != null) {
                                                id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_in_abnormal_num;
                                                TYTextView inAbnormalNumText = rootView.findViewById(id);
                                                if (inAbnormalNumText != null) {
                                                    id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_in_abnormal_tip;
                                                    TYTextView inAbnormalTipText = rootView.findViewById(id);
                                                    if (inAbnormalTipText != null) {
                                                        id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_today_abnormal_event_num;
                                                        TYTextView todayAbnormalEventNumText = rootView.findViewById(id);
                                                        if (todayAbnormalEventNumText != null) {
                                                            id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_today_abnormal_event_tip;
                                                            TYTextView todayAbnormalEventTipText = rootView.findViewById(id);
                                                            if (todayAbnormalEventTipText != null) {
                                                                id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_today_in_abnormal_num;
                                                                TYTextView todayInAbnormalNumText = rootView.findViewById(id);
                                                                if (todayInAbnormalNumText != null) {
                                                                    id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_today_in_abnormal_tip;
                                                                    TYTextView todayInAbnormalTipText = rootView.findViewById(id);
                                                                    if (todayInAbnormalTipText != null) {
                                                                        id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_week_abnormal_event_num;
                                                                        TYTextView weekAbnormalEventNumText = rootView.findViewById(id);
                                                                        if (weekAbnormalEventNumText != null) {
                                                                            id = com.tuya.property.eba.exceptionlog.view.ExceptionViewIds.tv_week_abnormal_event_tip;
                                                                            TYTextView weekAbnormalEventTipText = rootView.findViewById(id);
                                                                            if (weekAbnormalEventTipText != null) {
                                                                                // rootView must itself be a FrameLayout; any other
                                                                                // root makes this cast throw ClassCastException even
                                                                                // when every child was found.
                                                                                return new PropertyExceptionLogBinding((FrameLayout) rootView, tabBottomLayout, tabTopLayout, emptyLayout, contentLayout, listView, scrollView, staticCardLayout, dropDownTab, toolbar, emptyTipText, inAbnormalNumText, inAbnormalTipText, todayAbnormalEventNumText, todayAbnormalEventTipText, todayInAbnormalNumText, todayInAbnormalTipText, weekAbnormalEventNumText, weekAbnormalEventTipText);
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
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form of the id; it throws
        // Resources.NotFoundException for an id these resources do not know.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        // A missing view is reported by this exception, never by a null return, so callers get
        // either a complete binding or a throw.
        throw new NullPointerException(message);
    }
}
