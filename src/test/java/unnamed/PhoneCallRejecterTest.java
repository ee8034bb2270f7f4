package unnamed;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rejecting a call from the watch needs the answer-calls permission. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallRejecterTest {
    @Test
    public void withoutThePermissionNoCallIsRejected() {
        assertFalse(new PhoneCallRejecter().rejectCall(RuntimeEnvironment.getApplication()));
    }
}
