/*
 * Receives startup timing callbacks for activities and fragments and forwards them to
 * ApmPageReporter.INSTANCE. Each callback first resolves the screen to a TargetPage through
 * findTargetPage. Only when a page is found does it report a map holding the page path, page name,
 * total startup cost and an empty controller value. Screens with no matching page are dropped
 * without a report.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.apm.page.ActivityStartupInfo;
import com.tuya.smart.apm.page.FragmentStartupInfo;
import com.tuya.smart.apm.page.IPageStartupCallback;
import com.tuya.smart.apm.report.ApmPageReporter;
import com.tuya.smart.apm.report.TargetPage;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class StartupReporter implements IPageStartupCallback {

    @Override
    public void onReportActivityStartup(@NotNull ActivityStartupInfo startupInfo) {
        ApmPageReporter reporterUtil = ApmPageReporter.INSTANCE;
        Activity currentActivity = startupInfo.getCurrentActivity();
        // Activities are looked up by themselves alone, so the attached-activity and tag arguments
        // are null.
        TargetPage page = reporterUtil.findTargetPage(currentActivity, null, null);
        if (page != null) {
            Map<String, Object> params = new HashMap();
            params.put("activity", page.getPath());
            // Controller is always reported as an empty string.
            params.put("controller", "");
            params.put("page", page.getName());
            params.put("time", startupInfo.getTotalCost());
            reporterUtil.report(params);
        }
    }

    @Override
    public void onReportFragmentStartup(@NotNull FragmentStartupInfo startupInfo) {
        ApmPageReporter reporterUtil = ApmPageReporter.INSTANCE;
        androidx.fragment.app.Fragment currentFragment = startupInfo.getCurrentFragment();
        Activity attachedActivity = startupInfo.getAttachedActivity();
        String fragmentTag = startupInfo.getFragmentTag();
        // Fragments are resolved with their host activity and tag.
        TargetPage page = reporterUtil.findTargetPage(currentFragment, attachedActivity, fragmentTag);
        if (page != null) {
            Map<String, Object> params = new HashMap();
            params.put("activity", page.getPath());
            params.put("controller", "");
            params.put("page", page.getName());
            params.put("time", startupInfo.getTotalCost());
            reporterUtil.report(params);
        }
    }
}
