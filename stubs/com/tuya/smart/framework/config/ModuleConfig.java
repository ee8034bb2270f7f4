// Stand-in for the vendor module-framework config (com.tuya.smart.framework.config.ModuleConfig): the module
// map (router class -> links it handles) and the event map (event -> routers), which the Application fills
// from assets/module_map.txt.
package com.tuya.smart.framework.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModuleConfig {
    private static final ModuleConfig INSTANCE = new ModuleConfig();

    private final Map<String, List<String>> moduleMap = new LinkedHashMap<>();
    private final Map<String, List<EventModule>> eventModuleMap = new LinkedHashMap<>();

    public static ModuleConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void addModule(String router, List<String> links) {
        List<String> list = moduleMap.get(router);
        if (list == null) {
            list = new ArrayList<>();
            moduleMap.put(router, list);
        }
        list.addAll(links);
    }

    public synchronized void addEventModule(String event, String router) {
        List<EventModule> list = eventModuleMap.get(event);
        if (list == null) {
            list = new ArrayList<>();
            eventModuleMap.put(event, list);
        }
        // a new application registers its modules again: each router is listed once
        for (EventModule module : list) {
            if (module.getName().equals(router)) {
                return;
            }
        }
        list.add(new EventModule(router));
    }

    public Map<String, List<String>> getModuleMap() {
        return moduleMap;
    }

    public Map<String, List<EventModule>> getEventModuleMap() {
        return eventModuleMap;
    }
}
