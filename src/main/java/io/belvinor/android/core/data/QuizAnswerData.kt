/*
 * Holds an accepted and a rejected answer string for one quiz question, and can be passed between
 * Android components as a Parcelable.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class QuizAnswerData(
  var answer: String = "",
  var rejectedAnswer: String = ""
) : Parcelable {

  /**
   * Reports empty when either string is empty, so an answer with only one side filled still counts
   * as empty.
   */
  val isEmpty: Boolean
    get() = answer.isNullOrEmpty() || rejectedAnswer.isNullOrEmpty()

  override fun describeContents(): Int = 0

  /**
   * Writes answer first and rejectedAnswer second; createFromParcel reads the two strings back in
   * this same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(answer)
    dest.writeString(rejectedAnswer)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QuizAnswerData> = object : Parcelable.Creator<QuizAnswerData> {
      override fun createFromParcel(source: Parcel): QuizAnswerData {
        // Both strings are written from non-null fields, so the reads are expected to be non-null.
        return QuizAnswerData(source.readString()!!, source.readString()!!)
      }

      override fun newArray(size: Int): Array<QuizAnswerData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
