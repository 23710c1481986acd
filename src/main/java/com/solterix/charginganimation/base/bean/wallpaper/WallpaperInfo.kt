/*
 * Describes one wallpaper (category, like and lock flags, price, image strings, share string, id
 * and type) as a multi-type list item, and writes it to and reads it from a Parcel by hand.
 * writeToParcel and Creator.createFromParcel walk the ten fields in the same order, so adding,
 * removing or reordering a field needs the same change in both.
 */
package com.solterix.charginganimation.base.bean.wallpaper

import android.os.Parcel
import android.os.Parcelable

import com.solterix.charginganimation.base.bean.multi.BaseMultiBean

data class WallpaperInfo(val categoryId:Int=0,var like:Boolean=false,val lock:Boolean=false,val price:Int=0,val preview:String?=null,
                         val thumb:String?=null,val hd:String?=null,val shareUrl:String?=null,val wallpaperId:String?=null,val wallpaperType:Int=0):Parcelable,BaseMultiBean(1){
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperInfo> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        // Booleans are written as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (like)1 else 0)
        dest.writeInt(if (lock)1 else 0)
        dest.writeInt(price)
        dest.writeString(preview)
        dest.writeString(thumb)
        dest.writeString(hd)
        dest.writeString(shareUrl)
        dest.writeString(wallpaperId)
        dest.writeInt(wallpaperType)
    }
    class Creator : Parcelable.Creator<WallpaperInfo> {
        /**
         * Kotlin evaluates arguments left to right, so each read takes the next field in write
         * order.
         */
        override fun createFromParcel(source: Parcel): WallpaperInfo =
                WallpaperInfo(source.readInt(),source.readInt()!=0, source.readInt()!=0, source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt())

        override fun newArray(size: Int): Array<WallpaperInfo?> = arrayOfNulls(size)

    }
}
