// Stand-in of XXPermissions' com.hjq.permissions.OnPermissionCallback (not served), for this build.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a denied permission can no longer be asked for (don't ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
