/*
 * Holds one node of a catalog tree: an id, the parent's id as a string, a code, an icon URL, a
 * name, a description and a list of child nodes, all supplied through the constructor. Children
 * are themselves CatalogNode objects, so a caller walks downward through getChildren, while the
 * link upward exists only as the parentId string. The id, name and code are read back through
 * getters, and the other fields are kept as given.
 */
package unnamed;

import java.util.ArrayList;

public class CatalogNode {

    private String id;
    /**
     * The parent is named by id, not by reference, so finding the parent node means searching by
     * this value.
     */
    private String parentId;
    private String code;
    private String iconUrl;
    private String name;
    private String description;


    /**
     * Holds the exact list passed to the constructor, which may be null because nothing here
     * creates an empty list in its place.
     */
    private ArrayList<CatalogNode> children;


    /**
     * Stores every argument as given, with no null checks and no copying. A null name or id passes
     * straight through to its getter, and later changes to the childs list show up in getChildren.
     */
    public CatalogNode(String id, String parentId, String code, String iconUrl, String name, String description,
                       ArrayList<CatalogNode> childs) {
        this.id = id;
        this.parentId = parentId;
        this.code = code;
        this.iconUrl = iconUrl;
        this.name = name;
        this.description = description;
        this.children = childs;
    }

    /**
     * Reads the field into a local before the Trace2 calls and returns that local, so the result
     * is the id as it stood on entry to the method.
     */
    public String getId() {
        String id = this.id;
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        return id;
    }

    /**
     * Returns the node's own list object rather than a copy, so a caller that adds or removes
     * entries changes this node's children for every other holder of the node.
     */
    public ArrayList<CatalogNode> getChildren() {
        return children;
    }


    /**
     * The field is read between two blocks of Trace2 calls, and the value returned is the one
     * taken at that read.
     */
    public String getName() {
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        String name = this.name;
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        return name;
    }

    /**
     * Follows the same pattern as getId: the code is read first into a local and that local is
     * returned after the Trace2 calls.
     */
    public String getCode() {
        String code = this.code;
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        return code;
    }
}
