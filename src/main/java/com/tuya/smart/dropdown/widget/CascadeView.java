/*
 * Displays a tree of drop-down choices as a cascade in one RecyclerView; the adapter is given the
 * list of nodes whose child lists are currently open. Each node's info carries two flags. The
 * expanded flag is what the tree brings in and takes out of this view. The checked flag is the
 * live state that clicks change. setData copies expanded into checked and builds the open list
 * from it, and getData copies checked back into expanded before returning the tree. setAttribute
 * must run before setData, reset or any click, because it creates the adapter they all use, and
 * getData needs an earlier setData.
 */
package com.tuya.smart.dropdown.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.dropdown.R;
import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.listener.ItemCheckListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.DropDownCategoryAdapter;
import unnamed.DropDownItem;
import unnamed.Tracer;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

/**
 * A FrameLayout holding one inflated container whose RecyclerView shows the cascade; selection
 * logic works directly on the TreeNode objects of the tree passed to setData.
 */
public class CascadeView extends FrameLayout implements IDropMenuBaseView {

    private RecyclerView recyclerView;

    /**
     * Kept from setAttribute; the adapter is built from the same value.
     */
    private DropDownAttribute attribute;

    /**
     * Root view inflated from layout_cascade_container and added as this layout's first child; it
     * owns the RecyclerView.
     */
    private View container;

    /**
     * Created only in setAttribute, so it stays null until that call; reset, setData, deselectNode
     * and onCellClick all dereference it.
     */
    private DropDownCategoryAdapter adapter;

    private IDropDownCellResultListener cellResultListener;

    private ItemCheckListener itemCheckListener;

    private IMultiCheckListener multiCheckListener;

    /**
     * The tree last given to setData, and the same object getData returns. Its first item is used
     * as the root everywhere. It is null until setData, so reset does nothing before then and
     * getData cannot run.
     */
    private DropDownMenuNode cascadeData;

    /**
     * Both shorter constructors chain down to the three-argument one, so initView runs exactly
     * once whichever constructor the system or caller uses.
     */
    public CascadeView(@NonNull Context context) {
        this(context, null);
    }

    public CascadeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The RecyclerView exists once this returns, but no adapter is attached yet; setAttribute
     * supplies it.
     */
    public CascadeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    /**
     * 从树中提取当前已选中的节点, 填入 pathList, 其中集合中的节点表示从根到选中的路径
     *
     * @param root
     * @param pathList
     */
    private void collectSelectedPath(TreeNode root, List<TreeNode> pathList) {
        // A null or empty child list ends the walk, so a leaf is never added itself; the list
        // holds only nodes whose children are on screen.
        if (root.getChildren() == null || root.getChildren().size() <= 0) {
            return;
        }

        // The parent (root), not the expanded child, is appended, and only the first expanded
        // child per level is followed. For example, R has children A (expanded) and B, A has
        // children A1 and A2 (expanded), and A2 is a leaf. The walk adds R, then A, then stops at
        // A2, giving [R, A]. If no child of R is expanded, the list stays empty.
        for (TreeNode child : root.getChildren()) {
            // 检查状态
            if (child.getInfo().isExpanded()) {
                // 进行添加
                pathList.add(root);
                // 沿着选中节点的路径进行深入
                collectSelectedPath(child, pathList);
                // Stops after one branch so the list is a single root-to-leaf line even if several
                // siblings are flagged expanded.
                break;
            }
        }
    }


    // 递归地将每一层的第一个子节点设为选中
    private void initSelection(TreeNode root) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();

