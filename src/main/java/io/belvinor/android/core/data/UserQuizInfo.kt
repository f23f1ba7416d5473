/*
 * Quiz summary for a user that can be sent through a Parcel. Booleans are written as the ints 1 or
 * 0 and read back as true when nonzero. The six fields must be read in the same order they are
 * written. As a data class, its equality covers all six fields.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserQuizInfo(
  val matchPointsText: String = "",
  val answered: Boolean = false,
  val theyAnswered: Boolean = false,
  val description: String = "",
  val answeredCount: Int = 0,
  val totalQuestionCount: Int = 9
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(matchPointsText)
    parcel.writeInt(if (answered) 1 else 0)
    parcel.writeInt(if (theyAnswered) 1 else 0)
    parcel.writeString(description)
    parcel.writeInt(answeredCount)
    parcel.writeInt(totalQuestionCount)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserQuizInfo> = object : Parcelable.Creator<UserQuizInfo> {
      // readString()!! throws if a null string was written. A round trip is still fine, because
      // writeToParcel only writes the non-null string properties.
      override fun createFromParcel(parcel: Parcel): UserQuizInfo = UserQuizInfo(
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt()
      )

      override fun newArray(size: Int): Array<UserQuizInfo?> = arrayOfNulls(size)
    }
  }
}
