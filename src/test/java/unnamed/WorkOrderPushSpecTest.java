/*
 * Feeds a work-order push bean to the registered PushCenterService and inspects the notifications
 * posted through the shadow NotificationManager. With a current block stored in preferences, the
 * notification carries a router intent whose url and params lead to the order detail. With an
 * empty block id, nothing is posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.PushCenterService;
import com.tuya.smart.api.bean.PushBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderPushSpecTest {

    @Test
    public void workOrderPushWhileTheAppIsClosedCarriesTheOrderDetailLink() {
        // Stores b1 as the current block, the same id the pushed link carries.
        PreferencesUtil.set("currentBlockId", "b1");
        push("syteNo://workorder?blockId=b1&orderNo=SO1001&isManager=0");

        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("New work order", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // The link with orderNo=SO1001 and blockId=b1 becomes the workbenchOrderDetail url.
        // orderNo is carried as service_order_no and blockId as block_id in the params bundle.
        assertEquals("com.tuya.smart.action.router", intent.getAction());
        assertEquals("syteNo://workbenchOrderDetail", intent.getStringExtra("url"));
        assertEquals("SO1001", intent.getBundleExtra("params").getString("service_order_no"));
        assertEquals("b1", intent.getBundleExtra("params").getString("block_id"));
    }

    @Test
    public void workOrderPushBeforeABlockIsChosenIsDropped() {
        PreferencesUtil.set("currentBlockId", "");
        push("syteNo://workorder?blockId=b1&orderNo=SO1001&isManager=0");
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /**
     * Builds a bean of type property_work_order and hands it to parsePushBean. That call alone
     * decides whether a notification is posted.
     */
    private static void push(String link) {
        PushBean bean = new PushBean();
        bean.setMsgId("m1");
        bean.setType("property_work_order");
        bean.setLink(link);
        bean.setTitle("New work order");
        bean.setContent("Kitchen tap leaks");
        PushCenterService service = MicroContext.getServiceManager().findService(PushCenterService.class.getName());
        service.parsePushBean(bean);
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getSystemService(NotificationManager.class));
    }
}
