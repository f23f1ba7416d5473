/*
 * A province and city pair that is both parcelable and identifiable. Its identity is the
 * concatenation of the two parts.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable

@Keep
data class Hometown(
    val province: String = "",
    val city: String = "",
) : Parcelable, Identifiable {

    /**
     * True only when both parts are set, so a single empty part counts as empty.
     */
    fun isNotEmpty() = province.isNotEmpty() && city.isNotEmpty()

    override fun id() = "$province$city"

    fun type() = ""

    /**
     * Equality goes by id against any Identifiable, not only a Hometown, so a Location with the
     * same province and city is equal to it. Any object that is not Identifiable falls back to
     * reference equality.
     */
    override fun equals(other: Any?): Boolean =
        (other as? Identifiable)?.id()?.let { id() == it } ?: super.equals(other)

    /**
     * The hash depends only on the id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = 17 * 31 + id().hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
    }

    class HometownCreator : Parcelable.Creator<Hometown> {
        /**
         * Reads the strings in the order they were written; the !! throws if a string slot holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = Hometown(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Hometown>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hometown> = HometownCreator()
    }
}
