/*
 * Builds a filter bar from a row of up to five tab titles, a "more" entry for any further menus,
 * and a content area. The content area stacks a transparent mask, a bar of selected-filter chips
 * and a panel holding one drop-down view per tab. setDropDownMenu must run before the tabs, mask
 * or panel exist, and it keeps tabLayout child i, popContainer child i and dropDownMenus entry i
 * on the same menu, which selectTab and resetTabState rely on. A tab click stores that tab as
 * titleView and opens or closes its panel. When a panel reports a check, the matching handler
 * rewrites that tab's text as the selected names joined by splitChar and rebuilds the chips.
 * Except on the cascade path, it then closes the panel and passes the whole menu list to the
 * confirm listener, while chip clicks, the clear button and the more panel's confirm edit the same
 * node selections, tab texts and chips.
 */
package com.tuya.smart.dropdown.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.tuya.smart.dropdown.R;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.widget.flow.FlowLayout;
import com.tuya.smart.theme.dynamic.resource.DynamicResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.CodeConstants;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

/**
 * 下拉筛选框view
 */

public class DropDownTabLayout extends LinearLayout {

    //标题tab的布局容器
    private HorizontalScrollView tabScrollView;
    /**
     * Holds the tab TextViews; child i matches entry i of dropDownMenus and child i of
     * popContainer.
     */
    private LinearLayout tabLayout;
    /**
     * Made visible only when more than five menus are given; a click opens dropDownPopView with
     * the menus past the fifth.
     */
    private LinearLayout menuMoreLayout;
    //下来内容区域
    private FrameLayout contentContainer;
    private FrameLayout horizontalContainer;
    //更多菜单view
    private DropDownPopView dropDownPopView;
    //筛选结果区域view
    private View filterResultView;
    /**
     * Holds one chip per selected item; whenever its child count drops to zero the whole
     * filterResultView is hidden.
     */
    private FlowLayout filterFlowLayout;
    private RelativeLayout filterClearLayout;
    //下拉内容容器
    private FrameLayout popContainer;
    //点击之后的title
    private TextView titleView;
    //蒙层view
    private View maskView;
    //当前的筛选标题
    private List<DropDownMenuNode> dropDownMenus;
    /**
     * Menus past the fifth, cleared and refilled on each setDropDownMenu call; empty when five or
     * fewer menus are given.
     */
    private List<DropDownMenuNode> moreMenus = new ArrayList<>();
    //选中索引
    private int selectedIndex = -1;
    private int defaultTextSize = 14;
    private int defaultTextColor = 0xff111111;
    private int defaultPopBackgroundColor = 0x66000000;

    // 更多菜单是否多选
    private boolean multiSelect = false;

    /**
     * Chip views keyed by the item's display name alone, shared across all menus.
     */
    private HashMap<String, View> filterViews;
    //已经选择的筛选项
    private HashMap<String, DropDownMenuNode> menuMap;
    //Tab 标签集合
    private HashMap<String, View> tabViewMap;
    /**
     * Receives the full dropDownMenus list on each notification, not only the menu that changed.
     */
    private IMultiCheckListener confirmListener;

    /**
     * Background of contentContainer, read from attributes and replaceable through
     * setDropdownContainerBg.
     */
    private int backgroundColor;
    /**
     * Fully transparent; used for this view's background and for the mask, so the mask catches
     * clicks outside an open panel without being seen.
     */
    private int maskColor = 0x00000000;
    /**
     * The three tab styles each pair a size, a color and an icon: normal for a tab showing its own
     * menu title, highlight for a tab showing selected names, and selected for the tab whose panel
     * is open.
     */
    private int normalTextSize;
    private int normalTextColor;
    private int highlightTextSize;
    private int highlightTextColor;
    private int selectedTextSize;
    private int selectedTextColor;
    private int tabColor;
    /**
     * Fill and corner radius of the GradientDrawable built behind popContainer in setDropDownMenu.
     */
    private int popBackgroundColor;
    private int cornerRadius;
    /**
     * Bottom margin of popContainer, 100dp unless set, so the panel stops at least that far above
     * the bottom of contentContainer.
     */
    private int popMarginBottom;
    private Drawable normalIcon, selectedIcon, highlightIcon, singleSelectedIcon, multiSelectedIcon;
    /**
     * Used as the height of the full-width split line under the tabs.
     */
    private int splitLineWidth;
    private int splitLineColor;

    /**
     * Cell styling handed through DropDownAttribute to the more panel and to the multi-select and
     * multi-level tab panels.
     */
    private int multiCellBgColor;
    private int multiCellCornerRadius;
    private int multiCellBoardWidth;
    private int multiCellBoardColor;
    private int multiCellSelectedCornerRadius;
    private int multiCellSelectedBgColor;
    /**
     * Column count handed to those panels; 3 when the attribute is absent.
     */
    private int multiColumn;
    private int multiTextNormalColor;
    private int multiTextSelectedColor;
    private int menuSelectedBgColor;
    private Drawable menuSelectedDeleteIcon;
    /**
     * Clear and confirm labels fall back to the literals "clear" and "confirm" when the attribute
     * is missing or empty.
     */
    private String clearText;
    private String confirmText;
    private int menuMoreTabColor;
    private int menuMoreTextSize;
    private String menuMoreText;
    private int menuMoreTextColor;
    private Drawable menuMoreIcon;
    /**
     * Placed between selected names in tab text, and used to split that text again when a chip is
     * removed; "," unless the separationString attribute or setSplitChar changes it.
     */
    private String splitChar = ",";

