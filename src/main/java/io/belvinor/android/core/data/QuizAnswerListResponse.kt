/*
 * A success response that carries the quiz result and answer sheet, with an empty default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
data class QuizAnswerListResponse(
  val data: QuizAnswerListData = QuizAnswerListData()
) : SuccessResponse()
