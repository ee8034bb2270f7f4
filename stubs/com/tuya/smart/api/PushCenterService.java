// Stand-in for the vendor push-center service (com.tuya.smart.api.PushCenterService): takes the pushes of every
// channel. The implementation is com.tuya.smart.pushcenter.PushCenterServiceImpl (service map).
package com.tuya.smart.api;

import com.tuya.smart.android.push.bean.PushAlarmBean;
import com.tuya.smart.api.bean.PushBean;
import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.sdk.bean.push.TuyaPushBean;

public abstract class PushCenterService extends ApiServiceBase {
    public abstract void parseTuyaPushBean(TuyaPushBean bean);

    public abstract void parsePushAlarmBean(PushAlarmBean bean);

    public abstract void parsePushBean(PushBean bean);
}
