package com.gl.baselibrary.utils.encryp

/**
 * The device fields of the device sign-in request; the backend keeps one account per deviceId.
 */
data class AndroidAdsParam(
    val deviceId: String,
    val brand: String? = null,
    val model: String? = null,
    val osVersion: Int = 0,
    val appVersion: String? = null,
    val language: String? = null
)
