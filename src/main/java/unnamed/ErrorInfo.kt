/*
 * Carries a request failure's code and message; the default code NETWORK (-1) marks a failure with
 * no server reply, and the aliases are the same type.
 */
package unnamed

/**
 * A failed request as the screens see it: the server's reply code (0 = not enough coupons) and
 * message, or [NETWORK] and the exception's message when no reply was read.
 */
data class ErrorInfo(val code: Int = NETWORK, val message: String? = null) {
    companion object {
        const val NETWORK = -1
    }
}

typealias ErrorBean = ErrorInfo
typealias AdFailure = ErrorInfo
typealias AdFailInfo = ErrorInfo
typealias BannerAdFail = ErrorInfo
