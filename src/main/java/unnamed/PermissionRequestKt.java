package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestKt {
    /**
     * Forwards straight to the listener; the receiver and activity arguments are not used.
     */
    public static void onGranted(PermissionInterceptor $this$requestPermissionsExt, FragmentActivity fragment, PermissionCallback listener, List permissions, boolean allGranted) {
        listener.onGranted(permissions, allGranted);
    }

    public static void onDenied(PermissionInterceptor $this$requestPermissionsExt, FragmentActivity fragment, PermissionCallback listener, List permissions, boolean doNotAskAgain) {
        listener.onDenied(permissions, doNotAskAgain);
    }

    /**
     * Copies the permission list into a new ArrayList and starts the request through a permission
     * fragment on the given activity, which reports back to the listener.
     */
    public static void requestPermissions(PermissionInterceptor $this$requestPermissionsExt, FragmentActivity $this$run, PermissionCallback listener, List permissions) {
        PermissionFragment.beginRequest($this$run, new ArrayList(permissions), listener);
    }
}