        // Walks the whole tree, not just one branch. At every level index 0 is checked and all
        // other siblings are unchecked, so each branch ends up with its first child selected. The
        // root's own checked flag is left untouched.
        List<TreeNode> treeNodes = root.getChildren();
        // 叶子节点不需要进行 setChecked
        if (treeNodes != null && treeNodes.size() > 0) {
            for (int i = 0; i < treeNodes.size(); i++) {
                TreeNode child = treeNodes.get(i);
                // 默认选中第一个
                child.getInfo().setChecked(i == 0);
                // Recursion goes into every child, checked or not, so the checked flags of
                // unchecked branches are also set to a first-child default.
                initSelection(child);
            }
        }
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
    }

    private void syncCheckState(TreeNode node) {
        // Copies expanded into checked for every descendant of the given node, depth first; the
        // node itself is not changed. This is the inverse of syncExpandState and is applied on
        // setData so that clicks start from the state the tree came in with.
        List<TreeNode> treeNodes = node.getChildren();
        if (treeNodes != null && treeNodes.size() > 0) {
            for (int i = 0; i < treeNodes.size(); i++) {
                TreeNode child = treeNodes.get(i);
                child.getInfo().setChecked(child.getInfo().isExpanded());
                syncCheckState(child);
            }
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
    }

    private void initView(@NonNull Context context) {
        // Inflated with a null parent and then added by hand at index 0. The RecyclerView is
        // looked up from the inflated container before it is attached.
        container = FrameLayout.inflate(context, R.layout.layout_cascade_container, null);
        recyclerView = container.findViewById(R.id.rv_cascade_child);
        // Default LinearLayoutManager orientation is vertical, so the adapter's rows stack top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addView(container, 0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
    }

    /**
     * Restores the default selection, with the first child checked at every level, and shows only
     * the root's list. The expanded flags are not touched, so they still hold the state from the
     * last setData or getData until getData rewrites them from the new checks.
     */
    @Override
    public void reset() {
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);

        // With no data yet, the call returns after doing nothing, so reset is safe before setData
        // but still needs the adapter once data exists.
        if (cascadeData != null) {
            // Assumes getItems() is non-empty; an empty list throws IndexOutOfBoundsException
            // here, as it would in setData and getData.
            TreeNode root = cascadeData.getItems().get(0);
            initSelection(root);
            List<TreeNode> pathList = new ArrayList<>();
            // Only the root is listed even though initSelection checked a first child at every
            // depth, so deeper levels appear only after clicks add them to the path.
            pathList.add(root);
            // A new list object is handed over, replacing whatever path the adapter held before.
            adapter.setData(pathList);
        }
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
    }

    /**
     * Only stores the listener; nothing in the rest of this class reads it.
     */
    @Override
    public void setCellCheckListener(IDropDownCellResultListener listener) {
        cellResultListener = listener;
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
    }

    /**
     * Takes a tree, makes its checked flags match its expanded flags, and hands the adapter the
     * list of nodes whose children should be shown. The tree is kept by reference, so later clicks
     * change the caller's node objects directly.
     */
    @Override
    public void setData(DropDownMenuNode treeNode2) {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        cascadeData = treeNode2;
        // The first top-level item acts as the root; its siblings in getItems() are never shown or
        // synced.
        TreeNode root = treeNode2.getItems().get(0);
        // Must run before collectSelectedPath only for the checked flags the adapter draws. The
        // path itself is read from expanded, which this step leaves alone.
        syncCheckState(root);
        // 沿着树向下检索
        List<TreeNode> pathList = new ArrayList<>();
        collectSelectedPath(root, pathList);
        // 当不存在路径时添加第一个节点
        if (pathList.size() == 0) {
            // With nothing expanded under the root, showing the root alone keeps the adapter from
            // getting an empty list, so the first column is always visible.
            pathList.add(root);
        }
        // Requires setAttribute first, or adapter is null and this throws NullPointerException.
        adapter.setData(pathList);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
    }

    /**
     * Writes the live checked flags into expanded across the whole tree before returning it.
     * Callers therefore see the clicks made since setData. The returned object is the stored tree
     * itself, not a copy.
     */
    @Override
    public DropDownMenuNode getData() {
        // Throws NullPointerException if setData has never been called, since cascadeData is still
        // null.
        syncExpandState(cascadeData.getItems().get(0));
        DropDownMenuNode result = cascadeData;
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        return result;
    }

    private void syncExpandState(TreeNode root) {
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        // Mirror of syncCheckState: for every descendant, expanded becomes whatever checked is,
        // with unchecked nodes collapsing. The root's own flags are not changed.
        List<TreeNode> treeNodes = root.getChildren();
        if (treeNodes != null && treeNodes.size() > 0) {
            for (int i = 0; i < treeNodes.size(); i++) {
                TreeNode child = treeNodes.get(i);
                child.getInfo().setExpanded(child.getInfo().isChecked());
                syncExpandState(child);
            }
        }
    }

    /**
     * 取消指定节点下的所有子元素被选中的状态
     *
     * @param node
     */
    private void deselectNode(TreeNode node) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();

        // A leaf is left as is and stays in the path; only nodes with children are removed from
        // the adapter's list.
        List<TreeNode> children = node.getChildren();
        // 叶子节点不存在子节点
        if (children != null && children.size() > 0) {
            TreeNode nodeChild = null;
            // Only the first checked child is cleared and followed, matching the
            // one-selection-per-level rule that onCellClick keeps.
            for (TreeNode child : children) {
                DropDownItem info = child.getInfo();
                if (info.isChecked()) {
                    info.setChecked(false);
                    nodeChild = child;
                    break;
                }
            }

            // Whether or not a checked child was found, the node is removed from the adapter's
            // list. Only the descent into nodeChild differs between the two branches.
            if (nodeChild == null) {
                List<TreeNode> path = adapter.getData();
                if (path == null) {
                    path = new ArrayList<>();
                }
                path.remove(node);
            } else {
                // 递归向下进行
                deselectNode(nodeChild);
                // By the time this runs, the recursion has already removed every deeper open node.
                // For example, with path [R, A, A1], where A1 has children and one of them is
                // checked, deselectNode(A) unchecks A1 and its checked child, removes A1, then
                // removes A, leaving [R].
                List<TreeNode> path = adapter.getData();
                if (path == null) {
                    path = new ArrayList<>();
                }
                path.remove(node);
            }
        }
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
    }


    /**
     * @param item
     */
    private void onCellClick(TreeNode item) {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);

        // Called from the adapter's check callback after an item's checked flag reflects the tap.
        // A node with null info skips all state changes and is only redrawn.
        DropDownItem info = item.getInfo();
        if (info != null) {
            // Keeps one checked child per parent: the tapped node wins, and every sibling and the
            // open branch under it are cleared.
            if (info.isChecked()) {
                // 当前条目被选中
                TreeNode parent = item.getParent();
                // A node without a parent has no siblings to clear, so this step is skipped for
                // it.
                if (parent != null) {
                    // 取消父节点下其他已经处于选中状态的子节点
                    List<TreeNode> bros = parent.getChildren();
                    // Example: R's children are A and B, B is checked with child B1 checked, and
                    // the path is [R, B]. Tapping A unchecks B, then deselectNode(B) clears B1 and
                    // removes B, leaving [R].
                    for (TreeNode bro : bros) {
                        // 对除了当前节点之外的节点取消状态
                        if (bro == item) {
                            continue;
                        }

                        // The sibling's own flag is cleared here because deselectNode only clears
                        // descendants of the node it is given.
                        bro.getInfo().setChecked(false);
                        // 清除其子节点的选中状态
                        deselectNode(bro);
                    }
                }

                // 子节点存在时自动选中第一个
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    // Opening the tapped node's children appends it to the adapter's list.
                    // Continuing the earlier example, tapping A, which has children, checks A's
                    // first child and the path becomes [R, A].
                    List<TreeNode> path = adapter.getData();
                    if (path == null) {
                        path = new ArrayList<>();
                    }
                    // 自动选中第一个子节点
                    TreeNode selectNode = item.getChildren().get(0);
                    // A default child is checked so the new column opens with a selection, just as
                    // initSelection does at reset.
                    selectNode.getInfo().setChecked(true);
                    path.add(item);
                }
            } else {
                // 当前条目未被选中
                deselectNode(item);
            }
        }


        List<TreeNode> lastPath = adapter.getData();
        if (lastPath == null) {
            lastPath = new ArrayList<>();
        }

        // A full refresh is used because one tap can change flags and list entries at several
        // levels at once.
        adapter.notifyDataSetChanged();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
    }


    /**
     * Only stores the listener. Item taps from the adapter go to onCellClick through the callback
     * set in setAttribute, not through this field.
     */
    public void setCellItemClickListener(ItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    @Override
    public void search(String keyword) {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
    }

    /**
     * Must be called before any data is set. Each call builds a fresh adapter from the attribute
     * and attaches it, replacing the previous adapter and whatever path list it held.
     */
    public void setAttribute(DropDownAttribute attribute) {
        this.attribute = attribute;
        adapter = new DropDownCategoryAdapter(getContext(), attribute);
        // Routes every check event from the adapter to onCellClick, which mutates the tree and the
        // adapter's list and then redraws.
        adapter.setItemCheckListener(selectedNode -> {
            onCellClick(selectedNode);
        });
        // Attaching the adapter after the listener is set means no tap can reach the adapter
        // before onCellClick is wired up.
        recyclerView.setAdapter(adapter);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
    }


    public void setConfirmClickListener(IMultiCheckListener multiCheckListener) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        // Only stores the listener; nothing in the rest of this class calls it.
        this.multiCheckListener = multiCheckListener;
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
    }
}
