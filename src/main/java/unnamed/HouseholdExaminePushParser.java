/*
 * Turns household-audit push payloads into a notification meta that opens an audit detail page for
 * the message's userId. Non-PushCenterBean input and hasNoCurrentBlock both yield null, and a
 * missing userId keeps the plain meta. When checkExit is false, the push did not come over MQTT
 * and a family home activity exists, the page opens at once and null is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.smart.pushcenter.bean.PushCenterBean;
import com.tuya.smart.pushcenter.meta.CommonMeta;
import com.tuya.smart.pushcenter.spec.IPushSpec;

public class HouseholdExaminePushParser extends AbstractLinkPushSpec {
    @Override
    public String setMessageType() {
        return "ty_py_household_examine";
    }

    @Override
    public CommonMeta parser(Object object, IPushSpec spec) {
        CommonMeta meta = null;
        if (object instanceof PushCenterBean) {
            parseMessage((PushCenterBean) object, spec);
            String userId = getQueryParam("userId");
            meta = super.parser(object, spec);
            if (hasNoCurrentBlock()) {
                return null;
            }
            //userId无法解析，直接走消息方式
            if (TextUtils.isEmpty(userId)) {
                return meta;
            }
            boolean needExit = checkExit();

            if (!needExit && !fromMqtt) {
                //直接打开审核详情页面
                Activity activity = getFamilyHomeActivity();
                if (activity != null) {
                    Router.navigate(activity, "syteNo://miniApp?url=godzilla://MINI_APP_ID/views/resident/auditDetail/index?userId=" + userId);
                    return null;
                }
            }
            //添加意图，点击消息直接拉起审核详情页面
            Intent intent = new Intent("com.tuya.smart.action.router");
            intent.putExtra("url", "syteNo://miniApp?url=godzilla://MINI_APP_ID/views/resident/auditDetail/index?userId=" + userId);
            intent.setPackage(com.tuya.smart.api.a.b().getPackageName());
            meta.setIntent(intent);
        }
        return meta;
    }
}
