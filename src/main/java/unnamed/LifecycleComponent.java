/*
 * Acts as a native bridge component that keeps a one-time first-show flag. The bridge calls a with
 * an action id: one id reads the flag, another clears it, and every other id is ignored. The flag
 * lives in this instance only and starts true. Once it is cleared it stays false for the life of
 * the instance. getId reports the component id that matches this component to the bridge.
 */
package unnamed;

import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.base.component.INativeComponent;

public class LifecycleComponent implements INativeComponent {

    /**
     * Only the first-show-off action writes this field, and only ever to false, so no call in this
     * class can make it true again.
     */
    private boolean firstShow = true;

    // Answers whether this is the first show, or switches the first-show flag off.
    @Override
    public Object a(BridgeCall componentContext, int i, Object o) {

        // Only the action id is compared; the context and the argument o are never read. The flag
        // comes back boxed as a Boolean. Example: query, then clear, then query returns true,
        // null, false.
        if (JsBridgeIds.lifecycle_status_is_first_show_action == i ) {
            return this.firstShow;
        } else if (JsBridgeIds.lifecycle_status_first_show_off_action == i) {
            this.firstShow = false;
        }

        // Reached both for the clear action and for any unrecognised id, so callers get null
        // rather than an exception for unknown actions.
        return null;
    }

    /**
     * Makes a fixed series of Tracer calls, then returns the lifecycle component constant, the
     * same value on every call.
     */
    @Override
    public int getId() {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        return JsBridgeIds.lifecycle_status_component;
    }
}
