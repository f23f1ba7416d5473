/*
 * Rebuilds an Album from a Parcel in the order Album.writeToParcel wrote it: count, then pictures,
 * then totalCount.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import io.belvinor.android.core.data.base.Picture

class AlbumCreator : Parcelable.Creator<Album> {
    override fun createFromParcel(source: Parcel) =
        with(source) {
            // Named arguments are evaluated in source order, so photos is read before totalCount,
            // matching the write order.
            Album(
                photos = readInt().let { length ->
                    ArrayList<Picture>(length)
                        .apply {
                            for (i in 0 until length) {
                                add(Picture.CREATOR.createFromParcel(source))
                            }
                        }
                },
                totalCount = readInt()
            )
        }

    override fun newArray(size: Int): Array<Album?> {
        return arrayOfNulls(size)
    }
}
