package unnamed

/**
 * A reply whose code is not 1 (see ApiResult.apiResult); BaseRepository turns it into ErrorInfo.
 */
class ApiException(val code: Int, message: String?) : Exception(message)
