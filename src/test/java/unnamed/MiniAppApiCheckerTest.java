/*
 * Builds a MiniAppApiChecker over a mini-app whose info allows one cloud API and two request
 * hosts. It sends ApiRequest objects made from a module, a method and JSON arguments, and checks
 * whether each is passed on (NEXT) or answered and stopped (CONSUMED). A refusal reaches the
 * callback's onError, whose text is kept in error for the assertions. DebugJsLoader.debugMode is a
 * static flag that one test turns on, so the After method resets it for the tests that follow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.AuthControl;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** The mini-app whitelist lets through what the app's info allows and answers the rest with an error. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppApiCheckerTest {
    /**
     * Holds the text of the latest onError, so each assertion sees the refusal from the call just
     * before it.
     */
    private final AtomicReference<String> error = new AtomicReference<>();
    private final IGZLSuccessErrorCallback<String> callback = new IGZLSuccessErrorCallback<String>() {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onError(String result) {
            error.set(result);
        }
    };

    private static MiniAppApiChecker checker() {
        AuthControl auth = new AuthControl();
        auth.setAuthApiList(Arrays.asList("tuya.m.visitor.list"));
        // The allowed hosts are a domain name and a bare IPv4 address.
        auth.setLegalRequestDomainNameList(Arrays.asList("api.example.com", "10.0.0.8"));
        MiniAppInfo info = new MiniAppInfo();
        info.setAuthControlVO(auth);
        MiniApp app = new MiniApp("tyvisitorapp", null);
        app.setMiniAppInfo(info);
        return new MiniAppApiChecker(app);
    }

    private ApiInterceptor.InterceptResult call(MiniAppApiChecker checker, String module, String method, String args) {
        // The first ApiRequest argument is null and the version is fixed at 1.0; only the module,
        // method and arguments vary between calls.
        return checker.intercept(new ApiRequest(null, module, method, "1.0", args), callback);
    }

    @After
    public void release() {
        DebugJsLoader.debugMode = false;
    }

    @Test
    public void cloudApisOffTheListAreAnsweredUnconfigured() {
        MiniAppApiChecker checker = checker();
        assertEquals(ApiInterceptor.InterceptResult.NEXT,
                call(checker, "TYUniAPIRequestManager", "apiRequestByAtop", "{\"api\":\"tuya.m.visitor.list\"}"));
        // tuya.m.user.delete is not on the list, so the call is stopped and the error names
        // MINIAPP_API_UNCONFIGURED.
        assertEquals(ApiInterceptor.InterceptResult.CONSUMED,
                call(checker, "TYUniAPIRequestManager", "apiRequestByAtop", "{\"api\":\"tuya.m.user.delete\"}"));
        // The error text is also passed as the assertion message, so a failure prints it.
        assertTrue(error.get(), error.get().contains("MINIAPP_API_UNCONFIGURED"));
    }

    @Test
    public void requestsGoOnlyToListedDomainNames() {
        MiniAppApiChecker checker = checker();
        assertEquals(ApiInterceptor.InterceptResult.NEXT,
                call(checker, "TYUniNetworkManager", "request", "{\"url\":\"https://api.example.com/v1/visits\"}"));
        // The host evil.example.org is not in the allowed list.
        assertEquals(ApiInterceptor.InterceptResult.CONSUMED,
                call(checker, "TYUniNetworkManager", "request", "{\"url\":\"https://evil.example.org/x\"}"));
        assertTrue(error.get().contains("MINIAPP_DOMAIN_UNCONFIGURED"));
        assertEquals(ApiInterceptor.InterceptResult.CONSUMED,
                call(checker, "TYUniNetworkManager", "request", "{\"url\":\"http://10.0.0.8/x\"}"));
        assertTrue(error.get().contains("MINIAPP_INVALID_DOMAIN"));
    }

    @Test
    public void pluginCallsOutsideTheCheckedApisAndDebugModePassUnchecked() {
        MiniAppApiChecker checker = checker();
        // A module the checker does not inspect passes whatever its arguments.
        assertEquals(ApiInterceptor.InterceptResult.NEXT,
                call(checker, "TYUniInteractionManager", "showToast", "{\"title\":\"hi\"}"));
        DebugJsLoader.debugMode = true;
        // With debug mode on, even an upload to an unlisted host is passed on.
        assertEquals(ApiInterceptor.InterceptResult.NEXT,
                call(checker, "TYUniUploadFileManager", "uploadFile", "{\"url\":\"https://evil.example.org/x\"}"));
    }
}
