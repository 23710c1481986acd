package com.solterix.charginganimation.base.bean.animation

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

/**
 * 动画信息bean
 */
data class AnimationInfoBean(
    val address: String? = null,
    val animationId: String? = null,
    val category: String? = null,
    var lock: Boolean = false,
    val previewImg: String? = null,
    val price: Int = 0,
    val rank: Int = 0,
    val sound: Boolean = false,
    val transparent: Boolean = false,
    var contentType: Int = 0,
    val animType: Int = 0
) : LitePalSupport(), Parcelable {

    /**
     * A DIY animation from the user's gallery (ChooseAnimDialog): the picked file is both what
     * plays (address) and its thumbnail (previewImg); animType 1 = image, 2 = video. Its unique
     * name is its id, which the list and the preview compare with the applied animation's.
     */
    constructor(animPath: String?, name: String?, animPreviewFile: String?, isVideo: Boolean, animType: Int) :
        this(address = animPath, animationId = name, previewImg = animPreviewFile, animType = animType) {
        this.name = name
        this.isVideo = isVideo
    }

    /** The bundled default animation, marked as already downloaded (downloadState 3). */
    constructor(address: String?, animationId: String?, name: String?, downloadState: Int) :
        this(address, animationId, category = name) {
        this.downloadState = downloadState
    }

    var name: String? = null
    var isVideo: Boolean = false
    var downloadState: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: createFromParcel reads the same fourteen values in the
     * same sequence, so any insert, removal or reorder must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(animationId)
        parcel.writeString(category)
        // Booleans go as ints, 1 for true and 0 for false; the reader treats any nonzero as true.
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeString(previewImg)
        parcel.writeInt(price)
        parcel.writeInt(rank)
        parcel.writeInt(if (sound) 1 else 0)
        parcel.writeInt(if (transparent) 1 else 0)
        parcel.writeInt(contentType)
        parcel.writeInt(animType)
        parcel.writeString(name)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeInt(downloadState)
    }

    class Creator : Parcelable.Creator<AnimationInfoBean> {
        /**
         * Arguments are positional against the primary constructor, so constructor order must
         * match the write order too.
         */
        override fun createFromParcel(parcel: Parcel): AnimationInfoBean {
            return AnimationInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            ).apply {
                name = parcel.readString()
                isVideo = parcel.readInt() != 0
                downloadState = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<AnimationInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationInfoBean> = Creator()
    }

}
