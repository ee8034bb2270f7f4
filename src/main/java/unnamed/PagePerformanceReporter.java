/*
 * Receives page performance info through the APM callback, resolves it to a target page by page,
 * parent and tag, and reports that page's path and name with the averaged frame, memory and CPU
 * rates through the ApmPageReporter singleton.
 */
package unnamed;

import com.tuya.smart.apm.performance.IPagePerformanceInfoCallback;
import com.tuya.smart.apm.performance.PagePerformanceInfo;
import com.tuya.smart.apm.report.TargetPage;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class PagePerformanceReporter implements IPagePerformanceInfoCallback {

    @Override
    public void onReportPagePerformanceInfo(@NotNull PagePerformanceInfo pi) {
        com.tuya.smart.apm.report.ApmPageReporter reporter = com.tuya.smart.apm.report.ApmPageReporter.INSTANCE;
        TargetPage targetPage = reporter.findTargetPage(pi.getPage(), pi.getParent(), pi.getTag());
        // Info with no matching target page is dropped without any report.
        if (targetPage != null) {
            HashMap perfMap = new HashMap<>();
            perfMap.put("activity", targetPage.getPath());
            // The controller entry is sent as an empty string on every report.
            perfMap.put("controller", "");
            perfMap.put("page", targetPage.getName());
            perfMap.put("fps", pi.getAverageFrameRate());
            perfMap.put("memory", pi.getAverageMemoryRate());
            perfMap.put("cpu", pi.getAverageCpuRate());
            reporter.report(perfMap);
        }
    }
}
