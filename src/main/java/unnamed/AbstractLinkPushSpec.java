/*
 * Abstract base for push-message specs that carry a link, holding the fields parsed from a
 * PushCenterBean and the helpers subclasses use to act on them. parseMessage must run first: it
 * fills msgId, link, linkUri and fromMqtt, and getQueryParam reads linkUri from that state. The
 * other helpers read the activity stack and a stored preference. Subclasses use them to decide
 * whether the app is still open and which activity should handle the message.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.tuya.community.base.utils.ActivityStackUtils;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.pushcenter.bean.PushCenterBean;
import com.tuya.smart.pushcenter.spec.AbstractPushSpec;
import com.tuya.smart.pushcenter.spec.IPushSpec;
import com.tuya.smart.utils.ActivityUtils;

/**
 * <p>
 * 消息协议
 */
public abstract class AbstractLinkPushSpec extends AbstractPushSpec {

    /**
     * Raw link string from the last parsed message; linkUri holds its parsed form.
     */
    protected String link;
    protected Uri linkUri;
    protected String msgId;
    /**
     * Copied from the bean's isFromMQTT flag, so subclasses can tell how the message was
     * delivered.
     */
    protected boolean fromMqtt;

    /**
     * Delegates to the stack utility; getFamilyHomeActivity falls back to this when ActivityUtils
     * has no last activity.
     */
    protected Activity getCurrentActivity() {
        return ActivityStackUtils.getCurrentActivity();
    }

    /**
     * 活动列表为空时视为已退出
     *
     * @return 是否已退出
     */
    protected boolean checkExit() {
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        // Treats a null activity list and an empty one the same, so either counts as exited;
        // getActivities is called twice, once for each test.
        boolean isExit = ActivityStackUtils.getActivities() == null || ActivityStackUtils.getActivities().isEmpty();
        String message = "[checkExit] is exit = " + isExit;
        return isExit;
    }

    protected String getQueryParam(String param) {
        if (linkUri != null && linkUri.getQueryParameter(param) != null) {
            return linkUri.getQueryParameter(param);
        } else {
            return "";
        }
    }


    /**
     * Once the home activity is found in the stack, this returns the most recent activity rather
     * than the home activity itself, and it can still be null if both lookups return null.
     */
    protected Activity getFamilyHomeActivity() {
        // Returns null whenever the home activity (AppShellActivity) is not in the stack, even if
        // other activities exist.
        if (ActivityUtils.findActivityByName("com.tuya.smart.appshell.activity.AppShellActivity") == null) {
            return null;
        } else {
            Activity activity = ActivityUtils.getLastActivity();
            // Fallback for when ActivityUtils reports no last activity even though the home
            // activity was found.
            if (activity == null) {
                activity = getCurrentActivity();
            }

            return activity;
        }
    }

    /**
     * True when the "currentBlockId" preference is absent or empty, since TextUtils.isEmpty treats
     * null and "" alike.
     */
    public boolean hasNoCurrentBlock() {
        return TextUtils.isEmpty(PreferencesUtil.getString("currentBlockId"));
    }

    protected void parseMessage(PushCenterBean pushBean, IPushSpec iPushSpec) {
        // A null bean leaves every field as it was, including values from any earlier message.
        if (pushBean == null) {
            return;
        }
        this.msgId = pushBean.getMsgId();
        this.link = pushBean.getLink();
        // linkUri is only reassigned for a non-empty link, so getQueryParam works only when a link
        // was present.
        if (!TextUtils.isEmpty(link)) {
            linkUri = Uri.parse(link);
        }
        this.fromMqtt = pushBean.isFromMQTT();
    }
}
