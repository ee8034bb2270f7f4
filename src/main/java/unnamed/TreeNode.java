/*
 * Node of a tree linked in both directions: a node can point to its parent and hold a list of
 * children, and it carries a DropDownItem as its payload.
 */
package unnamed;

import java.util.List;

/*
树节点
 */
public class TreeNode {
    private String label = "";
    private String name;
    private TreeNode parent;
    private DropDownItem info;
    /**
     * children stays null until setChildren is called; the list is stored and returned as the same
     * object, so callers share it.
     */
    private List<TreeNode> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * setParent does not add this node to the parent's children, so the caller must set both
     * links.
     */
    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public DropDownItem getInfo() {
        return info;
    }

    public void setInfo(DropDownItem info) {
        this.info = info;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

}
