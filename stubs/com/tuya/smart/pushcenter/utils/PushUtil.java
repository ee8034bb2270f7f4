// Stand-in for the vendor push helper (com.tuya.smart.pushcenter.utils.PushUtil): a phone-maker push payload
// (JSON text) as a PushBean; null when it is not one.
package com.tuya.smart.pushcenter.utils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.api.bean.PushBean;

public final class PushUtil {
    private PushUtil() {
    }

    public static PushBean parseMessage(String text) {
        try {
            return JSON.parseObject(text, PushBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
