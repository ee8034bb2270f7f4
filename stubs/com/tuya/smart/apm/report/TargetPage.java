// Stand-in for the vendor APM SDK's reported page (com.tuya.smart.apm.report.TargetPage): its class path and name.
package com.tuya.smart.apm.report;

public class TargetPage {
    private final String path;
    private final String name;

    public TargetPage(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
