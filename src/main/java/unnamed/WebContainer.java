package unnamed;

import com.tuya.smart.jsbridge.base.component.BaseJSComponent;

import java.util.BitSet;

/**
 * The H5 container as its web client sees it. Flags: 0 = the last load failed, 1 = cleared at
 * each page start, 2 = clear the history once the page has finished.
 */
public interface WebContainer {
    BitSet getFlags();

    void removeJsInterface(String name);

    void addJsComponent(BaseJSComponent component);

    boolean shouldShowCloseIcon();
}
