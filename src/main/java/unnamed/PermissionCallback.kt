package unnamed

import com.hjq.permissions.OnPermissionCallback

/** The app's name for XXPermissions' OnPermissionCallback (an interface, so Java callers see it too). */
interface PermissionCallback : OnPermissionCallback
