/*
 * Models one selectable option of a quiz question as an id and its text. It can be parcelled alone
 * or nested inside a question's parcel. Write and read order must stay id then text.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable

@Keep
class QuizQuestionOptionsData(
  val id: String = "",
  val text: String = ""
) : Parcelable, Identifiable {

  /**
   * Exposes the id through the Identifiable interface.
   */
  override fun id(): String = id

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.text)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QuizQuestionOptionsData> = object :
      Parcelable.Creator<QuizQuestionOptionsData> {
      // Reads id then text, matching writeToParcel. The parent question's creator relies on this
      // to consume exactly two strings per option.
      override fun createFromParcel(source: Parcel): QuizQuestionOptionsData =
        QuizQuestionOptionsData(source.readString()!!, source.readString()!!)

      override fun newArray(size: Int): Array<QuizQuestionOptionsData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
