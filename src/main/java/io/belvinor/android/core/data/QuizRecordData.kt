/*
 * A question as recorded in a quiz, with its position, total question count and mutable answers.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class QuizRecordData(
  val id: String = "",
  val text: String = "",
  val type: String = "",
  val index: Int = 0,
  val questionCount: Int = 1,
  var answer: String = "",
  var rejectedAnswer: String = ""
) {
  /**
   * True only when type equals "options".
   */
  val isOptions: Boolean
    get() = type == "options"
}
