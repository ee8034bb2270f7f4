package unnamed;

import com.tuya.smart.jsbridge.base.component.INativeComponent;

/** A native component that answers no action; a subclass gives its id and the actions it takes. */
public class BaseComponent implements INativeComponent {
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Object a(BridgeCall call, int action, Object data) {
        return null;
    }
}
