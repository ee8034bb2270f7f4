// Stand-in for the vendor module-framework event entry (com.tuya.smart.framework.config.EventModule): the
// router class that receives an event.
package com.tuya.smart.framework.config;

public class EventModule {
    private final String name;

    public EventModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
