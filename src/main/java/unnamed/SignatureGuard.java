/*
 * Runs an app signature check, but only in the process whose name equals the package name or whose
 * name comes back empty. startSignatureCheck first asks isMainProcess, then passes a callback to
 * CoreCall.checkSignature. When that callback reports false, it looks up a string resource by name
 * at runtime and shows it as a toast through the application. A passing check shows nothing, and
 * no state is kept between calls.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.tuya.smart.security.watchdog.CoreCall;
import com.tuya.smart.security.watchdog.api.ICheckSignatureCallback;

public final class SignatureGuard {

    /**
     * Takes the Application rather than any Context because the anonymous callback captures it to
     * read resources, the package name and the toast context.
     */
    public static void startSignatureCheck(final Application application) {
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();

        // Processes of the same app that run under a different process name skip the whole check,
        // so secondary processes don't repeat it.
        if (isMainProcess(application)) {
            CoreCall.checkSignature(new ICheckSignatureCallback() {
                @Override
                public void onResult(boolean result) {
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.mark();
                    Filler.pad(0);
                    Filler.pad(0);
                    Filler.mark();
                    Filler.mark();
                    // Only a failed result produces anything visible; a passing result falls
                    // through and returns silently.
                    if (!result) {
                        // The resource is resolved by name instead of through a generated R
                        // constant, so a build without that string gets 0 back instead of failing
                        // to compile. The name passed here must match the resource name exactly,
                        // spelling included.
                        int stringId = application.getResources().getIdentifier("ty_app_siganature_illegal", "string", application.getPackageName());
                        // getIdentifier returns 0 when no resource of that name and type exists in
                        // the package; in that case nothing is shown.
                        if (stringId != 0) {
                            com.tuya.smart.utils.ToastUtil.showToast(application, stringId);
                        }
                    }
                }
            });

        }
    }

    /**
     * The current process counts as main when its name equals the package name, e.g. process "pkg"
     * for package "pkg". A process named "pkg:push" does not match, so this returns false.
     */
    private static boolean isMainProcess(Application application) {
        String processName = ProcessUtils.getProcessName(application);
        // TextUtils.isEmpty is true for both null and "", so a process name that can't be read
        // still counts as main and the check runs instead of being skipped.
        boolean isMain = TextUtils.equals(processName, application.getPackageName()) || TextUtils.isEmpty(processName);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        return isMain;
    }
}
