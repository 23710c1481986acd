/*
 * Fixes the paged wallpaper list's item type to WallpaperVideoInfo.
 */
package com.solterix.charginganimation.base.bean.wallpaper

class VideoWallpaperBean:BaseWallpaperBean<WallpaperVideoInfo>()
