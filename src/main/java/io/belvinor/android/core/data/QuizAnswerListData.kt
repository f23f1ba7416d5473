/*
 * Pairs a quiz result with an answer sheet keyed by string; the default sheet keeps insertion
 * order.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class QuizAnswerListData(
  val result: QuizResultData = QuizResultData(),
  val sheet: Map<String, QuizAnswerData> = linkedMapOf()
)
