package unnamed

/**
 * Base of the request parameters that EncryptUtil puts into the `param` form field.
 */
open class BaseParam
