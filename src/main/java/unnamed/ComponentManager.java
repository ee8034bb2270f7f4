package unnamed;

import android.util.SparseArray;

import com.tuya.smart.jsbridge.base.component.BaseJSComponent;
import com.tuya.smart.jsbridge.base.component.INativeComponent;

import java.util.LinkedHashMap;
import java.util.Map;

/** The components of one H5 page: native ones by id, the page's JS ones by name. */
public class ComponentManager {
    private final BridgeCall call;
    private final SparseArray<INativeComponent> natives = new SparseArray<>();
    private final Map<String, BaseJSComponent> components = new LinkedHashMap<>();

    public ComponentManager(BridgeCall call) {
        this.call = call;
    }

    public void register(INativeComponent component) {
        natives.put(component.getId(), component);
    }

    public void register(BaseJSComponent component) {
        components.put(component.getName(), component);
    }

    /** The answer of the component with that id to the action, null when there is no such component. */
    public Object dispatch(int componentId, int action, Object data) {
        INativeComponent component = natives.get(componentId);
        return component == null ? null : component.a(call, action, data);
    }

    public Map<String, BaseJSComponent> getComponents() {
        return components;
    }
}
