/*
 * Fixes the paged wallpaper list's item type to WallpaperInfo.
 */
package com.solterix.charginganimation.base.bean.wallpaper

class WallpaperBean:BaseWallpaperBean<WallpaperInfo>()
