// Stand-in for the vendor APM SDK's page start-up callback (com.tuya.smart.apm.page.IPageStartupCallback).
package com.tuya.smart.apm.page;

public interface IPageStartupCallback {
    void onReportActivityStartup(ActivityStartupInfo startupInfo);

    void onReportFragmentStartup(FragmentStartupInfo startupInfo);
}
