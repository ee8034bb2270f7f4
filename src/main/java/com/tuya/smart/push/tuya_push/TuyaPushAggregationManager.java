/*
 * Picks at most one vendor push channel in a fixed priority order, then registers the "TYPush"
 * channel as well. Every vendor branch needs its configured key or app id. The first two branches
 * also need the vendor package, a service found by interface, and that service's own support
 * check. The last two branches match the OS platform string instead.
 */
package com.tuya.smart.push.tuya_push;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.push.api.ChannelRegister;
import com.tuya.smart.push.api.CheckPackageExistUtils;
import com.tuya.smart.push.api.OSPlatform;
import com.tuya.smart.push.api.OppoService;
import com.tuya.smart.push.api.VivoService;

public class TuyaPushAggregationManager {
    public static void selectPushChannel(){
        VivoService vivoService = (VivoService) MicroContext.getServiceManager().findServiceByInterface(VivoService.class.getName());
        OppoService oppoService = (OppoService) MicroContext.getServiceManager().findServiceByInterface(OppoService.class.getName());

        boolean vivoExist = CheckPackageExistUtils.vivoPackageExist();
        boolean oppoExist = CheckPackageExistUtils.oppoPackageExist();
        String platForm = OSPlatform.getPlatform();
        // The order of the branches matters: once one matches, later vendors are not tried even if
        // they would also qualify.
        if (!CheckPackageExistUtils.vivoKeyEmpty() && vivoExist && vivoService != null && vivoService.isSupportVivoPush()) {
            ChannelRegister.registChannel("vivo");
        } else if (!CheckPackageExistUtils.oppoKeyEmpty() && oppoExist && oppoService != null && oppoService.isSupportOppoPush()) {
            ChannelRegister.registChannel("oppo");
        } else if (!CheckPackageExistUtils.huaweiAppIdEmpty() && ("huawei".equals(platForm) || "honor".equals(platForm))) {
            ChannelRegister.registChannel("huawei");
        } else if (!CheckPackageExistUtils.miAppIdEmpty() && "xiaomi".equals(platForm)) {
            ChannelRegister.registChannel("xiaomi");
        }
        // This runs whichever vendor branch matched, or none, so the "TYPush" channel is
        // registered on every call.
        ChannelRegister.registChannel("TYPush");


    }
}
