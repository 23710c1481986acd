/*
 * Holds one video wallpaper entry and passes it across Android Parcel boundaries. writeToParcel
 * writes the eight constructor properties in constructor order, and the CREATOR companion rebuilds
 * the object by reading them back in that same order. The class also passes 2 to the BaseMultiBean
 * constructor.
 */
package com.solterix.charginganimation.base.bean.wallpaper

import android.os.Parcel
import android.os.Parcelable

import com.solterix.charginganimation.base.bean.multi.BaseMultiBean

data class WallpaperVideoInfo(
    val categoryId: Int = 0,
    var like: Boolean = false,
    val lock: Boolean = false,
    val preview: String? = null,
    val price: Int = 0,
    val videoPath: String? = null,
    val wallpaperId: String? = null,
    val wallpaperType: Int = 0
) : BaseMultiBean(2), Parcelable {

    /**
     * Booleans are stored as ints (true is 1, false is 0) because they are written with writeInt;
     * createFromParcel must read these fields in exactly this order or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(if (like) 1 else 0)
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeString(preview)
        parcel.writeInt(price)
        parcel.writeString(videoPath)
        parcel.writeString(wallpaperId)
        parcel.writeInt(wallpaperType)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable needs a static field named CREATOR; naming the companion object CREATOR provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<WallpaperVideoInfo> {
        override fun createFromParcel(parcel: Parcel): WallpaperVideoInfo {
            // Arguments map by position onto the constructor in writeToParcel's order; any nonzero
            // int read for like or lock becomes true.
            return WallpaperVideoInfo(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WallpaperVideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