    /**
     * When true, the chip bar is shown as chips are added, and the value is also passed to the
     * more panel's setExpanded.
     */
    private boolean showSelectedFilters = false;
    /**
     * The field default is overwritten in the constructor, where the attribute default is true.
     */
    private boolean showSplitLine = false;
    /**
     * Passed only to the more panel's attribute; the attribute default is true.
     */
    private boolean supportMulti = true;

    /**
     * Delegates with a zero default style attribute.
     */
    public DropDownTabLayout(Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads every style attribute and builds the header (tab strip, more entry, more panel, split
     * line) as child 0 and contentContainer as child 1. It inflates the chip bar without attaching
     * it; setDropDownMenu later attaches the chip bar and creates the mask and panel.
     */
    public DropDownTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filterViews = new HashMap<>();
        menuMap = new HashMap<>();
        tabViewMap = new HashMap<>();
        // Most colors and sizes below fall back to theme resources when the TYDropDownView
        // attribute is missing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TYDropDownView);
        backgroundColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_backgroundColor, context.getResources().getColor(R.color.ty_theme_color_b2));
        tabColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_dropdownTabColor, context.getResources().getColor(R.color.ty_theme_color_b2));
        popBackgroundColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_popBackgroundColor, context.getResources().getColor(R.color.ty_theme_color_b4));
        cornerRadius = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_cornerRadius, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_c3_2));
        showSelectedFilters = typedArray.getBoolean(R.styleable.TYDropDownView_showSelectedFilters, false);
        showSplitLine = typedArray.getBoolean(R.styleable.TYDropDownView_showSplitLine, true);
        // Default of 0.5dp, converted and rounded by dpToPx.
        splitLineWidth = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_splitLineWidth, dpToPx(0.5f));
        splitLineColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_splitLineColor, context.getResources().getColor(R.color.ty_theme_color_b2_n7));
        supportMulti = typedArray.getBoolean(R.styleable.TYDropDownView_isSupportMulti, true);
        popMarginBottom = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_popMarginBottom, dpToPx(100));
        normalTextColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_normalTextColor, context.getResources().getColor(R.color.ty_theme_color_b2_n3));
        highlightTextColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_highlightTextColor, context.getResources().getColor(R.color.ty_theme_color_m1));
        selectedTextColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_selectedTextColor, context.getResources().getColor(R.color.ty_theme_color_b2_n1));
        normalTextSize = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_normalTextFont, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_t2));
        highlightTextSize = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_highlightTextFont, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_t2));
        selectedTextSize = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_selectedTextFont, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_t2));
        // Each missing drawable attribute is replaced by a bundled icon, so the tab styles always
        // have an icon to set.
        normalIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_normalImage);
        if (normalIcon == null) {
            normalIcon = getResources().getDrawable(R.drawable.icon_drop_down_default);
        }
        selectedIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_selectedImage);
        if (selectedIcon == null) {
            selectedIcon = getResources().getDrawable(R.drawable.icon_drop_down_select);
        }
        highlightIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_highlightImage);
        if (highlightIcon == null) {
            highlightIcon = getResources().getDrawable(R.drawable.icon_drop_down_high);
        }
        singleSelectedIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_single_selectedImage);
        if (singleSelectedIcon == null) {
            singleSelectedIcon = getResources().getDrawable(R.drawable.icon_drop_down_item_selected);
        }
        multiSelectedIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_multi_selectedImage);
        if (multiSelectedIcon == null) {
            multiSelectedIcon = getResources().getDrawable(R.drawable.icon_drop_down_multi_selected);
        }
        multiCellBgColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_multi_cellBackgroundColor, context.getResources().getColor(R.color.ty_theme_color_b1));
        multiCellCornerRadius = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_multi_cellCornerRadius, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_c1_2));
        multiCellBoardWidth = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_multi_cellSelectedBoardWidth, context.getResources().getDimensionPixelOffset(R.dimen.dp_1));
        multiCellBoardColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_multi_cellSelectedBoardColor, context.getResources().getColor(R.color.ty_theme_color_m1_alpha_30));
        multiCellSelectedCornerRadius = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_multi_cellSelectedCornerRadius, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_c1_2));
        multiCellSelectedBgColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_multi_cellSelectedBackgroundColor, context.getResources().getColor(R.color.ty_theme_color_m1_alpha_10));
        multiColumn = typedArray.getInt(R.styleable.TYDropDownView_multi_column, 3);
        multiTextNormalColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_multi_textNormalColor, context.getResources().getColor(R.color.ty_theme_color_b4_n1));
        multiTextSelectedColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_multi_textSelectedColor, context.getResources().getColor(R.color.ty_theme_color_m1));
        menuSelectedBgColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_menu_selected_backgroundColor, context.getResources().getColor(R.color.ty_theme_color_b1));
        menuSelectedDeleteIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_menu_selected_deleteImage);
        clearText = TextUtils.isEmpty(typedArray.getString(R.styleable.TYDropDownView_menu_selected_clearText)) ? "clear" : typedArray.getString(R.styleable.TYDropDownView_menu_selected_clearText);
        confirmText = TextUtils.isEmpty(typedArray.getString(R.styleable.TYDropDownView_menu_selected_confirmText)) ? "confirm" : typedArray.getString(R.styleable.TYDropDownView_menu_selected_confirmText);
        menuMoreTabColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_menuMoreTabColor, context.getResources().getColor(R.color.ty_theme_color_b2));
        menuMoreTextSize = DynamicResources.getDimensionPixelSize(typedArray, R.styleable.TYDropDownView_menuMoreTextSize, context.getResources().getDimensionPixelOffset(R.dimen.ty_theme_dimen_t2));
        menuMoreTextColor = DynamicResources.getColor(typedArray, R.styleable.TYDropDownView_menuMoreTextColor, context.getResources().getColor(R.color.ty_theme_color_b2_n3));
        // The more label falls back to a string resource rather than a literal.
        menuMoreText = TextUtils.isEmpty(typedArray.getString(R.styleable.TYDropDownView_menuMoreText)) ? context.getString(R.string.business_drop_down_more) : typedArray.getString(R.styleable.TYDropDownView_menuMoreText);
        menuMoreIcon = DynamicResources.getDrawable(typedArray, R.styleable.TYDropDownView_menuMoreImage);
        if (menuMoreIcon == null) {
            menuMoreIcon = getResources().getDrawable(R.drawable.icon_drop_down_fileter);
        }
        // An absent or empty separator attribute keeps ",".
        splitChar = TextUtils.isEmpty(typedArray.getString(R.styleable.TYDropDownView_separationString)) ? "," : typedArray.getString(R.styleable.TYDropDownView_separationString);
        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
        setOrientation(VERTICAL);
        // Transparent, so only the header and contentContainer colors show.
        setBackgroundColor(maskColor);

        // init title
        View headerView = inflate(context, R.layout.layout_drop_down, null);
        // The header is inflated without a parent and is added further down as child 0.
        horizontalContainer = headerView.findViewById(R.id.fl_horizontal_container);
        tabScrollView = headerView.findViewById(R.id.hs_drop_down_contain);
        tabLayout = headerView.findViewById(R.id.ll_drop_down_tabs);
        tabScrollView.setBackgroundColor(tabColor);
        menuMoreLayout = headerView.findViewById(R.id.ll_menu_more);
        menuMoreLayout.setBackgroundColor(menuMoreTabColor);
        TextView menuTextView = headerView.findViewById(R.id.tv_menu_more);
        menuTextView.setText(menuMoreText);
        menuTextView.setTextColor(menuMoreTextColor);
        menuTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuMoreTextSize);
        // Icon is drawn after the label text.
        menuTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, menuMoreIcon, null);
        // 初始化更多
        dropDownPopView = headerView.findViewById(R.id.dropdown_pop_view);
        // The more panel gets cell style, texts, column count and the selected-filter and multi
        // flags, but not the text colors that the per-tab panels receive.
        DropDownAttribute al = new DropDownAttribute.Builder()
                .setMultiCellBgColor(multiCellBgColor)
                .setMultiCellCornerRadius(multiCellCornerRadius)
                .setMultiCellSelectedBgColor(multiCellSelectedBgColor)
                .setMultiCellBoardColor(multiCellBoardColor)
                .setMultiCellBoardWidth(multiCellBoardWidth)
                .setMultiCellSelectedCornerRadius(multiCellSelectedCornerRadius)
                .setClearText(clearText)
                .setConfirmText(confirmText)
                .setMultiSelectedIcon(multiSelectedIcon)
                .setMultiColumn(multiColumn)
                .setShowSelectedFilters(showSelectedFilters)
                .setSupportMulti(supportMulti)
                .build();
        dropDownPopView.setAttribute(al);
        // The more panel's callback only hides it; its confirm result goes through onMultiConfirm
        // instead.
        dropDownPopView.setCallBack(this::hidePopView);
        dropDownPopView.setConfirmClickListener(this::onMultiConfirm);
        dropDownPopView.setExpanded(showSelectedFilters);
        dropDownPopView.setVisibility(View.GONE);
        menuMoreLayout.setOnClickListener(this::onMenuMoreClick);
        FrameLayout flLineWrapper = headerView.findViewById(R.id.fl_line_wrapper);
        flLineWrapper.setBackgroundColor(tabColor);
        View splitLineView = headerView.findViewById(R.id.split_line);
        // splitLineWidth becomes the height of this full-width line.
        splitLineView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, splitLineWidth));
        splitLineView.setBackgroundColor(splitLineColor);
        if (showSplitLine) {
            splitLineView.setVisibility(VISIBLE);
        } else {
            splitLineView.setVisibility(GONE);
        }
        // Index 0 keeps the header above contentContainer in this vertical layout.
        this.addView(headerView, 0);

        // contain
        contentContainer = new FrameLayout(context);
        // Fills the rest of the view; once menus are set it holds the mask at index 0, the chip
        // bar at 1 and popContainer at 2.
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentContainer.setBackgroundColor(backgroundColor);
        this.addView(contentContainer, 1);

        // filter 展示结果layout
        filterResultView = inflate(context, R.layout.layout_filter_result, null);
        filterFlowLayout = filterResultView.findViewById(R.id.fl_filter);
        filterClearLayout = filterResultView.findViewById(R.id.rl_filter_result_clear);
        filterClearLayout.setOnClickListener(this::onFilterClearClick);

    }

    /**
     * Handles a check from a single-select, multi-select or custom panel. It stores the menu in
     * menuMap, rebuilds each item's chip, and writes the selected names into titleView, the last
     * clicked tab. Names are joined with splitChar and the final separator is cut, so with A and B
     * selected and "," the text goes from "A,B," to "A,B".
     */
    private void onItemChecked(DropDownMenuNode menu) {
        if (titleView != null && menu != null) {
            StringBuilder selectedItems = new StringBuilder();
            List<TreeNode> nodes = menu.getItems();
            menuMap.put(menu.getTitle(), menu);
            for (int i = 0; i < nodes.size(); i++) {
                TreeNode node = nodes.get(i);
                // Dropping the chip first means updateFilterItem starts with no chip for this item
                // and adds one only if it is selected, so repeated checks do not stack chips.
                removeFilterItem(menu.getTitle(), node);
                updateFilterItem(menu.getTitle(), node);
                if (node.getInfo().isSelected()) {
                    selectedItems.append(node.getInfo().getName()).append(this.splitChar);
                }
            }
            String result = selectedItems.toString();
            if (!TextUtils.isEmpty(result)) {
                result = result.substring(0, result.length() - this.splitChar.length());
            }
            // With nothing selected, the tab goes back to its menu title; the selected style set
            // here is then replaced by normal style when resetTabState finds the text equal to the
            // title.
            if (!TextUtils.isEmpty(result)) {
                titleView.setText(result);
                titleView.setTextColor(highlightTextColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightTextSize);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, highlightIcon, null);
            } else {
                titleView.setText(dropDownMenus.get(this.selectedIndex).getTitle());
                titleView.setTextColor(selectedTextColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedIcon, null);
            }
        }
        // Runs after the text is set because resetTabState picks normal or highlight style by
        // comparing tab text with the menu title; it also closes the panel and hands it its data
        // again.
        resetTabState();
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm(dropDownMenus);
        }
    }


    /**
     * Adds a chip when the node is selected and removes the chip stored under its display name
     * otherwise, hiding the chip bar once it empties.
     */
    private void updateFilterItem(String menu, TreeNode node) {
        String title = node.getInfo().getDisplayName();
        if (node.getInfo().isSelected()) {
            View item = inflate(getContext(), R.layout.item_filter_content, null);
            TextView tvHorizontalContent = item.findViewById(R.id.tv_filter_content);
            tvHorizontalContent.setText(title);
            item.setTag(title);
            filterViews.put(title, item);
            // The chip keeps its menu title and node, so a click can deselect the node and edit
            // that menu's tab text.
            item.setOnClickListener((rootView) -> {
                onFilterItemClick(menu, node, rootView);
            });
            filterFlowLayout.addView(item);
            // The bar is made visible only when showSelectedFilters is on; chips are still added
            // to the flow layout while it is off.
            if (showSelectedFilters && filterResultView.getVisibility() == View.GONE) {
                filterResultView.setVisibility(View.VISIBLE);
            }
        } else {
            View child = filterViews.get(title);
            if (child != null) {
                filterFlowLayout.removeView(child);
                filterViews.remove(title);
                if (filterFlowLayout.getChildCount() == 0) {
                    filterResultView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Creates one single-line tab that ellipsizes past 200dp, is 48dp tall and starts in normal
     * style; only the first tab gets a left margin.
     */
    private void addTabView(String data, int position) {
        final TextView tabView = new TextView(getContext());
        tabView.setSingleLine();
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        tabView.setGravity(Gravity.CENTER);
        tabView.setMaxWidth(dpToPx(200));
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(48));
        if (position == 0) {
            params.leftMargin = (int) getResources().getDimension(R.dimen.ty_theme_dimen_p1);
        }
        params.gravity = Gravity.CENTER_VERTICAL;
        tabView.setLayoutParams(params);
        tabView.setTextColor(normalTextColor);
        tabView.setCompoundDrawablesWithIntrinsicBounds(null, null, normalIcon, null);
        tabView.setCompoundDrawablePadding(dpToPx(4));
        tabView.setText(data);
        // Half of the p6 dimension on each side, so neighbouring tabs end up a full p6 apart.
        tabView.setPadding((int) getResources().getDimension(R.dimen.ty_theme_dimen_p6) / 2, 0, (int) getResources().getDimension(R.dimen.ty_theme_dimen_p6) / 2, 0);
        tabView.setOnClickListener(this::onTabClick);
        // Keyed by menu title; chip clicks and the clear button find tabs through this map, and a
        // repeated title keeps only the later tab.
        tabViewMap.put(data, tabView);
        // Appended in order, so a tab's child index equals its menu's index.
        tabLayout.addView(tabView);
    }

    /**
     * Walks one path down a cascade tree. At each level it appends the first selected child's name
     * and a separator, then continues into that child, skipping other selected siblings. The node
     * passed in is not itself appended, so root → X(selected) → Y(selected) appends "X,Y,".
     */
    private void appendSelectedNames(TreeNode node, StringBuilder names) {
        if (node == null) {
            return;
        }
        List<TreeNode> children = node.getChildren();
        if (children != null && children.size() > 0) {
            for (TreeNode child : children) {
                if (child.getInfo().isSelected()) {
                    names.append(child.getInfo().getName()).append(this.splitChar);
                    appendSelectedNames(child, names);
                    break;
                }
            }
        }
    }

    /**
     * Handles a chip click: deselects the item with the same name in the menu stored under this
     * title in menuMap, removes that name from the tab text, restyles the tab and removes the
     * chip. Items are matched by name, while the chip shows the display name.
     */
    private void onFilterItemClick(String menu, TreeNode node, View rootView) {
        DropDownMenuNode menuObj = menuMap.get(menu);
        if (menuObj != null) {
            List<TreeNode> items = menuObj.getItems();
            if (items != null && !items.isEmpty()) {
                for (TreeNode item : items) {
                    if (node.getInfo().getName().equals(item.getInfo().getName())) {
                        item.getInfo().setSelected(false);
                        item.getInfo().setChecked(false);
                        View tabView = tabViewMap.get(menu);
                        if (tabView != null) {
                            TextView tabTextView = (TextView) tabView;
                            String title = tabTextView.getText().toString();
                            // A name followed by a separator is not the last one, so it is removed
                            // directly: "A,B" without "A" becomes "B".
                            if (title.contains(node.getInfo().getName() + splitChar)) {
                                title = removeName(title, node.getInfo().getName());
                            } else {
                                // Last or only name: "A,B" without "B" becomes "A".
                                if (title.contains(node.getInfo().getName())) {
                                    title = removeName(title, node.getInfo().getName());
                                    if (title.contains(splitChar)) {
                                        // A trailing separator that is still left is trimmed, so
                                        // "A," becomes "A".
                                        String endStr = title.substring(title.length() - splitChar.length(), title.length());
                                        if (splitChar.equals(endStr)) {
                                            title = title.substring(0, title.length() - splitChar.length());
                                        }
                                    }
                                }
                            }
                            // Removing the only name leaves empty text, which is replaced by the
                            // menu title so the tab reads as unfiltered.
                            if (title.isEmpty()) {
                                tabTextView.setText(menuObj.getTitle());
                                title = menuObj.getTitle();
                            }
                            // Same rule as resetTabState: text equal to the menu title gets normal
                            // style, any other text gets highlight.
                            if (menuObj.getTitle().contentEquals(title)) {
                                tabTextView.setTextColor(normalTextColor);
                                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                                tabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, normalIcon, null);
                            } else {
                                tabTextView.setTextColor(highlightTextColor);
                                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightTextSize);
                                tabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, highlightIcon, null);
                            }
                        }
                        break;
                    }
                }
            }
        }

        // The chip is removed even when no menu or item matched.
        filterFlowLayout.removeView(rootView);
        if (filterFlowLayout.getChildCount() == 0) {
            filterResultView.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on the separator taken literally (Pattern.quote, so "." or "|" are not treated as
     * regex), removes the first part equal to the name and rejoins. With limit -1 trailing empty
     * parts survive, so "A,B,C" minus "B" gives "A,C", and a name not present leaves the text as
     * it was, trailing separator included.
     */
    private String removeName(String title, String name) {
        List<String> parts = new ArrayList<>(Arrays.asList(title.split(Pattern.quote(splitChar), -1)));
        parts.remove(name);
        return TextUtils.join(splitChar, parts);
    }

    /**
     * Remembers the clicked tab as titleView before selecting it; the check handlers later write
     * into whichever tab was clicked last.
     */
    private void onTabClick(View tabView) {
        titleView = (TextView) tabView;
        selectTab(tabView);
    }

    /**
     * Callback from the more panel; it hides the panel without touching tabs or the listener.
     */
    private void hidePopView() {
        dropDownPopView.setVisibility(GONE);
    }

    /**
     * Applies the more panel's result: each returned menu is stored in menuMap and its chips are
     * rebuilt, then the panel is hidden and the listener gets the full list. Tab texts are not
     * touched here.
     */
    private void onMultiConfirm(List list) {
        if (list != null && list.size() > 0) {
            // Unchecked cast: the list passed by the "more" panel is assumed to hold DropDownMenuNode
            // elements.
            for (DropDownMenuNode menuItem : (List<DropDownMenuNode>) list) {
                menuMap.put(menuItem.getTitle(), menuItem);
                List<TreeNode> nodes = menuItem.getItems();
                if (nodes != null) {
                    for (TreeNode node : nodes) {
                        removeFilterItem(menuItem.getTitle(), node);
                        updateFilterItem(menuItem.getTitle(), node);
                    }
                }
            }
        }
        dropDownPopView.setVisibility(GONE);
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm(dropDownMenus);
        }
    }

    /**
     * popContainer is created in setDropDownMenu, so this click needs menus to have been set
     * first. The open tab panel is closed and its tab state is reset.
     */
    private void onMenuMoreClick(View view) {
        // Closing any open tab first leaves selectedIndex at -1 while the more panel is shown.
        resetTabState();
        popContainer.setVisibility(GONE);
        dropDownPopView.setVisibility(View.VISIBLE);
        // Reads multiSelect at click time, so setMultiSelect takes effect at the next open.
        dropDownPopView.updateCells(moreMenus, multiSelect);
    }

    /**
     * Clears selected and checked on the direct items of every menu in dropDownMenus, including
     * menus behind the more entry. It then restores each tab's title and normal style, hides the
     * chip bar and notifies the listener.
     */
    private void onFilterClearClick(View rootView) {
        filterFlowLayout.removeAllViews();
        for (DropDownMenuNode menu : dropDownMenus) {
            List<TreeNode> nodes = menu.getItems();
            if (nodes != null) {
                for (TreeNode node : nodes) {
                    node.getInfo().setSelected(false);
                    node.getInfo().setChecked(false);
                }
            }
            // Returns null for menus that have no tab.
            View tabView = tabViewMap.get(menu.getTitle());
            if (tabView != null) {
                TextView tabTextView = (TextView) tabView;
                tabTextView.setText(menu.getTitle());
                tabTextView.setTextColor(normalTextColor);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, normalIcon, null);
            }
        }
        filterResultView.setVisibility(View.GONE);
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm(dropDownMenus);
        }
    }

    /**
     * 隐藏蒙层和下拉可见内容,恢复tab状态
     */
    private void onMaskClick(View view) {
        resetTabState();
    }

    /**
     * Handles a check from a cascade panel. The first item is the tree root, and the tab text
     * becomes the selected path below it joined by splitChar, e.g. "X,Y". Unlike the other
     * handlers it builds no chips, leaves the panel open and does not call the listener.
     */
    private void onCascadeChecked(DropDownMenuNode menu) {
        if (titleView != null && menu != null) {
            StringBuilder names = new StringBuilder();//文本
            menuMap.put(menu.getTitle(), menu);
            List<TreeNode> nodes = menu.getItems();
            // With no items, the tab text is left unchanged.
            if (nodes != null && nodes.size() > 0) {
                TreeNode node = nodes.get(0);
                appendSelectedNames(node, names);
                String result = names.toString();
                if (!TextUtils.isEmpty(result)) {
                    result = result.substring(0, result.length() - this.splitChar.length());
                }
                if (!TextUtils.isEmpty(result)) {
                    titleView.setText(result);
                    titleView.setTextColor(highlightTextColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightTextSize);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, highlightIcon, null);
                } else {
                    titleView.setText(dropDownMenus.get(this.selectedIndex).getTitle());
                    titleView.setTextColor(selectedTextColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedIcon, null);
                }
            }
        }
    }

    /**
     * Handles a check from a multi-level panel whose sub-menus are the children of menu, putting
     * names from all sub-menus into one tab text. Cascade sub-menus add their selected path; the
     * others add each selected item, rebuild its chip and are stored in menuMap.
     */
    private void onMultiCellChecked(DropDownMenuNode menu) {
        if (titleView != null && menu != null) {
            List<DropDownMenuNode> children = menu.getChildren();
            // Without children nothing is rewritten, but the panel still closes and the listener
            // is still called below.
            if (children != null && children.size() > 0) {
                StringBuilder selectedItems = new StringBuilder();
                for (DropDownMenuNode child : children) {
                    // Cascade sub-menus contribute names only, with no chip and no menuMap entry.
                    if (child.getLevel() == CodeConstants.typeFour) {
                        List<TreeNode> items = child.getItems();
                        if (items != null && items.size() > 0) {
                            TreeNode node = items.get(0);
                            appendSelectedNames(node, selectedItems);
                        }
                    } else {
                        List<TreeNode> nodes = child.getItems();
                        if (nodes != null) {
                            menuMap.put(child.getTitle(), child);
                            for (int i = 0; i < nodes.size(); i++) {
                                TreeNode node = nodes.get(i);
                                removeFilterItem(child.getTitle(), node);
                                updateFilterItem(child.getTitle(), node);
                                if (node.getInfo().isSelected()) {
                                    selectedItems.append(node.getInfo().getName()).append(this.splitChar);
                                }
                            }
                        }
                    }
                }
                String result = selectedItems.toString();
                if (!TextUtils.isEmpty(result)) {
                    result = result.substring(0, result.length() - this.splitChar.length());
                }
                if (!TextUtils.isEmpty(result)) {
                    titleView.setText(result);
                    titleView.setTextColor(highlightTextColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightTextSize);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, highlightIcon, null);
                } else {
                    titleView.setText(dropDownMenus.get(selectedIndex).getTitle());
                    titleView.setTextColor(selectedTextColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedIcon, null);
                }
            }
        }
        resetTabState();
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm(dropDownMenus);
        }
    }

    /**
     * Removes the chip stored under this node's display name, if any, and hides the chip bar once
     * it is empty; the menu title plays no part in the lookup.
     */
    private void removeFilterItem(String menu, TreeNode node) {
        String title = node.getInfo().getDisplayName();
        View child = filterViews.get(title);
        if (child != null) {
            filterFlowLayout.removeView(child);
            filterViews.remove(title);
            if (filterFlowLayout.getChildCount() == 0) {
                filterResultView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the clicked tab's panel, or closes it when it is already open. For every tab index i,
     * popContainer child i and dropDownMenus entry i must exist, which setDropDownMenu provides.
     * The container and mask are shown only when coming from no open tab; switching tabs only
     * swaps which child is visible.
     */
    @SuppressLint("ResourceAsColor")
    private void selectTab(View selectedTabView) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tabView = tabLayout.getChildAt(i);
            if (selectedTabView == tabView) {
                // -1 表示当前没有展开的tab
                if (selectedIndex == i) {
                    // A second click on the open tab closes it.
                    resetTabState();//再次点击切换显示和隐藏状态
                } else {
                    // From the closed state, the shared container and mask are shown before the
                    // chosen child.
                    if (selectedIndex == -1) {
                        popContainer.setVisibility(VISIBLE);
                        maskView.setVisibility(VISIBLE);
                    }
                    popContainer.getChildAt(i).setVisibility(VISIBLE);
                    this.selectedIndex = i;
                    // The panel is handed its menu again on each open; a menu whose items are null
                    // is not set again.
                    if (dropDownMenus.get(i).getItems() != null) {
                        ((IDropMenuBaseView) popContainer.getChildAt(this.selectedIndex)).setData(dropDownMenus.get(this.selectedIndex));
                    }
                    ((TextView) tabLayout.getChildAt(i)).setTextColor(selectedTextColor);
                    ((TextView) tabLayout.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                    ((TextView) tabLayout.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, selectedIcon, null);
                }
            } else {
                // Every other tab's panel is hidden, and its style depends on whether its text
                // still equals its menu title.
                popContainer.getChildAt(i).setVisibility(View.GONE);
                TextView tab = (TextView) tabLayout.getChildAt(i);
                if (dropDownMenus.get(i).getTitle().contentEquals(tab.getText())) {
                    tab.setTextColor(normalTextColor);
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                    tab.setCompoundDrawablesWithIntrinsicBounds(null, null, normalIcon, null);
                } else {
                    tab.setTextColor(highlightTextColor);
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightTextSize);
                    tab.setCompoundDrawablesWithIntrinsicBounds(null, null, highlightIcon, null);
                }
            }
        }
    }

    /**
     * Closes the open panel, if any: restyles its tab by comparing text with the menu title, hands
     * the panel its menu again, hides container and mask, and sets selectedIndex back to -1. Does
     * nothing when no panel is open, so it can be called in either state.
     */
    public void resetTabState() {
        if (selectedIndex != -1) {
            TextView tabTitle = (TextView) tabLayout.getChildAt(selectedIndex);
            if (dropDownMenus.get(selectedIndex).getTitle().contentEquals(tabTitle.getText())) {
                tabTitle.setTextColor(normalTextColor);
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                tabTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, normalIcon, null);
            } else {
                tabTitle.setTextColor(highlightTextColor);
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightTextSize);
                tabTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, highlightIcon, null);
            }
            if (dropDownMenus.get(selectedIndex).getItems() != null) {
                ((IDropMenuBaseView) popContainer.getChildAt(this.selectedIndex)).setData(dropDownMenus.get(this.selectedIndex));
            }
            popContainer.setVisibility(GONE);
            maskView.setVisibility(GONE);
            selectedIndex = -1;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 0.5dp at density 3 gives 1.5 +
     * 0.5 = 2, and at density 2 gives 1.0 + 0.5 → 1.
     */
    public int dpToPx(float dpValue) {
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
        return (int) (scale + 0.5);
    }

    public void setConfirmListener(IMultiCheckListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Rebuilds tabs, mask, chip bar placement and panels from data, which must not be empty. The
     * first five menus get tabs and panels at matching indexes, and the rest go behind the more
     * entry. The list itself is kept as dropDownMenus, and the handlers edit its nodes in place.
     */
    public void setDropDownMenu(@NonNull List<DropDownMenuNode> data) {
        if (data.isEmpty()) {
            throw new IllegalArgumentException("Parameter cannot be empty");
        }
        this.dropDownMenus = data;
        // With 7 menus, indexes 0–4 become tabs and 5–6 fill moreMenus.
        int tempDataSize = Math.min(data.size(), 5);
        if (data.size() > 5) {
            moreMenus.clear();
            moreMenus.addAll(data.subList(5, data.size()));
            menuMoreLayout.setVisibility(VISIBLE);
            //尚未测量时使用默认宽度
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabScrollView.getLayoutParams();
            // The tab strip's right margin leaves room for the more entry; before that entry has
            // been measured, 98dp is used.
            params.rightMargin = menuMoreLayout.getMeasuredWidth() <= 0 ? dpToPx(98) : menuMoreLayout.getMeasuredWidth();
            tabScrollView.setLayoutParams(params);
        } else {
            moreMenus.clear();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabScrollView.getLayoutParams();
            params.rightMargin = 0;
            tabScrollView.setLayoutParams(params);
            menuMoreLayout.setVisibility(GONE);
        }
        // Old tabs and their map entries are removed first, so the new tab indexes start again at
        // 0.
        tabLayout.removeAllViews();
        tabViewMap.clear();
        for (int i = 0; i < tempDataSize; i++) {
            // Existing tabs are removed above, then tabs are appended to tabLayout.
            addTabView(data.get(i).getTitle(), i);
        }
        // init mask
        if (maskView != null) {
            // Any previous mask is removed; the new one goes to index 0, under the chip bar and
            // the panel.
            contentContainer.removeView(maskView);
        }
        maskView = new View(getContext());
        FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(maskParams);
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(this::onMaskClick);
        contentContainer.addView(maskView, 0);
        maskView.setVisibility(GONE);
        // On a repeat call index 1 holds the chip bar itself, which is removed and re-added at 1,
        // so its existing chips are kept.
        if (contentContainer.getChildAt(1) != null) {
            contentContainer.removeViewAt(1);
        }
        filterResultView.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
        );
        contentContainer.addView(filterResultView, 1);
        filterResultView.setVisibility(View.GONE);
        // Index 2 then holds the previous panel, which is dropped before the new one is added.
        if (contentContainer.getChildAt(2) != null) {
            contentContainer.removeViewAt(2);
        }
        // init popMenu
        popContainer = new FrameLayout(getContext());
        // Full width and wrapping its content, with popMarginBottom kept below it.
        FrameLayout.LayoutParams popParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popParams.bottomMargin = popMarginBottom;
        popContainer.setLayoutParams(popParams);
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(popBackgroundColor);
        // GradientDrawable takes radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the bottom corners are rounded.
        float[] rountCorner = {0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        gd.setCornerRadii(rountCorner);
        popContainer.setBackground(gd);
        popContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.ty_theme_dimen_c3_2));
        popContainer.setVisibility(View.GONE);
        // Index 2 draws the panel above the mask and the chip bar.
        contentContainer.addView(popContainer, 2);
        // One panel per tab, added at the tab's index; non-empty children are checked first, then
        // levels typeTwo, typeThree and typeFour, and anything else gets single select.
        for (int i = 0; i < tempDataSize; i++) {
            DropDownMenuNode menu = data.get(i);
            // Children take precedence over level: such a menu gets a multi-level panel whatever
            // its level is.
            if (menu.getChildren() != null && !menu.getChildren().isEmpty()) {
                MultiPopView popView = new MultiPopView(this.getContext());
                DropDownAttribute attribute = new DropDownAttribute.Builder()
                        .setMultiCellBgColor(multiCellBgColor)
                        .setMultiCellCornerRadius(multiCellCornerRadius)
                        .setMultiCellSelectedBgColor(multiCellSelectedBgColor)
                        .setMultiCellBoardColor(multiCellBoardColor)
                        .setMultiCellBoardWidth(multiCellBoardWidth)
                        .setMultiCellSelectedCornerRadius(multiCellSelectedCornerRadius)
                        .setClearText(clearText)
                        .setConfirmText(confirmText)
                        .setMultiSelectedIcon(multiSelectedIcon)
                        .setMultiColumn(multiColumn)
                        .setMultiTextNormalColor(multiTextNormalColor)
                        .setMultiTextSelectedColor(multiTextSelectedColor)
                        .build();
                popView.setAttribute(attribute);
                popView.setData(menu);
                popView.setCellCheckListener((node2) -> {
                    onMultiCellChecked(node2);
                });
                popContainer.addView(popView, i);
            } else {
                if (CodeConstants.typeTwo == menu.getLevel()) {
                    DropDownMultiSelectView multiSelectView = new DropDownMultiSelectView(this.getContext());
                    DropDownAttribute attribute = new DropDownAttribute.Builder()
                            .setMultiCellBgColor(multiCellBgColor)
                            .setMultiCellCornerRadius(multiCellCornerRadius)
                            .setMultiCellSelectedBgColor(multiCellSelectedBgColor)
                            .setMultiCellBoardColor(multiCellBoardColor)
                            .setMultiCellBoardWidth(multiCellBoardWidth)
                            .setMultiCellSelectedCornerRadius(multiCellSelectedCornerRadius)
                            .setClearText(clearText)
                            .setConfirmText(confirmText)
                            .setMultiSelectedIcon(multiSelectedIcon)
                            .setMultiColumn(multiColumn)
                            .setMultiTextNormalColor(multiTextNormalColor)
                            .setMultiTextSelectedColor(multiTextSelectedColor)
                            .build();
                    multiSelectView.setAttribute(attribute);
                    multiSelectView.setCellCheckListener((item) -> {
                        onItemChecked(item);
                    });

                    multiSelectView.setData(menu);
                    multiSelectView.setLayoutParams(new FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT)
                    );
                    popContainer.addView(multiSelectView, i);
                    // Skips the remaining level checks for this menu.
                    continue;
                }
                if (CodeConstants.typeThree == menu.getLevel()) {
                    // A custom panel is the menu's own view and must implement IDropMenuBaseView,
                    // because selectTab and resetTabState cast panel children to that interface;
                    // otherwise setup stops with IllegalArgumentException.
                    if (menu.getView() != null && menu.getView() instanceof IDropMenuBaseView) {
                        ((IDropMenuBaseView) menu.getView()).setCellCheckListener(this::onItemChecked);
                        popContainer.addView(menu.getView(), i);
                    } else {
                        throw new IllegalArgumentException("custom style must set custom view or instanceof IDropMenuBaseView");
                    }
                    continue;
                }
                if (CodeConstants.typeFour == menu.getLevel()) {
                    CascadeView popView = new CascadeView(this.getContext());
                    popView.setData(menu);
                    popView.setCellCheckListener((node) -> {
                        onCascadeChecked(node);
                    });
                    popContainer.addView(popView, i);
                } else {
                    // Any other level falls back to single select, which receives only the
                    // single-selection icon.
                    DropDownSingleSelectView singleSelectView = new DropDownSingleSelectView(this.getContext());
                    DropDownAttribute attribute = new DropDownAttribute.Builder()
                            .setSingleSelectedIcon(singleSelectedIcon)
                            .build();
                    singleSelectView.setAttribute(attribute);
                    singleSelectView.setData(menu);
                    singleSelectView.setCellCheckListener(this::onItemChecked);
                    singleSelectView.setLayoutParams(new FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT)
                    );
                    popContainer.addView(singleSelectView, i);

                }
            }
        }
    }

    /**
     * Overrides the attribute background of contentContainer; the header keeps its own colors.
     */
    public void setDropdownContainerBg(@ColorInt int color) {
        contentContainer.setBackgroundColor(color);
    }

    /**
     * Read at the next more-entry click and not applied to a panel that is already open.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Affects text built from now on; removeName splits the current tab text with this value, so
     * text joined with an earlier separator is not split by it.
     */
    public void setSplitChar(String splitChar) {
        this.splitChar = splitChar;
    }

    /**
     * Changes only the scroll strip; the line wrapper and the more entry keep the colors set in
     * the constructor.
     */
    public void setTabBg(@ColorInt int tabColor) {
        tabScrollView.setBackgroundColor(tabColor);
    }
}
