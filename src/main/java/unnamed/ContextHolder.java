/*
 * Keeps a single Context in a static field, replaced by each setAppContext call.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
    public static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
