// Stand-in for the vendor APM SDK's page performance callback (com.tuya.smart.apm.performance.IPagePerformanceInfoCallback).
package com.tuya.smart.apm.performance;

public interface IPagePerformanceInfoCallback {
    void onReportPagePerformanceInfo(PagePerformanceInfo info);
}
