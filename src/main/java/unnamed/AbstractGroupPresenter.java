package unnamed;

/**
 * A page step that opens the panel for one kind of data.
 */
public abstract class AbstractGroupPresenter<T> extends PageNode {

    public abstract int openPanel(T data);

    @SuppressWarnings("unchecked")
    @Override
    public int resolveStatus(Object data) {
        return openPanel((T) data);
    }

    /** Ends the step's work: what it holds is released. */
    protected void clearState() {
        prepare();
    }
}
