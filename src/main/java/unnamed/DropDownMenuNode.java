package unnamed;

import android.view.View;

import java.util.List;

/**
 * A tree node that holds a view, a title, TreeNode items, and nested DropDownMenuNode children.
 */
public class DropDownMenuNode {

    /**
     * 每一个控件的View
     */
    private View view;

    private String title;

    /**
     * Items are TreeNode objects, kept apart from the DropDownMenuNode children.
     */
    private List<TreeNode> items;

    /**
     * 用来确定它的等级
     */
    private int level = 0;

    public View getView() {
        return view;
    }

    public List<TreeNode> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    /**
     * This stays null until setChildren is called, and the getter returns the stored list itself.
     */
    private List<DropDownMenuNode> children;

    public List<DropDownMenuNode> getChildren() {
        return children;
    }

    public void setView(View view) {
        this.view = view;
    }


    public void setItems(List<TreeNode> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChildren(List<DropDownMenuNode> children) {
        this.children = children;
    }
}
