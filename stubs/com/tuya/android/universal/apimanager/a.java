// Stand-in for the mini-app plugin kit's API manager (com.tuya.android.universal.apimanager.a; vendor
// SDK, not served by any registry): finds a page's plugin by its module name (class
// com.tuya.smart.plugin.<module in lower case>.<module>, made once per plugin context) and calls the
// method whose name the page gave, with the JSON params as its bean (when it takes one) and a
// success and an error callback. Answers are the plugin's result as JSON text.
package com.tuya.android.universal.apimanager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

import java.lang.reflect.Method;
import java.util.Locale;

public final class a {
    private a() {
    }

    private static String error(TYUniPluginError error, String message) {
        TYPluginResult result = new TYPluginResult();
        result.errorCode = error.name();
        result.errorMsg = message;
        return JSON.toJSONString(result);
    }

    /** Calls the plugin; its answer comes to success or fail. */
    public static void a(Object context, String module, String method, String params,
                         ITYUniChannelCallback<String> success, ITYUniChannelCallback<String> fail) {
        UniContext uniContext = (UniContext) context;
        try {
            Object plugin = uniContext.plugins.get(module);
            if (plugin == null) {
                Class<?> type = Class.forName("com.tuya.smart.plugin." + module.toLowerCase(Locale.ROOT) + "." + module);
                plugin = type.getConstructor(UniContext.class).newInstance(uniContext);
                uniContext.plugins.put(module, plugin);
            }
            Method target = null;
            for (Method m : plugin.getClass().getMethods()) {
                if (m.getName().equals(method)) {
                    target = m;
                }
            }
            if (target == null) {
                fail.a(error(TYUniPluginError.UNDEFINED_SERVICE_ERROR, module + "." + method));
                return;
            }
            ITYUniChannelCallback<TYPluginResult> answer = result -> {
                if (result.isSuccess()) {
                    success.a(JSON.toJSONString(result));
                } else {
                    fail.a(JSON.toJSONString(result));
                }
            };
            Class<?>[] types = target.getParameterTypes();
            Object[] values = new Object[types.length];
            int i = 0;
            if (types.length > 0 && !ITYUniChannelCallback.class.isAssignableFrom(types[0])) {
                values[0] = TextUtils.isEmpty(params) ? null : JSON.parseObject(params, types[0]);
                i = 1;
            }
            for (; i < types.length; i++) {
                values[i] = answer;
            }
            target.invoke(plugin, values);
        } catch (ClassNotFoundException e) {
            fail.a(error(TYUniPluginError.UNDEFINED_SERVICE_ERROR, module + "." + method));
        } catch (Exception e) {
            fail.a(error(TYUniPluginError.INTERNAL_ERROR, String.valueOf(e.getCause() != null ? e.getCause() : e)));
        }
    }

    /** Calls the plugin and returns its answer when it answers at once, else null. */
    public static String b(Object context, String module, String method, String params) {
        final String[] answer = new String[1];
        a(context, module, method, params, result -> answer[0] = result, result -> answer[0] = result);
        return answer[0];
    }

    /** The constants the plugins give the page: none here. */
    public static void c(Object context, ITYUniChannelCallback<String> success, ITYUniChannelCallback<String> fail) {
        success.a("{}");
    }
}
