/*
 * Lazily created singleton that maps module names to their group from ModuleConfig and returns the
 * event module lists stored per biz key. It also creates EventRouter instances by class name
 * through reflection. getModuleByName looks up a name's group and passes that group string to
 * getModule as the class name to load. Up to 20 loaded routers are kept in an LRU cache.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.framework.config.EventModule;
import com.tuya.smart.framework.config.ModuleConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleAppManager {
    private static volatile ModuleAppManager instance;
    private Map<String, List<EventModule>> eventModules;

    private LruCache<String, EventRouter> moduleCache = new LruCache<>(20);
    private Map<String, String> moduleGroups = new HashMap<>();

    private ModuleAppManager() {
        // Turns the config's group-to-modules map around into module-to-group; null lists are
        // skipped. If a module is listed under several groups, the last group iterated wins.
        Map<String, List<String>> tmp = ModuleConfig.getInstance().getModuleMap();
        if (tmp != null) {
            for (Map.Entry<String, List<String>> entry : tmp.entrySet()) {
                List<String> modules = entry.getValue();
                String group = entry.getKey();
                if (modules != null) {
                    for (String module : modules) {
                        moduleGroups.put(module, group);
                    }
                }
            }
        }

        eventModules = ModuleConfig.getInstance().getEventModuleMap();
    }

    public static ModuleAppManager getInstance() {
        // Double-checked locking on the volatile field makes the constructor run only once.
        if (instance == null) {
            synchronized (ModuleAppManager.class) {
                if (instance == null) {
                    instance = new ModuleAppManager();
                }
            }
        }
        return instance;
    }

    public List<EventModule> getEventModules(String biz) {
        // A null biz or a missing config map gives null.
        if (biz != null && eventModules != null) {
            return eventModules.get(biz);
        }
        return null;
    }

    public EventRouter getModule(String moduleName) {

        // LruCache rejects a null key with NullPointerException. A router evicted from the 20
        // slots is created again on its next request.
        EventRouter cache = moduleCache.get(moduleName);
        if (cache != null) {
            return cache;
        }

        try {
            // The class needs a public no-argument constructor. Any failure, including a class
            // that is not an EventRouter, is logged and returns null, and it is not cached, so
            // every call retries it.
            EventRouter bestModule = (EventRouter)
                    ProcessUtils.getClassLoader().loadClass(moduleName).newInstance();
            moduleCache.put(moduleName, bestModule);
            return bestModule;
        } catch (Exception e) {
            LogUtil.logError("ModuleAppManager", "get module failed: " + moduleName, e);
        }
        return null;
    }

    public EventRouter getModuleByName(String name) {
        if (moduleGroups != null) {
            String moduleName = moduleGroups.get(name);
            // An unknown name, or one mapped to an empty group, is logged and gives null.
            if (TextUtils.isEmpty(moduleName)) {
                LogUtil.log("ModuleAppManager", "module not existed: " + name);
            } else {
                return getModule(moduleName);
            }
        }
        return null;
    }

    public String getModuleGroup(String moduleName) {
        if (moduleGroups != null) {
            return moduleGroups.get(moduleName);
        }
        return null;
    }
}
