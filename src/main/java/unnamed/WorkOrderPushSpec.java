/*
 * Handles push messages of one message type, turning them into navigation to a work-order detail
 * screen. parser reads block, order and isManager values from the parsed message. It then either
 * navigates at once from an available activity, or attaches a router intent to the meta returned
 * by the superclass. Both paths choose between a native order-detail route and a fixed mini-app
 * URL that carries the order number.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.pushcenter.bean.PushCenterBean;
import com.tuya.smart.pushcenter.meta.CommonMeta;
import com.tuya.smart.pushcenter.spec.IPushSpec;

/**
 * Inherits parseMessage, getQueryParam, checkExit, hasNoCurrentBlock, getFamilyHomeActivity and
 * the fromMqtt flag from AbstractLinkPushSpec; only the message type and parser are overridden.
 */
public class WorkOrderPushSpec extends AbstractLinkPushSpec {

    /**
     * Returns the constant key "property_work_order", so every instance reports the same type.
     */
    @Override
    public String setMessageType() {
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        return "property_work_order";
    }

    @Override
    public CommonMeta parser(Object object, IPushSpec spec) {
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.padWith(0);
        Padding.padWith(0);
        Padding.pad();
        Padding.pad();
        // Starts as null, so any object that is not a PushCenterBean yields a null meta.
        CommonMeta commonMeta = null;
        if (object instanceof PushCenterBean) {
            PushCenterBean bean = (PushCenterBean) object;
            parseMessage(bean, spec);
            // Read after parseMessage has been given the bean and before super.parser runs. Any of
            // the three may be absent.
            String blockId = getQueryParam("blockId");
            String orderNo = getQueryParam("orderNo");
            String isManager = getQueryParam("isManager");
            commonMeta = super.parser(object, spec);
            // When hasNoCurrentBlock reports true, the meta that super.parser just built is
            // discarded and null is returned.
            if (hasNoCurrentBlock()) {
                return null;
            }
            // A null or empty blockId skips all routing, and the superclass meta is returned
            // unchanged.
            if (!TextUtils.isEmpty(blockId)) {
                // Immediate navigation is tried only when checkExit() is false and fromMqtt is
                // false. Otherwise, or when no activity is available, control falls through to the
                // intent path.
                if ((!checkExit() && !fromMqtt)) {
                    Activity currentActivity = getFamilyHomeActivity();
                    if (null != currentActivity) {
                        // An isManager value of "0" selects the native order-detail route, passing
                        // block ID, order number and a from_push flag. Any other value opens the
                        // mini-app URL with the order number appended as its id. isManager must be
                        // non-null here.
                        if (isManager.equals("0")) {
                            NavigationBuilder builder = new NavigationBuilder(currentActivity, "workbenchOrderDetail");
                            Bundle bundle = new Bundle();
                            bundle.putString("block_id", blockId);
                            bundle.putString("service_order_no", orderNo);
                            bundle.putBoolean("from_push",true);
                            builder.addExtras(bundle);
                            Router.navigate(builder);
                        } else {
                            String url = "syteNo://miniApp?url=godzilla://tyvpjyrnprirnvbpt1/views/order/detail/index?id=" + orderNo;
                            Router.navigate(currentActivity, url);
                        }
                        // After navigating directly, the caller receives no meta for this push.
                        return null;
                    }
                }
                // Deferred path. It encodes the same two routes into a router-action intent: the
                // target goes under "url" and, for the native route, the bundle goes under
                // "params".
                Intent intent = new Intent("com.tuya.smart.action.router");
                if (isManager.equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("block_id", blockId);
                    bundle.putString("service_order_no", orderNo);
                    bundle.putBoolean("from_push",true);
                    intent.putExtra("url", "syteNo://workbenchOrderDetail");
                    intent.putExtra("params", bundle);
                } else {
                    String url = "syteNo://miniApp?url=godzilla://tyvpjyrnprirnvbpt1/views/order/detail/index?id=" + orderNo;
                    intent.putExtra("url", url);
                }
                // Restricts the intent to the package name that this call returns.
                intent.setPackage(com.tuya.smart.api.a.b().getPackageName());
                // commonMeta comes from super.parser, and this call assumes it is non-null.
                commonMeta.setIntent(intent);
            }
        }
        return commonMeta;
    }
}
