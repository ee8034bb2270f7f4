// Stand-in for the mini-app plugin kit's event publisher (vendor SDK, not served by any registry):
// a published event is kept on the context for the page.
package com.tuya.android.universal.base;

public final class DummyContentFactory {
    private DummyContentFactory() {
    }

    public static void postEvent(UniContext context, String event, Object data) {
        publish(context, event, data);
    }

    public static void publish(UniContext context, String event, Object data) {
        context.events.add(new Object[]{event, data});
    }
}
