/*
 * Pairs an optional prefix tag and suffix tag and makes the pair parcelable by hand. writeToParcel
 * writes the prefix and then the suffix. HeadshipCreator reads them back in that same order with
 * the class loader of Headship, so the two sides must change together. CREATOR exposes the creator
 * as the static field Android looks up.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Headship(
    val prefix: Tag? = null,
    val suffix: Tag? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(prefix, flags)
        parcel.writeParcelable(suffix, flags)
    }

    class HeadshipCreator : Parcelable.Creator<Headship> {
        override fun createFromParcel(parcel: Parcel): Headship {
            return Headship(
                parcel.readParcelable(Headship::class.java.classLoader),
                parcel.readParcelable(Headship::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Headship?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Headship> =
            HeadshipCreator()
    }
}
