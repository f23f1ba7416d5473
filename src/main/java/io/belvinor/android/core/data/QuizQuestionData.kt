/*
 * Models one quiz question with its id, text, type, option list, position and answers. It is
 * parcelled so a question can travel between Android components. The option list is written as a
 * count followed by each option's own parcel form. The reader must consume the fields in exactly
 * the order writeToParcel emits them.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable

@Keep
class QuizQuestionData(
  val id: String = "",
  val text: String = "",
  val type: String = "",
  val options: List<QuizQuestionOptionsData> = emptyList(),
  val index: Int = 0,
  val answer: String? = "",
  val rejectedAnswer: String? = null
) : Parcelable, Identifiable {

  override fun id(): String = id

  /**
   * Only the exact type string "options" marks an option-based question.
   */
  val isOptions: Boolean
    get() = type == "options"

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(text)
    dest.writeString(type)
    // The count prefix tells the reader how many option records follow. For example, 2 means two
    // id/text pairs come next.
    dest.writeInt(options.size)
    options.forEach { option ->
      option.writeToParcel(dest, 0)
    }
    // The index and both answers are written after the options, so the options block must be read
    // before them.
    dest.writeInt(index)
    dest.writeString(answer)
    dest.writeString(rejectedAnswer)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QuizQuestionData> = object :
      Parcelable.Creator<QuizQuestionData> {
      override fun createFromParcel(source: Parcel): QuizQuestionData {
        return QuizQuestionData(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          List(source.readInt()) {
            // Each option is read straight from the same parcel, advancing the position past its
            // id and text.
            QuizQuestionOptionsData.CREATOR.createFromParcel(source)
          }.toList(),
          source.readInt(),
          source.readString(),
          source.readString()
        )
      }

      override fun newArray(size: Int): Array<QuizQuestionData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
