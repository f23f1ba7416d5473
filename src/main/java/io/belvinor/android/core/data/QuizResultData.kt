/*
 * The outcome of a quiz: title, possibility text, picture address, tags and preference, all
 * defaulting to empty.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class QuizResultData(
  val title: String = "",
  val possibility: String = "",
  val picUrl: String = "",
  val tags: List<String> = emptyList(),
  val preference: String = ""
)
