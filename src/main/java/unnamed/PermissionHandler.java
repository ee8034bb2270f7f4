/*
 * Chains permission checkers, each with a numeric level and its own list of permissions.
 * checkPermissions uses this handler when its level is at or below the requested level, and
 * otherwise looks for a handler further down the chain.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public abstract class PermissionHandler {
    private PermissionHandler next;
    private final int level;

    public abstract List<String> getPermissions();

    public PermissionHandler(int level) {
        this.level = level;
    }

    /**
     * Only permissions in this handler's own list are checked. With a list of [CAMERA] and a
     * request for [CAMERA, LOCATION], only CAMERA is checked, and a denied CAMERA gives false.
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (getPermissions().contains(permission) && PackageManager.PERMISSION_DENIED == androidx.core.content.ContextCompat.checkSelfPermission(context, permission))
                return false;
        }
        return true;
    }

    private PermissionHandler findHandler(PermissionHandler handler, int level) {
        if (handler != null) {
            if (handler.level <= level) {
                return handler;
            }
            PermissionHandler next = handler.next;
            if (next != null && this.level <= level) {
                return next;
            }
            if (next != null) {
                return findHandler(next, level);
            }
        }
        return null;
    }

    public boolean checkPermissions(int level, Context context, String[] permissions) {
        // A null array gives false, while an empty array gives true.
        if (permissions == null)
            return false;
        if (this.level <= level) {
            boolean hasPermissions = hasAllPermissions(context, permissions);
            return hasPermissions;
        }
        PermissionHandler handler = findHandler(this.next, level);
        if (handler != null) {
            boolean hasPermissions = handler.hasAllPermissions(context, permissions);
            return hasPermissions;
        }
        // If no handler in the chain qualifies, the permissions are treated as granted.
        return true;
    }

    public void setNext(PermissionHandler next) {
        this.next = next;
    }
}
