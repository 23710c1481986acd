/*
 * Wraps a server reply; apiResult passes it on only when code is 1, so the default code 0 throws
 * ApiException.
 */
package com.solterix.charginganimation.base.result

import unnamed.ApiException

open class ApiResult<T>(val code: Int = 0, val message: String? = null, val data: T? = null) {
    @Throws(ApiException::class)
    fun apiResult(): ApiResult<T> {
        if (code != 1) {
            throw ApiException(code, message)
        }
        return this
    }
}
