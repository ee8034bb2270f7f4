/*
 * Exercises the auth-code and bind APIs against canned cloud answers, copied from the
 * accounts.json test resource into a temporary folder that CloudData.PROPERTY points at. Each test
 * makes a fresh API object and passes the shared callback, which stores a success in answer[0] and
 * an error in answer[1]. The assertions read the array right after each call, so they only hold if
 * the callback has already run when the call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback;
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity;
import com.tuya.smart.login.skt.api.entity.BindRequestEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The sign-in code calls of the project's auth-code API over the user SDK (accounts.json).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthCodeApiImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Slot 0 holds the last success result and slot 1 the last error; JUnit makes a new test
     * instance for each test, so both start out null.
     */
    private final Object[] answer = new Object[2];

    private final ILoginSdkCallback<Object> callback = new ILoginSdkCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            answer[0] = result;
        }

        @Override
        public void onError(LoginException error) {
            answer[1] = error;
        }
    };

    @Before
    public void accounts() throws Exception {
        File dir = folder.newFolder("cloud");
        Files.copy(new File(getClass().getResource("/cloud/commons/accounts.json").toURI()).toPath(),
                dir.toPath().resolve("accounts.json"));
        // Set before the APIs are used, so CloudData reads the copied accounts.json from the
        // temporary folder.
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void codeIsSentThenSignsTheUserIn() {
        AuthCodeApiImpl api = new AuthCodeApiImpl();
        // The type is null when the code is only being sent; the number and country code 86 must
        // match an entry in accounts.json for the verify step below.
        api.sendAuthCode(new AuthCodeRequestEntity(null, "13700000003", "86", null, null, null), callback);
        assertNull(answer[1]);

        // Type 0 with the code 778899 answers a User, and the second assertion shows the signed-in
        // user in SdkHolder is updated as well.
        api.verifyAuthCode(new AuthCodeRequestEntity(0, "13700000003", "86", "778899", null, null), callback);
        assertEquals("u-dave", ((User) answer[0]).getUid());
        assertEquals("u-dave", SdkHolder.get().getUser().getUser().getUid());
    }

    @Test
    public void merchantTypeAnswersTheFirstMerchantCode() {
        new AuthCodeApiImpl().verifyAuthCode(
                new AuthCodeRequestEntity(2, "13700000003", "86", "778899", null, null), callback);
        // With type 2 the success value is a merchant code string rather than a User; for this
        // number the first configured code is m-north.
        assertEquals("m-north", answer[0]);
    }

    @Test
    public void merchantTypeWithNoMerchantIsReportedAsAnError() {
        new AuthCodeApiImpl().verifyAuthCode(
                new AuthCodeRequestEntity(2, "13700000004", "86", "445566", null, null), callback);
        assertNull(answer[0]);
        // Number 13700000004 has no merchant, so onSuccess is never called and the error is an
        // UnavailableError.
        assertTrue(answer[1] instanceof UnavailableError);
    }

    @Test
    public void wrongCodeIsReportedWithItsErrorCode() {
        new AuthCodeApiImpl().verifyAuthCode(
                new AuthCodeRequestEntity(1, "13700000003", "86", "000000", null, null), callback);
        // A wrong code comes back as a LoginException whose getCode carries the cloud's code
        // string.
        assertEquals("IllegalVerifyCode", ((LoginException) answer[1]).getCode());
    }

    @Test
    public void emailIsNotBound() {
        // Binding an email address as the account is answered with UnavailableError through the
        // same callback.
        new BindApiImpl().bindAccount(new BindRequestEntity("dave@example.com", "86", null, "778899"), callback);
        assertTrue(answer[1] instanceof UnavailableError);
    }
}
