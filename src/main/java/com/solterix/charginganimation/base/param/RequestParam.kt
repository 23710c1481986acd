/*
 * Builds the encrypted parameter string for each API request. Every function fills a Param with
 * just its own fields and passes it to EncryptUtil.encryptParam; only the auth request adds device
 * info.
 */
package com.solterix.charginganimation.base.param

import com.solterix.charginganimation.app.App
import unnamed.DeviceInfoProvider
import unnamed.EncryptUtil

object RequestParam {

    /**
     * Called anew on each auth request, so device data is read per call rather than cached.
     */
    fun getDeviceInfo() = DeviceInfoProvider.getDeviceParam(App.instance.applicationContext)

    fun requestParamAuthDeviceParam(type: Int): String = EncryptUtil.encryptParam(
        Param(
            device = getDeviceInfo(),
            type = type
        )
    )

    /**
     * Builds the same Param as requestParamByPage; both encrypt a lone pageNum.
     */
    fun requestWithPageNumParam(pageNum: Int): String = EncryptUtil.encryptParam(
        Param(
            pageNum = pageNum
        )
    )

    fun requestParamByPage(pageNum: Int): String = EncryptUtil.encryptParam(
        Param(
            pageNum = pageNum
        )
    )

    fun requestWallpaperCollectParam(type: Int, pageNum: Int): String = EncryptUtil.encryptParam(
        Param(
           wallpaperType = type,
            pageNum = pageNum
        )
    )

    /**
     * The elvis turns a null encryption result into an empty string; builders without it pass the
     * result through unchanged.
     */
    fun requestPurchaseVerifyParam(payload: String, extraData: String): String = EncryptUtil.encryptParam(
       Param(
           payload = payload,
           extraData = extraData
        )
    )?: ""


    fun requestBannerAdId(positionId: String) = EncryptUtil.encryptParam(
        Param(positionId = positionId)
    )?:""

    fun requestRewardVideoParam(productId: String) = EncryptUtil.encryptParam(
        Param(productId = productId)
    )?:""

    fun requestInviteValidation(inviteCode: String): String = EncryptUtil.encryptParam(
        Param(inviteCode = inviteCode)
    )

    fun requestAnimWithCategory(pageNum: Int, categoryId: Int): String = EncryptUtil.encryptParam(
        Param(pageNum = pageNum, categoryId = categoryId)
    )

    /**
     * Only here is version passed explicitly; every other builder still sends Param's default 0.
     */
    fun requestFindAnimFromIdParam(animationId: String, version: Int): String = EncryptUtil.encryptParam(
        Param(animationId = animationId, version = version)
    )

    fun requestUnLockAnim(animId: String, type: Int) = EncryptUtil.encryptParam(
        Param(animationId = animId, type = type)
    )?:""

    fun requestCollectWallpaper(wallpaperId: String, wallpaperType: Int): String = EncryptUtil.encryptParam(
        Param(wallpaperType = wallpaperType, wallpaperId = wallpaperId)
    )

    /**
     * Fills the plural wallpaperIds field with one string, unlike requestCollectWallpaper, which
     * fills wallpaperId.
     */
    fun requestCancelCollectWallpaper(wallpaperIds: String, wallpaperType: Int): String = EncryptUtil.encryptParam(
        Param(wallpaperType = wallpaperType, wallpaperIds = wallpaperIds)
    )

}
