/*
 * Holds the request fields that RequestParam fills, each builder setting only the ones it needs;
 * unset fields stay null, except version, which defaults to 0.
 */
package com.solterix.charginganimation.base.param

import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import unnamed.BaseParam

class Param(
    val device: AndroidAdsParam? = null,
    val type: Int? = null,
    val pageNum: Int? = null,
    val animationId: String? = null,

    val version: Int = 0,
    val categoryId: Int? = null,
    val positionId: String? = null,

    val inviteCode: String? = null,
    val payload: String? = null,
    val extraData: String? = null,
    val productId: String? = null,
    val wallpaperType: Int? = null,
    val wallpaperId: String? = null,
    val wallpaperIds: String? = null
) : BaseParam()
