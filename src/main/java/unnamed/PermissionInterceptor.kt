package unnamed

/** The receiver type of the request helpers in PermissionRequestKt. */
interface PermissionInterceptor
