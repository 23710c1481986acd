/*
 * Fixes the paged wallpaper list's item type to WallpaperPanoramaInfo.
 */
package com.solterix.charginganimation.base.bean.wallpaper

class WallpaperPanoramaBean:BaseWallpaperBean<WallpaperPanoramaInfo>()
