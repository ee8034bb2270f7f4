package unnamed;

/**
 * One step of opening a device or group page. resolve runs this step and, while a step answers 2
 * (not handled here), the steps after it; a step may hand a device to its parent, the steps that
 * open a device.
 */
public abstract class PageNode {
    private PageNode parent;
    private PageNode next;

    public PageNode getParent() {
        return parent;
    }

    public void setParent(PageNode parent) {
        this.parent = parent;
    }

    /** Appends the step that runs when this one answers 2, and returns it. */
    public PageNode setNext(PageNode next) {
        this.next = next;
        return next;
    }

    public int resolve(Object data) {
        int status = resolveStatus(data);
        if (status == 2 && next != null) {
            return next.resolve(data);
        }
        return status;
    }

    public abstract int resolveStatus(Object data);

    /** Releases what the step holds. */
    public abstract void prepare();
}
