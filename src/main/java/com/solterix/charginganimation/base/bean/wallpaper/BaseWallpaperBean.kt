/*
 * Carries one page of wallpaper results (last-page flag, next page number, optional item list) and
 * writes it to and reads it from an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same field order, because a Parcel is read back by position.
 */
package com.solterix.charginganimation.base.bean.wallpaper

import android.os.Parcel
import android.os.Parcelable

import com.solterix.charginganimation.base.bean.multi.BaseMultiBean

open class BaseWallpaperBean<T: BaseMultiBean>(val isLast:Boolean=false,val nextPage:Int=0,val wallpapers: List<T>?= null):Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BaseWallpaperBean<*>> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLast)1 else 0)
        dest.writeInt(nextPage)
        // A leading 1 or 0 marks whether a list follows, so a null list and an empty list stay
        // distinct.
        if (wallpapers!=null){
            dest.writeInt(1)
            dest.writeInt(wallpapers.size)
            wallpapers.forEach {
                dest.writeValue(it)
            }
        }else{
            dest.writeInt(0)
        }
    }
    class Creator : Parcelable.Creator<BaseWallpaperBean<*>> {
        override fun createFromParcel(source: Parcel): BaseWallpaperBean<*> {
            val lastFlag =source.readInt()!=0
            val nextPage = source.readInt()
            var wallpapers:MutableList<BaseMultiBean>?=null
            if (source.readInt()!=0){
                val size = source.readInt()
                wallpapers = ArrayList(size)
                // Counting down from size to 1 only makes the loop run size times; items are still
                // appended in the order they were written.
                for (index in size downTo 1){
                    wallpapers.add(source.readValue(BaseMultiBean::class.java.classLoader) as BaseMultiBean)
                }
            }
            return BaseWallpaperBean(lastFlag,nextPage,wallpapers)
        }

        override fun newArray(size: Int): Array<BaseWallpaperBean<*>?> = arrayOfNulls(size)

    }
}
