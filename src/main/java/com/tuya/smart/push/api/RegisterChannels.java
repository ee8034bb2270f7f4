/*
 * Each register and unregister call reaches a channel in one of three ways. Vivo and Oppo go
 * through their manager singletons, using the application context from MicroContext. Mi push and
 * the long-link push are called by class name through callModule. The aggregation entry asks
 * TuyaPushAggregationManager to pick the channel itself. A reflective failure in callModule is
 * only logged, so callers never learn that a channel did not register.
 */
package com.tuya.smart.push.api;

import android.util.Log;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.push.oppo.OppoManager;
import com.tuya.smart.push.tuya_push.TuyaPushAggregationManager;
import com.tuya.smart.push.vivo.VivoManager;

import java.lang.reflect.Method;

/**
 * Registers and unregisters each push channel through its module. The FCM, Umeng, XG, Huawei and MQTT
 * compensation modules are not in this app: their calls do nothing.
 */
public final class RegisterChannels {
    private static final String TAG = "RegisterChannels";
    /**
     * These class names must match the module managers exactly. A rename there is not caught at
     * compile time and only shows up as a logged ClassNotFoundException.
     */
    private static final String MI_PUSH = "com.tuya.smart.push.mipush.MiPushManager";
    private static final String TUYA_PUSH = "com.tuya.smart.push.tuya_push.TuyaPushManager";

    private RegisterChannels() {
    }

    public static void registFCM() {
    }

    public static void unRegistFCM() {
    }

    public static void registUmeng() {
    }

    public static void unRegistUmeng() {
    }

    public static void registXG() {
    }

    public static void unRegistXG() {
    }

    public static void registMqttCompensation() {
    }

    public static void unRegistMqttCompensation() {
    }

    public static void registHuaweiPush() {
    }

    public static void unRegistHuaweiPush() {
    }

    /**
     * Vivo is not registered directly here; the manager first checks whether its channel works on
     * this phone.
     */
    public static void registVivo() {
        VivoManager.getInstance().checkVivoChannelIsOk(MicroContext.getApplication());
    }

    public static void unRegistVivo() {
        VivoManager.getInstance().unRegister(MicroContext.getApplication());
    }

    /**
     * Oppo follows the same pattern as vivo: the manager checks its channel rather than this class
     * registering it.
     */
    public static void registOppo() {
        OppoManager.getInstance().checkOppoChannelIsOk(MicroContext.getApplication());
    }

    public static void unRegistOppo() {
        OppoManager.getInstance().unRegister(MicroContext.getApplication());
    }

    public static void registMiPush() {
        callModule(MI_PUSH, "registerMiPush");
    }

    public static void unRegistMiPush() {
        callModule(MI_PUSH, "unRegisterMiPush");
    }

    public static void registerTuyaPush() {
        callModule(TUYA_PUSH, "registerTuyaPush");
    }

    public static void unRegistTuyaPush() {
        callModule(TUYA_PUSH, "unRegisterTuyaPush");
    }

    /**
     * The aggregation manager chooses the channel itself, so no single channel is named here.
     */
    public static void registTuyaPushAggregation() {
        TuyaPushAggregationManager.selectPushChannel();
    }

    /** The managers of these modules are package-private: their static entry is called by name. */
    private static void callModule(String className, String methodName) {
        try {
            // getDeclaredMethod with no parameter types matches only a no-argument method declared
            // on that class itself, not one it inherits.
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            // This lifts the Java access check, so a method that is not public can still be
            // invoked.
            method.setAccessible(true);
            // The null receiver means the method is called as a static method.
            method.invoke(null);
        } catch (ReflectiveOperationException e) {
            // ClassNotFoundException, NoSuchMethodException, IllegalAccessException and
            // InvocationTargetException are all ReflectiveOperationException subclasses. So a
            // missing module, a missing method, or an exception thrown inside the module (which
            // arrives wrapped) all end here, are logged and are swallowed.
            Log.e(TAG, "cannot call " + className + "." + methodName, e);
        }
    }
}
