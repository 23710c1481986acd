/*
 * Describes one panorama wallpaper as a multi-type list item and writes it to and reads it from a
 * Parcel by hand. It has the same fields as WallpaperInfo except thumb and shareUrl, eight fields
 * in all, and writeToParcel and Creator.createFromParcel must list them in the same order.
 */
package com.solterix.charginganimation.base.bean.wallpaper

import android.os.Parcel
import android.os.Parcelable

import com.solterix.charginganimation.base.bean.multi.BaseMultiBean

data class WallpaperPanoramaInfo(val categoryId:Int=0,var like:Boolean=false,val lock:Boolean=false,val price:Int=0,
                                 val preview:String?=null,val hd:String?=null,val wallpaperId:String?=null,val wallpaperType:Int=0):Parcelable,BaseMultiBean(3){
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperPanoramaInfo> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        // like and lock are written as 1 or 0 and read back as nonzero checks.
        dest.writeInt(if (like)1 else 0)
        dest.writeInt(if (lock)1 else 0)
        dest.writeInt(price)
        dest.writeString(preview)
        dest.writeString(hd)
        dest.writeString(wallpaperId)
        dest.writeInt(wallpaperType)
    }
    class Creator : Parcelable.Creator<WallpaperPanoramaInfo> {
        /**
         * Left-to-right argument evaluation matches the write order: four ints, three strings,
         * then wallpaperType.
         */
        override fun createFromParcel(source: Parcel): WallpaperPanoramaInfo =
                WallpaperPanoramaInfo(source.readInt(),source.readInt()!=0, source.readInt()!=0, source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt())

        override fun newArray(size: Int): Array<WallpaperPanoramaInfo?> = arrayOfNulls(size)

    }
}
