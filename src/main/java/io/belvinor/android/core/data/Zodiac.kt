/*
 * Holds a zodiac name and symbol link, with hand-written Parcelable support so it can be passed
 * through a Parcel.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Zodiac(
    val symbolLink: String = "",
    val name: String = "",
) : Parcelable {

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes symbolLink before name. createFromParcel reads them back in that same order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbolLink)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Zodiac> {
        override fun createFromParcel(parcel: Parcel): Zodiac {
            // The !! throws if either string read back is null.
            return Zodiac(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Zodiac?> {
            return arrayOfNulls(size)
        }
    }

}
