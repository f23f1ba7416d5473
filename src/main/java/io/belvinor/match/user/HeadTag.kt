/*
 * A text label paired with a color resource id, made Parcelable by hand. @Keep protects the class
 * from code shrinking. writeToParcel and ParcelCreator must keep the same field order: content
 * first, then solid.
 */
package io.belvinor.match.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.Keep

@Keep
data class HeadTag(
    val content: String,
    @ColorRes val solid: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(content)
            writeInt(solid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadTag> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<HeadTag> {

        /**
         * The !! throws if the parcel holds a null string where content is expected.
         */
        override fun createFromParcel(source: Parcel): HeadTag = HeadTag(
            content = source.readString()!!,
            solid = source.readInt()
        )

        override fun newArray(size: Int): Array<HeadTag?> = arrayOfNulls(size)
    }
}
