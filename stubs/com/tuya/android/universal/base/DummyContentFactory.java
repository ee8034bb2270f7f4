// Stand-in for the mini-app plugin kit's event publisher (vendor SDK, not served by any registry):
// a published event is kept on the context and goes out on the context's bus.
package com.tuya.android.universal.base;

public final class DummyContentFactory {
    private DummyContentFactory() {
    }

    public static void postEvent(UniContext context, String event, Object data) {
        publish(context, event, data);
    }

    public static void publish(UniContext context, String event, Object data) {
        context.events.add(new Object[]{event, data});
        TYUniEvent uniEvent = new TYUniEvent();
        uniEvent.eventName = event;
        uniEvent.data = data;
        com.tuya.android.eventbus.TuyaLiveBus.with(busKey(context), TYUniEvent.class).send(uniEvent);
    }

    /** The bus a context's events go out on. */
    public static String busKey(UniContext context) {
        return "uni_event_" + System.identityHashCode(context);
    }
}
