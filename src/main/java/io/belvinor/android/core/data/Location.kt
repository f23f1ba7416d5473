/*
 * A four-part place that is parcelable and identifiable. Its identity uses only province and city,
 * so country and district never affect equality or hashing.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable

@Keep
data class Location(
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
) : Parcelable, Identifiable {

    override fun id() = "$province$city"

    fun type() = ""

    /**
     * Any Identifiable with an equal id counts as equal, such as a Hometown with the same province
     * and city. All other objects fall back to reference equality.
     */
    override fun equals(other: Any?): Boolean =
        (other as? Identifiable)?.id()?.let { id() == it } ?: super.equals(other)

    /**
     * The hash is built from the id alone so that it agrees with equals, even for two locations
     * whose districts differ.
     */
    override fun hashCode(): Int = 17 * 31 + id().hashCode()

    override fun describeContents() = 0

    /**
     * This write order must match the positional reads in LocationCreator: country, province,
     * city, district.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
    }

    class LocationCreator : Parcelable.Creator<Location> {
        /**
         * The arguments map by position to country, province, city and district, mirroring the
         * write order; the !! throws on a null slot.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }
}
