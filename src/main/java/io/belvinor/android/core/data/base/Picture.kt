package io.belvinor.android.core.data.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A photo of a user; an empty picUrl stands for the "add photo" slot. Two pictures are equal when
 * their ids are (PictureDeleter removes by id).
 */
@Keep
class Picture(
    var id: String = "",
    var picUrl: String = "",
    var thumbnailUrl: String = "",
    var middlePicUrl: String = "",
    var userId: String = "",
    var moreCount: Int = 0,
    // Where the avatar's crop is centred, as fractions of the width and height (0.5 = the middle).
    var cropperPosX: Float = 0.5f,
    var cropperPosY: Float = 0.5f
) : Parcelable {
    override fun equals(other: Any?) = other is Picture && other.id == id

    override fun hashCode() = id.hashCode()

    override fun describeContents() = 0

    /** This picture with another crop focus. */
    fun copy(cropperPosX: Float = this.cropperPosX, cropperPosY: Float = this.cropperPosY) =
        Picture(id, picUrl, thumbnailUrl, middlePicUrl, userId, moreCount, cropperPosX, cropperPosY)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(picUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(middlePicUrl)
        parcel.writeString(userId)
        parcel.writeInt(moreCount)
        parcel.writeFloat(cropperPosX)
        parcel.writeFloat(cropperPosY)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Picture> {
            override fun createFromParcel(parcel: Parcel) = Picture(
                parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readInt(),
                parcel.readFloat(), parcel.readFloat()
            )

            override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
        }
    }
}
