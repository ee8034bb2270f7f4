/*
 * Builds three feedback messages with set ctime values and asks FeedbackAdapter for each row with
 * no view to recycle. It then checks which time labels and which sides are visible. A signed-in
 * user with a head picture is written to a temporary cloud folder before the adapter is made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.feedback.R;
import com.tuya.smart.feedback.base.bean.FeedbackMsgBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The feedback conversation: the time shows over the first message and after a gap of more than five
 * minutes; the user's messages and the service's answers show on their own sides.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The type decides the side: 0 is the user's message and 1 the service's answer, as the
     * visibility checks show.
     */
    private static FeedbackMsgBean message(String content, int type, long ctime) {
        FeedbackMsgBean bean = new FeedbackMsgBean();
        bean.setContent(content);
        bean.setType(type);
        bean.setCtime(ctime);
        return bean;
    }

    @Test
    public void timeShowsOnlyAfterAGapAndEachSideShowsItsText() throws Exception {
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        CloudData.write("user.json", "{\"uid\":\"u-alice\",\"headPic\":\"https://example.com/alice.png\"}");
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<FeedbackMsgBean> messages = new ArrayList<>();
        // The gaps are 300 and then 301. With ctime in seconds, 300 is exactly five minutes and
        // hides the time, while 301 is more than five minutes and shows it.
        messages.add(message("The door does not open", 0, 1000));
        messages.add(message("We are on it", 1, 1300));
        messages.add(message("Thanks", 0, 1601));
        FeedbackAdapter adapter = new FeedbackAdapter(context, messages);
        FrameLayout parent = new FrameLayout(context);

        // Passing null as convertView makes the adapter inflate a fresh row each time, so the
        // three views are separate.
        View first = adapter.getView(0, null, parent);
        View second = adapter.getView(1, null, parent);
        View third = adapter.getView(2, null, parent);

        // The first message shows its time because it has no earlier message to compare against.
        assertEquals(View.VISIBLE, first.findViewById(R.id.time).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.time).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.time).getVisibility());
        assertEquals("The door does not open", ((TextView) first.findViewById(R.id.user_text)).getText().toString());
        // A user row hides the admin side, and an admin row hides the user side.
        assertEquals(View.GONE, first.findViewById(R.id.admin).getVisibility());
        assertEquals("We are on it", ((TextView) second.findViewById(R.id.admin_text)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.user).getVisibility());
    }
}
