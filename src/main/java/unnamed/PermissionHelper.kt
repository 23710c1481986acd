package unnamed

import com.hjq.permissions.XXPermissions

/** The app's name for XXPermissions. */
typealias PermissionHelper = XXPermissions
