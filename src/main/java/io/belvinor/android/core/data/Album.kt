/*
 * Holds Pictures and a total count, and writes them into a Parcel that AlbumCreator reads back.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.belvinor.android.core.data.base.Picture

@Keep
data class Album(
    val photos: MutableList<Picture> = mutableListOf(),
    val totalCount: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            // The size goes first so AlbumCreator knows how many Pictures to read, e.g. 2,
            // picture, picture, totalCount.
            writeInt(photos.size)
            photos.forEach { it.writeToParcel(this, 0) }
            writeInt(totalCount)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Album> = AlbumCreator()
    }
}
