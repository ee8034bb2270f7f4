/*
 * Backs a feedback chat list in which each row shows one FeedbackMsgBean. A row is either a user
 * bubble, which carries the signed-in user's head picture, or an admin bubble, chosen by the
 * bean's type. The adapter holds the caller's ArrayList by reference; setMessages refills that
 * same list and getView reads rows straight from it by position. A time header appears above a row
 * only for the first row or when the gap from the previous message exceeds timeGapSeconds. The
 * header logic therefore assumes the list is in ascending ctime order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.feedback.base.bean.FeedbackMsgBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;

public class FeedbackAdapter extends BaseAdapter {

    /**
     * This is the very instance the caller passed in, not a copy. It may be null, which getCount
     * reports as an empty list.
     */
    private ArrayList<FeedbackMsgBean> messages;
    private LayoutInflater inflater;
    /**
     * Compared directly against differences of getCtime values, so it must be in the same unit as
     * those values. getView scales the same values by 1000 before formatting them.
     */
    private int timeGapSeconds = 300;

    /**
     * Stores data as is. Later edits the caller makes to that list show up here, and setMessages
     * will clear and refill the caller's own list.
     */
    public FeedbackAdapter(Context context, ArrayList<FeedbackMsgBean> data) {
        messages = data;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Index 0 always shows its time. For other rows, the time shows only when the gap to the
     * previous message is strictly greater than timeGapSeconds. With ctimes 1000 then 1400 the gap
     * is 400, which is more than 300, so the time shows. With 1000 then 1300 the gap is exactly
     * 300, so it stays hidden. A negative gap from out-of-order messages also hides it. messages
     * must be non-null and index must be in range, since index - 1 is read too.
     */
    private boolean shouldShowTime(int index) {
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        if (index == 0 || timeGapSeconds < (messages.get(index).getCtime() - messages.get(index - 1).getCtime())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * newMessages must not be null, because addAll would throw. The list already held is kept
     * as it is. The list view is not refreshed from here, so the caller has to notify the adapter.
     */
    public void setMessages(ArrayList<FeedbackMsgBean> newMessages) {
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        // Guards against passing the held list back in: clearing first would also empty
        // newMessages, and nothing would be left to copy.
        if (messages == newMessages) {
            return;
        }
        // Reuses the existing instance when there is one, so anyone else holding that list sees
        // its contents replaced. A new list is made only when none was ever supplied.
        if (messages != null) {
            messages.clear();
        } else {
            messages = new ArrayList<>();
        }
        messages.addAll(newMessages);
    }

    /**
     * Reports 0 for a null list, so the list view draws no rows instead of failing on size().
     */
    @Override
    public int getCount() {
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        if (messages == null) {
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.markLevel(0);
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            return 0;
        }
        int size = messages.size();
        Trace2.markLevel(0);
        return size;
    }

    /**
     * Returns null for every position. getView reads the bean from messages by position rather
     * than through this method.
     */
    @Override
    public Object getItem(int position) {
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        return null;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        return 0;
    }

    /**
     * Binds one row in order: obtain a view, look up its children, decide on the time header, then
     * show exactly one of the two bubbles. Every visibility is set on each call because a recycled
     * row may carry any earlier state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        View view = null;
        // Reuses the recycled row when one is given. Otherwise it inflates with attachToRoot
        // false, so the parent's layout params apply while the list view attaches the row itself.
        if (convertView == null) {
            view = inflater.inflate(com.tuya.smart.feedback.R.layout.personal_feedback_msg_item, parent, false);
        } else {
            view = convertView;
        }
        // All six child views are looked up on every call, recycled or not, so the item layout
        // must contain each of these ids or the setters below will fail.
        TextView time = ViewCache.findViewByIdCached(view, com.tuya.smart.feedback.R.id.time);
        RelativeLayout userLayout = ViewCache.findViewByIdCached(view, com.tuya.smart.feedback.R.id.user);
        RelativeLayout adminLayout = ViewCache.findViewByIdCached(view, com.tuya.smart.feedback.R.id.admin);
        TextView user = ViewCache.findViewByIdCached(view, com.tuya.smart.feedback.R.id.user_text);
        TextView admin = ViewCache.findViewByIdCached(view, com.tuya.smart.feedback.R.id.admin_text);
        SimpleDraweeView userHeadPic = ViewCache.findViewByIdCached(view, com.tuya.smart.feedback.R.id.user_headpic);
        // position must be valid for messages. getCount sizes the list from the same list, so the
        // two stay consistent as long as it is not changed mid-layout.
        FeedbackMsgBean bean = messages.get(position);

        // Stays null both when the header is not wanted and when the formatter returns null. Both
        // cases collapse the time view below.
        String feedbackMsgTime = null;
        if (shouldShowTime(position)) {
            // The long literal keeps the product in long arithmetic. The pattern renders month,
            // day, hour and minute with no year.
            feedbackMsgTime = com.tuya.smart.workorder.management.utils.WorkOrderDateUtils.formatTimestamp(bean.getCtime() * 1000L, "MM-dd HH:mm");
            if (feedbackMsgTime != null) {
                time.setText(feedbackMsgTime);
            }
        }
        // Must run on every bind: a recycled row may have shown its time before. When GONE, the
        // old text is left in place but not drawn.
        time.setVisibility(feedbackMsgTime != null ? View.VISIBLE : View.GONE);

        // Type 0 is treated as the user's own message and any other value as an admin reply. Both
        // layouts get their visibility set so a recycled row cannot show both bubbles.
        if (bean.getType() == 0) { //from user
            adminLayout.setVisibility(View.GONE);
            userLayout.setVisibility(View.VISIBLE);
            user.setText(bean.getContent());
            // The picture comes from the currently signed-in user, fetched on each bind, not from
            // the bean.
            userHeadPic.setImageURI(TuyaHomeSdk.getUserInstance().getUser().getHeadPic());
        } else { // from admin
            userLayout.setVisibility(View.GONE);
            adminLayout.setVisibility(View.VISIBLE);
            admin.setText(bean.getContent());
        }

        return view;
    }
}
