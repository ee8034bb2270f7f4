/*
 * Base for URL routers: subclasses must implement route, while invokeEvent does nothing by
 * default.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public abstract class EventRouter {

    public void invokeEvent(String url, Bundle params) {}

    public abstract void route(Context context, String url, Bundle params, int requestCode);

}
